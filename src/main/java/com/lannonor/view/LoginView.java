/*
 * Login screen contract: progress, messages, EditText errors, moving on, and no connection.
 */
package com.lannonor.view;

import android.widget.EditText;

public interface LoginView {
    void showProgress();
    void hideProgress();
    void showMessage(String message);
    void goNext();
    void setError(EditText editText,String error);
    void noInternet();
}
