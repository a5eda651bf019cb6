package com.mellavo.jsspro.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView whose corners are rounded with a 8 dp radius (outline clipping, see setBannerRound).
 */
public class RoundImageView8dp extends AppCompatImageView {
    public RoundImageView8dp(Context context) {
        this(context, null);
    }

    public RoundImageView8dp(Context context, AttributeSet attrs) {
        super(context, attrs);
        PictureUtilKt.setBannerRound(this, 8 * context.getResources().getDisplayMetrics().density);
    }
}
