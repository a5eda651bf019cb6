// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): a vertical layout around its content that
// starts a refresh when the content at its top is pulled down and a load-more when the content at its bottom
// is pulled up, calls the listener, and shows the header/footer until finishRefresh/finishLoadMore.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Stacks header, content and footer as LinearLayout children and moves nothing during a drag. The
 * library's layout is a ViewGroup that moves the content and the header or footer with the finger.
 * Here the header or footer only appears once a release passes the trigger height.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private RefreshHeader header;
    private RefreshFooter footer;
    private boolean enableRefresh = true, enableLoadMore, manualLoadMore;
    private boolean refreshing, loading;
    private OnRefreshLoadMoreListener listener;
    private OnMultiPurposeListener multiListener;
    private float downY;
    private int mode; // 0 none, 1 pulling the header, 2 pulling the footer
    private final int slop, trigger;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
        trigger = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    public RefreshLayout setRefreshHeader(RefreshHeader h) {
        if (header != null) removeView(header.getView());
        header = h;
        h.getView().setVisibility(GONE);
        addView(h.getView(), 0, new LayoutParams(LayoutParams.MATCH_PARENT, trigger));
        return this;
    }

    public RefreshLayout setRefreshFooter(RefreshFooter f) {
        if (footer != null) removeView(footer.getView());
        footer = f;
        f.getView().setVisibility(GONE);
        addView(f.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, trigger));
        if (!manualLoadMore) enableLoadMore = true;
        return this;
    }

    public RefreshLayout setEnableRefresh(boolean enable) {
        enableRefresh = enable;
        return this;
    }

    public RefreshLayout setEnableLoadMore(boolean enable) {
        manualLoadMore = true;
        enableLoadMore = enable;
        return this;
    }

    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener l) {
        listener = l;
        return this;
    }

    public RefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener l) {
        multiListener = l;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (refreshing) {
            refreshing = false;
            if (header != null) {
                // The delay that onFinish returns is ignored, so the header hides at once; the
                // library waits that long before hiding it.
                header.onFinish(this, true);
                header.getView().setVisibility(GONE);
            }
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (loading) {
            loading = false;
            if (footer != null) footer.getView().setVisibility(GONE);
            if (multiListener != null && footer != null) multiListener.onFooterMoving(footer, false, 0f, 0, trigger, trigger * 2);
        }
        return this;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View c = content();
        if (c != null) c.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            if ((header == null || v != header.getView()) && (footer == null || v != footer.getView())) return v;
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            mode = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && mode == 0) {
            float dy = ev.getY() - downY;
            View c = content();
            if (dy > slop && enableRefresh && !refreshing && (c == null || !c.canScrollVertically(-1))) mode = 1;
            else if (dy < -slop && enableLoadMore && !loading && (c == null || !c.canScrollVertically(1))) mode = 2;
        }
        return mode != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mode == 0) onInterceptTouchEvent(ev);
                if (mode == 2 && multiListener != null && footer != null) {
                    int offset = (int) Math.max(0, -dy);
                    multiListener.onFooterMoving(footer, true, offset / (float) trigger, offset, trigger, trigger * 2);
                }
                return mode != 0;
            case MotionEvent.ACTION_UP:
                if (mode == 1 && dy >= trigger) startRefresh();
                else if (mode == 2 && -dy >= trigger) startLoadMore();
                mode = 0;
                return true;
            case MotionEvent.ACTION_CANCEL:
                mode = 0;
                return true;
        }
        return false;
    }

    private void startRefresh() {
        refreshing = true;
        if (header != null) {
            header.getView().setVisibility(VISIBLE);
            header.onStartAnimator(this, trigger, trigger * 2);
        }
        if (listener != null) listener.onRefresh(this);
    }

    private void startLoadMore() {
        loading = true;
        if (footer != null) footer.getView().setVisibility(VISIBLE);
        if (listener != null) listener.onLoadMore(this);
    }
}
