/*
 * Declares validate over three EditText fields, returning void, and OnResult with onSuccess and
 * onFail(message) callbacks.
 */
package com.lannonor.presentor;

import android.widget.EditText;

public interface ChangePasswordPresentor {

    public void validate(EditText oldField, EditText newPass, EditText confirmField);


    interface OnResult {

        public void onSuccess();

        public void onFail(String message);

    }
}
