// Stand-in for the ImmersionBar library (com.gyf.barlibrary): status-bar colour and
// fits-system-windows applied to the window, and a title bar padded by the status-bar height.
package com.gyf.barlibrary;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * Only the status-bar colour and fitsSystemWindows reach the window, and only when init() runs;
 * fitsSystemWindows is set on the first child of the content view alone.
 */
public class ImmersionBar {
    private final Activity activity;
    private Integer statusBarColor;
    private Boolean fitsSystemWindows;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public static ImmersionBar with(Fragment fragment) {
        return new ImmersionBar(fragment.requireActivity());
    }

    public ImmersionBar statusBarColor(int colorRes) {
        statusBarColor = ContextCompat.getColor(activity, colorRes);
        return this;
    }

    public ImmersionBar fitsSystemWindows(boolean fits) {
        fitsSystemWindows = fits;
        return this;
    }

    /** This stand-in blends no colours. */
    public ImmersionBar statusBarColorTransformEnable(boolean enable) {
        return this;
    }

    public ImmersionBar init() {
        Window window = activity.getWindow();
        if (statusBarColor != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(statusBarColor);
        }
        ViewGroup root = window.getDecorView().findViewById(android.R.id.content);
        View content = root == null ? null : root.getChildAt(0);
        if (fitsSystemWindows != null && content != null) {
            content.setFitsSystemWindows(fitsSystemWindows);
            content.requestApplyInsets();
        }
        return this;
    }

    /**
     * Empty in this stub, whereas ImmersionBar's destroy releases the bar settings it keeps for
     * the activity.
     */
    public void destroy() {
    }

    /** Pads the title bar by the status-bar height and makes it that much taller. */
    public static void setTitleBar(Activity activity, View view) {
        if (activity == null || view == null) return;
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null && lp.height > 0) lp.height += height;
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height, view.getPaddingRight(), view.getPaddingBottom());
        view.requestLayout();
    }
}
