package com.lannonor.presentor;

import android.widget.EditText;

public interface RegisterPresentor {

    /**
     * userType is a plain String. Both password fields are passed so they can be compared.
     */
    public void validate(String  userType,
                         EditText userNameField,
                         EditText emailField,
                         EditText passwordField,
                         EditText confirmPassField,
                         EditText phoneNoField
                         );


    interface OnRegisterResponse {

        public void onSuccessfully( String message);

        public void onfail(String message);


    }
}
