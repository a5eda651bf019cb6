package com.mellavo.jsspro.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Process;
import android.os.SystemClock;

/**
 * App version, the logged-in user's stored data, the web root and the chosen server.
 */
public class AppUtil {
    /** The production host; any other "host" setting is a test environment. */
    private static final String ONLINE_HOST = "https://m.app.example";
    private static final String DEFAULT_HOST = "https://m.staging.example";
    private static long lastClickTime = -1; // no click yet

    /** The logged-in user (UserData JSON), "" when logged out. */
    public static String getUserString() {
        return (String) SpUtil.get("userString", "");
    }

    public static void saveUserString(String json) {
        SpUtil.put("userString", json);
    }

    /** The account-centre data of the user (JSON), "" when none is stored. */
    public static String getUserInfo(Context context) {
        return (String) SpUtil.get("userInfo", "");
    }

    public static void saveUserInfo(String json) {
        SpUtil.put("userInfo", json);
    }

    public static void clearUserInfo() {
        SpUtil.put("userString", null);
        SpUtil.put("userInfo", null);
    }

    public static String getWeb() {
        return (String) SpUtil.get("webroot", "");
    }

    public static void setWeb(String webroot) {
        SpUtil.put("webroot", webroot);
    }

    public static boolean isOnLineServer() {
        return ONLINE_HOST.equals(SpUtil.get("host", DEFAULT_HOST));
    }

    public static String getVerName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int getVerCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** True when the previous accepted click was less than ms ago. */
    public static boolean isFastDoubleClick(long ms) {
        long now = SystemClock.uptimeMillis();
        long gap = now - lastClickTime;
        if (lastClickTime >= 0 && 0 < gap && gap < ms) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /** Starts the app afresh from its launcher screen, then ends this process when asked. */
    public static void relaunchApp(Context context, boolean killProcess) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
        if (killProcess) {
            Process.killProcess(Process.myPid());
        }
    }
}
