/*
 * Thin static wrappers over one private SharedPreferences file for reading and writing strings and
 * booleans by key; USER_TYPE and CAN_RECRUIT are the shared key names.
 */
package com.lannonor.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's shared preferences: the signed-in user, the user type and whether a talent may recruit.
 */
public class PreferenceHandler {

    public static final String USER_TYPE = "USER_TYPE";
    public static final String CAN_RECRUIT = "CAN_RECRUIT";
    private static final String PREFERENCE_NAME = "lannonor";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns defaultValue when the key has never been written.
     */
    public static String readString(Context context, String key, String defaultValue) {
        return getPreferences(context).getString(key, defaultValue);
    }

    public static void writeString(Context context, String key, String value) {
        // apply() updates memory at once and writes to disk in the background, so a read right
        // after sees the new value.
        getPreferences(context).edit().putString(key, value).apply();
    }

    public static boolean readBoolean(Context context, String key, boolean defaultValue) {
        return getPreferences(context).getBoolean(key, defaultValue);
    }

    public static void writeBoolean(Context context, String key, boolean value) {
        getPreferences(context).edit().putBoolean(key, value).apply();
    }
}
