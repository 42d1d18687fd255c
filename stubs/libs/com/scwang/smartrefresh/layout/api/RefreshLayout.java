// Stand-in for SmartRefreshLayout 1.x (api.RefreshLayout), written from the app's calls.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public interface RefreshLayout {
    /** Colour resources: [0] background of header/footer, [1] their text colour. */
    RefreshLayout setPrimaryColorsId(int... primaryColorIds);

    RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener);

    /** While true, an upward drag does not load more and the footer says so. */
    RefreshLayout setNoMoreData(boolean noMoreData);

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    /** Enters the refreshing state and calls onRefresh at once; false if already busy. */
    boolean autoRefresh();
}
