package com.mellavo.jsspro.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView whose corners are rounded with a 1 dp radius (outline clipping, see setBannerRound).
 */
public class RoundImageView1dp extends AppCompatImageView {
    public RoundImageView1dp(Context context) {
        this(context, null);
    }

    public RoundImageView1dp(Context context, AttributeSet attrs) {
        super(context, attrs);
        PictureUtilKt.setBannerRound(this, 1 * context.getResources().getDisplayMetrics().density);
    }
}
