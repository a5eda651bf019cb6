package com.mellavo.jsspro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.mellavo.jsspro.R;

/**
 * ListView with a load-more footer and no pull-down header. When the last row comes into view
 * while idle, the footer shows "正在加载..." and the listener's onLoadMoring() runs once until
 * onRefreshFinish(). setContent puts a lasting text (e.g. "all loaded") in the footer.
 */
public class RefreshWithoutHeaderListView extends ListView implements AbsListView.OnScrollListener {
    private final TextView tvLoadMore;
    private OnRefreshListener onRefreshListener;
    private boolean loading;
    private String content;

    public RefreshWithoutHeaderListView(Context context) {
        this(context, null);
    }

    public RefreshWithoutHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View footer = LayoutInflater.from(context).inflate(R.layout.activity_listview_refresh_footer, this, false);
        tvLoadMore = footer.findViewById(R.id.tv_load_more);
        tvLoadMore.setVisibility(GONE);
        addFooterView(footer, null, false);
        setOnScrollListener(this);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.onRefreshListener = listener;
    }

    /** Ends the loading state; the footer keeps only a text set with setContent. */
    public void onRefreshFinish() {
        loading = false;
        tvLoadMore.setText(content);
        tvLoadMore.setVisibility(content == null ? GONE : VISIBLE);
    }

    public void setContent(String text) {
        content = text;
        tvLoadMore.setText(text);
        tvLoadMore.setVisibility(VISIBLE);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE && !loading && onRefreshListener != null
                && getAdapter() != null && getLastVisiblePosition() >= getAdapter().getCount() - 1) {
            loading = true;
            tvLoadMore.setText("正在加载...");
            tvLoadMore.setVisibility(VISIBLE);
            onRefreshListener.onLoadMoring();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
