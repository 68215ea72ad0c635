/*
 * Forgot-password screen contract: progress, moving on, messages, an EditText error, and no
 * connection.
 */
package com.lannonor.view;

import android.widget.EditText;

public interface ForgotView {
    void goNext();

    void showMessage(String message);

    void showProgress();

    void hideProgress();

    void showError(EditText editText,String error);

    void noInternet();
}
