// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): a pull-down header view.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {
    View getView();

    /** refreshing starts */
    default void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight) {
    }

    /** refreshing ends; returns the delay in ms before the header hides */
    default int onFinish(RefreshLayout layout, boolean success) {
        return 0;
    }
}
