/*
 * Registers a new account. It checks that the sign-up fields are filled, then builds a
 * RegisterParam and sends it through the interactor. The result comes back to onSuccessfully or
 * onfail on this same object. The user type comes from the talent string, and the password travels
 * on the outer param while the other fields sit in its inner Obj.
 */
package com.lannonor.PresentorImpl;

import android.app.Activity;
import android.widget.EditText;

import com.lannonor.R;
import com.lannonor.interactor.RegisterInteractor;
import com.lannonor.interactorimpl.RegisterInteractorImpl;
import com.lannonor.model.RegisterParam;
import com.lannonor.presentor.RegisterPresentor;
import com.lannonor.utils.CommonUtils;
import com.lannonor.view.RegisterView;

public class RegisterPresentorImpl implements RegisterPresentor, RegisterPresentor.OnRegisterResponse {

    Activity activity;
    RegisterView registerView;
    RegisterInteractor registerInteractor;

    public RegisterPresentorImpl(Activity activity, RegisterView registerView) {
        this.activity = activity;
        this.registerView = registerView;
        registerInteractor = new RegisterInteractorImpl();
    }

    /**
     * Checks the fields in the order first name, last name, email, password, mobile, and only the
     * first empty one gets an error. Progress is shown before any check, and only the two response
     * callbacks hide it.
     */
    @Override
    public void validate(String talent, EditText firstName, EditText lastName, EditText email, EditText password, EditText mobile) {
        registerView.showProgress();
        if (firstName.getText().toString().length() > 0) {
            if (lastName.getText().toString().length() > 0) {
                if (email.getText().toString().length() > 0) {
                    if (password.getText().toString().length() > 0) {
                        if (mobile.getText().toString().length() > 0) {
                            if (CommonUtils.isOnline(activity)) {
                                RegisterParam registerParam = new RegisterParam();
                                RegisterParam.Obj registerObj = registerParam.new Obj();
                                registerObj.setFirstName(firstName.getText().toString());
                                registerObj.setLastName(lastName.getText().toString());
                                registerObj.setEmail(email.getText().toString());
                                registerObj.setMobile(mobile.getText().toString());
                                // The talent value must be a decimal integer string such as "2";
                                // otherwise Integer.valueOf throws NumberFormatException, and it
                                // does the same for null.
                                registerObj.setUserTypeID(Integer.valueOf(talent));
                                registerParam.setObj(registerObj);
                                // The password is set on RegisterParam itself, not on the Obj that
                                // holds the other fields.
                                registerParam.setPassword(password.getText().toString());
                                registerInteractor.register(activity, registerParam, this);
                            } else {
                                registerView.noInternet();
                            }

                        } else {
                            registerView.setError(mobile, activity.getString(R.string.enter_mobile_number));
                        }
                    } else {
                        registerView.setError(password, activity.getString(R.string.enter_password));
                    }
                } else {
                    registerView.setError(email, activity.getString(R.string.enter_email));
                }
            } else {
                registerView.setError(lastName, activity.getString(R.string.enter_last_name));
            }
        } else {
            registerView.setError(firstName, activity.getString(R.string.enter_first_name));
        }
    }

    /**
     * Shows the server's own message before moving on, whereas the profile screens substitute a
     * local string.
     */
    @Override
    public void onSuccessfully(String message) {
        registerView.hideProgress();
        registerView.setResponseMessage(message);
        registerView.goNext();
    }

    @Override
    public void onfail(String message) {
        registerView.hideProgress();
        registerView.setResponseMessage(message);
    }
}
