/*
 * Registration screen contract: progress, EditText errors, a response message, moving on, and no
 * connection.
 */
package com.lannonor.view;

import android.widget.EditText;

public interface RegisterView {
    void showProgress();
    void hideProgress();
    void setError(EditText editText,String error);
    void goNext();
    void setResponseMessage(String message);
    void noInternet();
}
