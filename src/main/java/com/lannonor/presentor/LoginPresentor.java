/*
 * Declares three sign-in routes: validate over email and password fields, loginWithFacebook, and
 * loginWithGoogle, all returning void. Each route has a callback interface named after it, and
 * each of those declares onFail(String).
 */
package com.lannonor.presentor;

import android.content.Intent;
import android.widget.EditText;

public interface LoginPresentor {

    public void validate(EditText emailField, EditText passwordField);

    interface OnLoginResponse {

        /**
         * Only this path hands back a user type. Facebook and Google success give a message alone.
         */
        public void onSuccessfullyLogin(String userId, String userType);

        public void onFail(String message);

    }

    public void loginWithFacebook();


    interface OnFacebookResponse {

        public void onSuccessfullyFacebookLogin(String message);
        public void onFail(String message);
    }


    public void loginWithGoogle();

    /**
     * Takes the same three arguments as Activity.onActivityResult, so a screen can pass its
     * request code, result code and Intent straight through.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data);

    interface OnGoogleResponse {

        public void onSuccessfullyGoogleLogin(String message);

        public void onFail(String message);


    }
}
