package com.mellavo.jsspro.utils;

import android.os.Build;

/**
 * Device model and Android version, as reported to web pages.
 */
public class SystemUtil {

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}
