package com.lannonor.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.Window;

import com.lannonor.interfaces.OnAlertDialogFragmentListener;

/**
 * Class used to show AlertDialogs
 * Handles onPositiveButton,onNeutralizeButton,onNegativeButton,onBackPress event
 * Should be instantiated to show the Alert Dialog
 */
class AlertDialogUtil {
    @SuppressWarnings("unused")
    private OnAlertDialogFragmentListener alertDialogListener;
    @SuppressWarnings("unused")
    private Context context;

    /**
     * Default Constructor
     */
    protected AlertDialogUtil() {

    }

    /**
     * Used to show normal single option AlertDialog
     *
     * @param ctx        Context
     * @param title      Title of AlertDialog
     * @param msg        Message of AlertDialog
     * @param button1    Positive Button text
     * @param iconResId  Icon associated with AlertDialog(0 for no icon)
     * @param listener   AlertDialog listener
     * @param activityId Button callback identifier
     * @return instance of the AlertDialog
     */
    public AlertDialog singleOptionAlertDialog(Context ctx, String title, String msg,
                                               String button1, int iconResId, OnAlertDialogFragmentListener listener, final int activityId) {

        AlertDialog alertDialog = null;
        context = ctx;
        try {
            this.alertDialogListener = listener;
            alertDialog = new AlertDialog.Builder(ctx)

                    .setMessage(msg)
                    .setPositiveButton(button1, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            if (alertDialogListener != null)
                                alertDialogListener.onPositiveButtonClick(activityId);
                        }
                    }).create();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (title == null) {
                alertDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            } else {
                alertDialog.setTitle(title);
            }
            if (iconResId != 0)
                alertDialog.setIcon(iconResId);
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.show();
            alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // The back key is consumed and reported once, when it is released; other keys
                    // go on to the dialog
                    if (keyCode != KeyEvent.KEYCODE_BACK)
                        return false;
                    if (event.getAction() == KeyEvent.ACTION_UP && alertDialogListener != null)
                        alertDialogListener.onBackPress(activityId);

                    return true;
                }
            });
        }
        return alertDialog;
    }

    /**
     * Used to show normal double option AlertDialog
     *
     * @param ctx        Activity Context
     * @param title      Title of AlertDialog
     * @param msg        Message of AlertDialog
     * @param button1    Positive Button text
     * @param button2    Negative Button text
     * @param iconResId  Icon associated with AlertDialog(0 for no icon)
     * @param listener   AlertDialog listener
     * @param activityId Button callback identifier
     * @return instance of the AlertDialog
     */
    public AlertDialog doubleOptionAlertDialog(Context ctx, String title, String msg,
                                               String button1, String button2, int iconResId, OnAlertDialogFragmentListener listener,
                                               final int activityId) {
        AlertDialog alertDialog = null;
        context = ctx;
        try {
            this.alertDialogListener = listener;
            AlertDialog.Builder alert = new AlertDialog.Builder(
                    ctx)
                    .setMessage(msg)
                    .setPositiveButton(button1,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int whichButton) {
                                    if (alertDialogListener != null)
                                        alertDialogListener
                                                .onPositiveButtonClick(activityId);
                                }
                            })
                    .setNegativeButton(button2,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int whichButton) {
                                    if (alertDialogListener != null)
                                        alertDialogListener
                                                .onNegativeButtonClick(activityId);
                                }
                            });
            alertDialog = alert.create();
            if (title == null) {
                alertDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            } else {
                alertDialog.setTitle(title);
            }
            if (iconResId != 0)
                alertDialog.setIcon(iconResId);
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.show();
        } catch (Exception e) {

            e.printStackTrace();
        }
        return alertDialog;
    }

    /**
     * Used to show normal three option AlertDialog
     *
     * @param ctx        Context
     * @param title      Title of AlertDialog
     * @param msg        Message of AlertDialog
     * @param button1    Positive Button text
     * @param button2    Negative Button text
     * @param button3    Neutral Button text
     * @param iconResId  Icon associated with AlertDialog(0 for no icon)
     * @param listener   AlertDialog listener
     * @param activityId Button callback identifier
     * @return instance of the AlertDialog
     */
    public AlertDialog threeOptionAlertDialog(Context ctx, String title,
                                              String msg, String button1, String button2, String button3,
                                              int iconResId, OnAlertDialogFragmentListener listener, final int activityId) {
        AlertDialog alertDialog = null;
        context = ctx;
        try {
            this.alertDialogListener = listener;

            AlertDialog.Builder alert = new AlertDialog.Builder(
                    ctx)
                    .setMessage(msg)
                    .setPositiveButton(button1,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int whichButton) {
                                    if (alertDialogListener != null)
                                        alertDialogListener
                                                .onPositiveButtonClick(activityId);
                                }
                            })
                    .setNegativeButton(button2,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int whichButton) {
                                    if (alertDialogListener != null)
                                        alertDialogListener
                                                .onNegativeButtonClick(activityId);
                                }
                            })
                    .setNeutralButton(button3,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int whichButton) {
                                    if (alertDialogListener != null)
                                        alertDialogListener
                                                .onNeutralizeButtonClick(activityId);
                                }
                            });
            alertDialog = alert.create();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (title == null) {
                alertDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            } else {
                alertDialog.setTitle(title);
            }
            if (iconResId != 0)
                alertDialog.setIcon(iconResId);
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.show();
        }
        return alertDialog;
    }
}
