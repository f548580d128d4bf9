// Stand-in for SmartRefreshLayout 1.x's RefreshHeader (com.scwang.smartrefresh.layout.api), a library no
// registry serves: the view shown above the list while it is pulled down and while it refreshes.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {

    View getView();

    void setPrimaryColors(int... colors);

    /** pulled: how far the list is pulled, 1 = far enough to refresh on release. */
    void onPulling(float pulled);

    void onRefreshing();

    void onFinish();
}
