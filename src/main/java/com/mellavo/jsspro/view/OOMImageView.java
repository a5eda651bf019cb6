package com.mellavo.jsspro.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView for large pictures: drawing a bitmap that has already been recycled is skipped
 * instead of crashing.
 */
public class OOMImageView extends AppCompatImageView {
    public OOMImageView(Context context) {
        super(context);
    }

    public OOMImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getDrawable() instanceof BitmapDrawable) {
            BitmapDrawable d = (BitmapDrawable) getDrawable();
            if (d.getBitmap() != null && d.getBitmap().isRecycled()) return;
        }
        super.onDraw(canvas);
    }
}
