/*
 * Carries the forgot-password request between the screen and the network. validate checks the
 * e-mail field and connectivity, then hands a ForgotPasswordParam to the interactor with this
 * object as the callback. The interactor later calls onSuccess or onFail, and both update the same
 * view. The progress indicator is shown at the start of validate, so every path that ends the
 * attempt has to hide it again.
 */
package com.lannonor.PresentorImpl;

import android.app.Activity;
import android.widget.EditText;

import com.lannonor.R;
import com.lannonor.interactor.ForgotPasswordInteractor;
import com.lannonor.interactorimpl.ForgotPasswordInteractorImpl;
import com.lannonor.model.ForgotPasswordParam;
import com.lannonor.presentor.ForgotPresentor;
import com.lannonor.utils.CommonUtils;
import com.lannonor.view.ForgotView;

public class ForgotPresentorImpl implements ForgotPresentor, ForgotPresentor.OnForgotPasswordComplete {

    Activity activity;
    ForgotView forgotView;
    ForgotPasswordInteractor forgotPasswordInteractor;

    public ForgotPresentorImpl(Activity activity, ForgotView forgotView) {
        this.activity = activity;
        this.forgotView = forgotView;
        forgotPasswordInteractor = new ForgotPasswordInteractorImpl();
    }

    @Override
    public void validate(EditText emailField) {
        // Shown before any check, so the empty-field and offline branches rely on the view's
        // showError and noInternet to hide it again.
        forgotView.showProgress();
        // Only emptiness is checked here; any other text, such as "a", goes on to the service.
        if (emailField.getText().toString().length() > 0) {
            if (CommonUtils.isOnline(activity)) {
                ForgotPasswordParam forgotPasswordParam = new ForgotPasswordParam();
                forgotPasswordParam.setEmail(emailField.getText().toString());
                // Passes this presenter as the completion callback; the answer arrives later
                // through onSuccess or onFail.
                forgotPasswordInteractor.forgotPassword(activity, forgotPasswordParam, this);
            } else {
                forgotView.noInternet();
            }
        } else {
            forgotView.showError(emailField, activity.getString(R.string.enter_email));
        }
    }

    @Override
    public void onSuccess() {
        forgotView.hideProgress();
        forgotView.showMessage(activity.getString(R.string.password_sent));
        // The message is shown before goNext because the fragment's showToast only works while the
        // screen is still attached.
        forgotView.goNext();
    }

    @Override
    public void onFail(String message) {
        forgotView.hideProgress();
        forgotView.showMessage(message);
    }
}
