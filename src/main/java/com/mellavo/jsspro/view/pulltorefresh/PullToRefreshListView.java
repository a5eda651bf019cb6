/*
 * Plugs a ListView into the pull-to-refresh wrapper. The ListView is built from the wrapper's own
 * attributes, adapter and item-click calls pass straight through, and the readiness checks look at
 * the first and last visible rows.
 */
package com.mellavo.jsspro.view.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A ListView, built from the wrapper's XML attributes (divider, selector...), inside PullToRefreshBase.
 */
public class PullToRefreshListView extends PullToRefreshBase<ListView> {

    public PullToRefreshListView(Context context) {
        super(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        ListView listView = new ListView(context, attrs);
        // Gives the list the platform list id.
        listView.setId(android.R.id.list);
        return listView;
    }

    public void setAdapter(ListAdapter adapter) {
        getRefreshableView().setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        getRefreshableView().setOnItemClickListener(listener);
    }

    @Override
    protected boolean isReadyForPullStart() {
        ListView lv = getRefreshableView();
        // An empty list counts as ready at both ends, so either pull can start.
        if (lv.getCount() == 0) return true;
        View first = lv.getChildAt(0);
        // At the top only when adapter row 0 is the first child and its top has not scrolled above
        // the top padding.
        return lv.getFirstVisiblePosition() == 0 && first != null && first.getTop() >= lv.getPaddingTop();
    }

    @Override
    protected boolean isReadyForPullEnd() {
        ListView lv = getRefreshableView();
        if (lv.getCount() == 0) return true;
        View last = lv.getChildAt(lv.getChildCount() - 1);
        // At the end only when the last adapter row is visible and its bottom lies within the
        // bottom padding edge.
        return lv.getLastVisiblePosition() == lv.getCount() - 1 && last != null
                && last.getBottom() <= lv.getHeight() - lv.getPaddingBottom();
    }
}
