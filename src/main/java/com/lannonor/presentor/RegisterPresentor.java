/*
 * validate takes the user type as a String and five EditText fields, returning void;
 * OnRegisterResponse declares onSuccessfully and onfail, each taking a message.
 */
package com.lannonor.presentor;

import android.widget.EditText;

public interface RegisterPresentor {

    /**
     * userType is a plain String.
     */
    public void validate(String  userType,
                         EditText firstNameField,
                         EditText lastNameField,
                         EditText emailField,
                         EditText passwordField,
                         EditText mobileField
                         );


    interface OnRegisterResponse {

        public void onSuccessfully( String message);

        public void onfail(String message);


    }
}
