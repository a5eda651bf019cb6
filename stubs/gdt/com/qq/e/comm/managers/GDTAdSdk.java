// Stand-in for the Tencent GDT ad SDK (com.qq.e.comm.managers): init records the app id; no ad ever fills.
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTAdSdk {
    private static String appId;

    public static void init(Context context, String id) {
        appId = id;
    }
}
