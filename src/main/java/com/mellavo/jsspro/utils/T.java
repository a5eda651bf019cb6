/*
 * Shows a toast at once; each call makes a new Toast and leaves earlier ones showing.
 */
package com.mellavo.jsspro.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Toasts; duration is Toast.LENGTH_SHORT (0) or Toast.LENGTH_LONG (1).
 */
public class T {
    public static void showToast(Context context, CharSequence msg, int duration) {
        Toast.makeText(context, msg, duration).show();
    }
}
