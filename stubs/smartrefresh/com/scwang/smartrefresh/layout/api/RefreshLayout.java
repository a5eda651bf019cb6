// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): the refresh layout handed to listeners.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();
}
