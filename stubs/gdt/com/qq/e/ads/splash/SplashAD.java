// Stand-in for the Tencent GDT ad SDK's SplashAD (com.qq.e.ads.splash): no ad ever fills, so each
// fetch answers onNoAD on the main thread after the fetch delay, and the container stays empty.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

import java.util.Map;

public class SplashAD {
    private final Activity activity;
    private final String posId;
    private final SplashADListener listener;
    private final int fetchDelay;

    public SplashAD(Activity activity, String posId, SplashADListener listener, int fetchDelay) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
        this.fetchDelay = fetchDelay;
    }

    public void fetchAndShowIn(ViewGroup container) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (!activity.isFinishing()) {
                listener.onNoAD(new AdError(5004, "no ad fill for " + posId));
            }
        }, Math.max(fetchDelay, 0));
    }

    /**
     * Details of the shown ad; none is ever shown.
     */
    public Map<String, Object> getExtraInfo() {
        return null;
    }
}
