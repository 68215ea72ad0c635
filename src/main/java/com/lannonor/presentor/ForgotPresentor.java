/*
 * validate takes one EditText and returns void; OnForgotPasswordComplete declares onSuccess and
 * onFail(message).
 */
package com.lannonor.presentor;

import android.widget.EditText;

public interface ForgotPresentor {

    public void validate(EditText emailField);

    interface OnForgotPasswordComplete {

        public void onSuccess();

        public void onFail(String message);

    }
}
