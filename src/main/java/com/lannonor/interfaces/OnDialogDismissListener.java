/*
 * Single no-argument callback fired when a dialog is dismissed.
 */
package com.lannonor.interfaces;

public interface OnDialogDismissListener {

    void onDialogDismissed();

}
