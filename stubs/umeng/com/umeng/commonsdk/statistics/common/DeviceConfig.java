// Stand-in for the Umeng device helper (com.umeng.commonsdk.statistics.common): the platform's own ids.
package com.umeng.commonsdk.statistics.common;

import android.content.Context;
import android.provider.Settings;

public class DeviceConfig {
    public static String getDeviceIdForGeneral(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** Android hides the MAC address from apps and answers this fixed value; so does this stand-in. */
    public static String getMac(Context context) {
        return "02:00:00:00:00:00";
    }
}
