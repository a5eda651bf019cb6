// Stand-in for Tencent X5 (com.tencent.smtt.sdk.QbSdk). No X5 core can be had here, so initialising
// reports the core ready and the view init as false: pages run in the system WebView.
package com.tencent.smtt.sdk;

import android.content.Context;

public class QbSdk {
    private static boolean coreInited;

    public interface PreInitCallback {
        void onViewInitFinished(boolean x5Used);

        void onCoreInitFinished();
    }

    public static boolean isTbsCoreInited() {
        return coreInited;
    }

    public static void preInit(Context context, PreInitCallback callback) {
        initX5Environment(context, callback);
    }

    public static void initX5Environment(Context context, PreInitCallback callback) {
        coreInited = true;
        if (callback != null) {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        }
    }

    /** Nothing is ever downloaded, so the listener is never called. */
    public static void setTbsListener(TbsListener listener) {
    }
}
