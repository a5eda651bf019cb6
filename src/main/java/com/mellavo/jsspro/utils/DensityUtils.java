package com.mellavo.jsspro.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp/px conversion with the given context's display density (the system density when it is null).
 */
public class DensityUtils {

    public static int dp2px(Context context, int dp) {
        return (int) (dp * density(context) + 0.5f);
    }

    public static int px2dp(Context context, int px) {
        return (int) (px / density(context) + 0.5f);
    }

    static float density(Context context) {
        Resources res = context != null ? context.getResources() : Resources.getSystem();
        return res.getDisplayMetrics().density;
    }
}
