/*
 * loadSettings and updateSettings take no arguments; OnComplete declares success and
 * fail(message).
 */
package com.lannonor.presentor;

public interface SettingsPresentor {

    public void loadSettings();
    public void updateSettings();
    interface OnComplete{

        public void success();

        public void fail(String message);

    }


}
