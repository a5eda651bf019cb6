/*
 * Reads and writes single preference values without a Context by reaching the file through the
 * application instance. Each call opens the preferences afresh through prefs(), so get and put
 * share no state beyond the stored file.
 */
package com.mellavo.jsspro.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.mellavo.jsspro.JssApplication;

/**
 * Context-free front for the app's preferences: the same "CRM" file SPUtils writes. The type of a
 * value read follows the type of the default given.
 */
public class SpUtil {

    private static SharedPreferences prefs() {
        return JssApplication.app.getSharedPreferences(SPUtils.prefName, Context.MODE_PRIVATE);
    }

    /**
     * Dispatches on the runtime type of defaultValue, and any other default, including a Double or
     * null, falls through to getString with its toString(). Example: get("n", 0) calls getInt, so
     * a String stored under "n" throws ClassCastException.
     */
    public static Object get(String key, Object defaultValue) {
        SharedPreferences sp = prefs();
        if (defaultValue instanceof Boolean) return sp.getBoolean(key, (Boolean) defaultValue);
        if (defaultValue instanceof Integer) return sp.getInt(key, (Integer) defaultValue);
        if (defaultValue instanceof Long) return sp.getLong(key, (Long) defaultValue);
        if (defaultValue instanceof Float) return sp.getFloat(key, (Float) defaultValue);
        return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs().edit();
        // A null value removes the key. Types other than the four handled here are stored as their
        // toString() and read back only as strings.
        if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else if (value instanceof Float) editor.putFloat(key, (Float) value);
        else if (value == null) editor.remove(key);
        else editor.putString(key, value.toString());
        // apply() updates memory at once and writes to disk in the background, so an immediate get
        // already sees the value.
        editor.apply();
    }
}
