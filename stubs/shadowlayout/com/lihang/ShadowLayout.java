// Stand-in for ShadowLayout (com.lihang): a frame that draws its child over a soft grey shadow.
package com.lihang;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = (int) (4 * context.getResources().getDisplayMetrics().density);
        GradientDrawable shadow = new GradientDrawable();
        shadow.setColor(0x22000000);
        shadow.setCornerRadius(pad * 2);
        setBackground(shadow);
        setPadding(pad, pad, pad, pad);
    }
}
