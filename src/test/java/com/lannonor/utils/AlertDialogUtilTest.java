/*
 * Checks that the single-option dialog from AlertDialogUtil calls its listener's onBackPress
 * exactly once for a back key pressed and released, and not at all for another key. The anonymous
 * listener counts those calls in the field, and every other callback is empty.
 */
package com.lannonor.utils;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.KeyEvent;

import com.lannonor.interfaces.OnAlertDialogFragmentListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AlertDialogUtilTest {

    private int backPresses;

    @Test
    public void singleOptionDialogReportsOneBackPressAndLetsOtherKeysThrough() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AlertDialog dialog = new AlertDialogUtil().singleOptionAlertDialog(activity, "Title", "Message", "OK", 0,
                new OnAlertDialogFragmentListener() {
                    public void interfaceAttachError(int requestCode, String tag) {
                    }

                    public void onPositiveButtonClick(int requestCode) {
                    }

                    public void onNegativeButtonClick(int requestCode) {
                    }

                    public void onNeutralizeButtonClick(int requestCode) {
                    }

                    public void onBackPress(int requestCode) {
                        backPresses++;
                    }
                }, 7);

        // A down and an up of the back key make one press, so the count must be 1 whichever of the
        // two events the dialog acts on; the volume-up pair must add nothing.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP));
        assertEquals(1, backPresses);
    }
}
