// Stand-in for SmartRefreshLayout 1.x (constant.RefreshState), written from the app's calls.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None, PullDownToRefresh, ReleaseToRefresh, Refreshing, PullUpToLoad, ReleaseToLoad, Loading, NoMoreData
}
