/*
 * Forwards every scroll change of the horizontal scroll view to one optional listener, after the
 * base class has handled it.
 */
package com.mellavo.jsspro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * HorizontalScrollView that reports each scroll change to a listener.
 */
public class DistanceHorizontalScrollView extends HorizontalScrollView {

    public interface DistanceListener {
        void onScrollChanged(int x, int y, int oldX, int oldY);
    }

    private DistanceListener distanceListener;

    public DistanceHorizontalScrollView(Context context) {
        super(context);
    }

    public DistanceHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only one listener is kept: a new one replaces the old, and null stops the callbacks.
     */
    public void setDistanceListener(DistanceListener listener) {
        this.distanceListener = listener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        // Positions are scroll offsets in pixels, passed on unchanged.
        if (distanceListener != null) distanceListener.onScrollChanged(x, y, oldX, oldY);
    }
}
