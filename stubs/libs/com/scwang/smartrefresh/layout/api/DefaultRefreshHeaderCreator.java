// Stand-in for SmartRefreshLayout 1.x (api.DefaultRefreshHeaderCreator), written from the app's calls.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshHeaderCreator {
    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}
