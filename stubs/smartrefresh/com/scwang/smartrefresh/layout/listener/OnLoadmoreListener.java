// Stand-in for SmartRefreshLayout 1.x's OnLoadmoreListener (com.scwang.smartrefresh.layout.listener), a
// library no registry serves: called when the list, scrolled to its end, is pulled up far enough and let go.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadmoreListener {
    void onLoadmore(RefreshLayout refreshlayout);
}
