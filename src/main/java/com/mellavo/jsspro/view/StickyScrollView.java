/*
 * A ScrollView that forwards each scroll change to at most one listener, first as the bare new
 * vertical position and then with the full new and old coordinates. Listeners must implement only
 * onScroll, because the second callback has an empty default.
 */
package com.mellavo.jsspro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that reports its scrolling to one listener.
 */
public class StickyScrollView extends ScrollView {

    public interface OnScrollListener {
        /** The new vertical scroll position. */
        void onScroll(int scrollY);

        /**
         * The empty default keeps onScroll the only abstract method, so the interface can be
         * implemented with a lambda.
         */
        default void onScrollChanged(StickyScrollView scrollView, int x, int y, int oldX, int oldY) {
        }
    }

    private OnScrollListener onScrollListener;

    public StickyScrollView(Context context) {
        super(context);
    }

    public StickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.onScrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        if (onScrollListener != null) {
            // For each change onScroll always runs before onScrollChanged, and neither runs while
            // no listener is set.
            onScrollListener.onScroll(y);
            onScrollListener.onScrollChanged(this, x, y, oldX, oldY);
        }
    }
}
