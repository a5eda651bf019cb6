package com.mellavo.jsspro.view;

/**
 * Callbacks of RefreshWithoutHeaderListView.
 */
public interface OnRefreshListener {
    void onRefresh();

    /** The list was scrolled to its end: load the next page, then call onRefreshFinish(). */
    void onLoadMoring();
}
