/*
 * Callbacks for each dialog button, back press and an attach error, each carrying the request code
 * so one listener can tell dialogs apart.
 */
package com.lannonor.interfaces;

public interface OnAlertDialogFragmentListener
{
    void interfaceAttachError(final int requestCode, final String tag);

    void onPositiveButtonClick(final int requestCode);

    void onNegativeButtonClick(final int requestCode);

    void onNeutralizeButtonClick(final int requestCode);

    void onBackPress(final int requestCode);


}
