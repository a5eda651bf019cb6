/*
 * A RelativeLayout that, from API 19, drops the left, top and right system-window insets and keeps
 * only the bottom one. It does this on both the Rect-based fitSystemWindows path and the
 * WindowInsets path before the default handling runs. Below API 19, fitSystemWindows passes the
 * Rect on unchanged, and onApplyWindowInsets returns the insets without calling super.
 */
package com.mellavo.jsspro.activities.team;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.RelativeLayout;

public class CustomRelativeLayout extends RelativeLayout {

    public CustomRelativeLayout(Context context) {
        super(context);
    }

    public CustomRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // Keep only the bottom system inset so the layout draws under the status bar
    @Override
    protected boolean fitSystemWindows(Rect insets) {
        // The Rect is edited in place before super reads it.
        if (Build.VERSION.SDK_INT >= 19) {
            insets.left = 0;
            insets.top = 0;
            insets.right = 0;
        }
        return super.fitSystemWindows(insets);

    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        if (Build.VERSION.SDK_INT >= 19) {
            // For example, insets of (0, 24, 0, 48) become (0, 0, 0, 48) before the default
            // handling sees them.
            return super
                    .onApplyWindowInsets(insets.replaceSystemWindowInsets(0, 0, 0,
                            insets.getSystemWindowInsetBottom()));
        } else {
            return insets;
        }
    }

}
