// Stand-in for the Tencent GDT ad SDK (com.qq.e.comm.managers): init does nothing; no ad ever fills.
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTAdSdk {
    public static void init(Context context, String id) {
    }
}
