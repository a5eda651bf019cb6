/*
 * Reads and writes string, int and boolean values in one private SharedPreferences file named by
 * prefName, and can clear it. Missing keys return "" for strings, false for booleans and the
 * caller's default for ints. Each write uses commit(), which saves synchronously and whose result
 * is ignored.
 */
package com.mellavo.jsspro.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtils {
    public static String prefName = "CRM";
    /**
     * These public static fields are overwritten by every call except getPrefString, so they only
     * ever hold the most recently used preferences and editor.
     */
    public static SharedPreferences sp;
    public static SharedPreferences.Editor editor;

    public static String getPrefString(Context ctx, String key) {
        SharedPreferences pref = ctx.getSharedPreferences(
                prefName, ctx.MODE_PRIVATE);
        return pref.getString(key, "");
    }

    public static void setPrefString(Context ctx, String key, String value) {
        sp = ctx.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        editor = sp.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static int getPrefInt(Context ctx, String key, int value) {
        sp = ctx.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        return sp.getInt(key, value);
    }

    public static void setPrefInt(Context ctx, String key, int value) {
        sp = ctx.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        editor = sp.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static boolean getPrefBoolean(Context ctx, String key) {
        sp = ctx.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        return sp.getBoolean(key, false);
    }

    public static void setPrefBoolean(Context ctx, String key, boolean value) {
        sp = ctx.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        editor = sp.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static void clear(Context ctx){
        sp = ctx.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        editor = sp.edit();
        // clear() removes every key in the prefName file, not just those written through this
        // class.
        editor.clear();
        editor.commit();
    }
}
