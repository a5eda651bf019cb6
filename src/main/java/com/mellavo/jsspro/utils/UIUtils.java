package com.mellavo.jsspro.utils;

import android.content.Context;

import com.mellavo.jsspro.R;

/**
 * Context-free screen helpers; dp2px is DensityUtils.dp2px with the system density.
 */
public class UIUtils {

    public static int dp2px(int dp) {
        return DensityUtils.dp2px(null, dp);
    }

    public static int dp2px(float dp) {
        return (int) (dp * DensityUtils.density(null) + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** The application package (the package of the app's R class). */
    public static String getPackageName() {
        return R.class.getPackage().getName();
    }
}
