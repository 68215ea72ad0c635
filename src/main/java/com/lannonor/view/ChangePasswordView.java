/*
 * Password-change screen contract: errors on an EditText, and messages.
 */
package com.lannonor.view;

import android.widget.EditText;

public interface ChangePasswordView {
    void setError(EditText editText,String error);
    void showMessahe(String message);
}
