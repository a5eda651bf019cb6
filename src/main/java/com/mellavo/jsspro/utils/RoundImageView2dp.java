package com.mellavo.jsspro.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView whose corners are rounded with a 2 dp radius (outline clipping, see setBannerRound).
 */
public class RoundImageView2dp extends AppCompatImageView {
    public RoundImageView2dp(Context context) {
        this(context, null);
    }

    public RoundImageView2dp(Context context, AttributeSet attrs) {
        super(context, attrs);
        PictureUtilKt.setBannerRound(this, 2 * context.getResources().getDisplayMetrics().density);
    }
}
