/*
 * Checks a change-password form and, when the device is online and every check passes, sends the
 * old and new passwords with the stored user id to an interactor. The interactor reports back
 * through this same object's onSuccess or onFail. Connectivity is checked before any field, so
 * offline input is never validated. Only the first failing check is reported, so the user fixes
 * one field at a time.
 */
package com.lannonor.PresentorImpl;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.EditText;

import com.lannonor.R;
import com.lannonor.interactor.ChangePasswordInteractor;
import com.lannonor.interactorimpl.ChangePasswordInteractorImpl;
import com.lannonor.model.ChangePasswordParam;
import com.lannonor.presentor.ChangePasswordPresentor;
import com.lannonor.utils.CommonUtils;
import com.lannonor.utils.PreferenceHandler;
import com.lannonor.view.ChangePasswordView;

/**
 * Serves both as the presenter the screen calls and as the result callback handed to the
 * interactor, so one instance carries a request and receives its answer.
 */
public class ChangePasswordPresentorImpl implements ChangePasswordPresentor,ChangePasswordPresentor.OnResult {
    Activity activity;
    ChangePasswordView changePasswordView;
    ChangePasswordInteractor changePasswordInteractor;
    public  ChangePasswordPresentorImpl(Activity activity,ChangePasswordView changePasswordView)
    {
        this.activity=activity;
        this.changePasswordView=changePasswordView;
        // The interactor is built here, not passed in, so each presenter gets its own instance.
        this.changePasswordInteractor=new ChangePasswordInteractorImpl();
    }

    @Override
    public void validate(EditText edCurrent, EditText edNew, EditText edConfirm) {
        if(CommonUtils.isOnline(activity))
        {
            // Checks run in the order current, new, confirm, and the first empty field stops
            // validation and gets the error. Text made only of spaces counts as filled, because
            // TextUtils.isEmpty tests only for null or zero length.
            if(!TextUtils.isEmpty(edCurrent.getText().toString()))
            {
                if(!TextUtils.isEmpty(edNew.getText().toString()))
                {
                    if(!TextUtils.isEmpty(edConfirm.getText().toString()))
                    {
                        // The comparison is exact and case-sensitive, so "abc1" against "ABC1"
                        // fails and marks the confirm field.
                        if(edNew.getText().toString().equals(edConfirm.getText().toString()))
                        {

                            ChangePasswordParam changePasswordParam=new ChangePasswordParam();
                            changePasswordParam.setOldpwd(edCurrent.getText().toString());
                            changePasswordParam.setNewpwd(edNew.getText().toString());
                            // The user id is read from preferences and falls back to "0" when no
                            // id is stored.
                            changePasswordParam.setEid(PreferenceHandler.readString(activity,"USER_ID","0"));

                           // Passing this routes the outcome to onSuccess or onFail below.
                           changePasswordInteractor.changePassword(activity,changePasswordParam,this);
                        }
                        else
                        {
                            changePasswordView.setError(edConfirm,activity.getString(R.string.passwords_do_not_match));
                        }
                    }
                    else
                    {
                        changePasswordView.setError(edConfirm,activity.getString(R.string.enter_password));
                    }
                }
                else
                {
                    changePasswordView.setError(edNew,activity.getString(R.string.enter_password));
                }
            }
            else
            {
                changePasswordView.setError(edCurrent,activity.getString(R.string.enter_password));

            }
        }
        else
        {
            changePasswordView.showMessahe(activity.getString(R.string.no_internet));
        }

    }

    @Override
    public void onSuccess() {
        // Shows a fixed literal message rather than a string resource.
        changePasswordView.showMessahe("Password changes successfully");
    }

    @Override
    public void onFail(String msg) {
        // Shows the interactor's failure text unchanged.
        changePasswordView.showMessahe(msg);
    }
}
