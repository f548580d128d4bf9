// Stand-in for SmartRefreshLayout 1.x's RefreshLayout (com.scwang.smartrefresh.layout.api), a library no
// registry serves: what a header creator and the listeners may ask of the layout they are given.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    /** Colours of the header and footer: the first is the background, the second the text. */
    RefreshLayout setPrimaryColorsId(int... colorResIds);

    RefreshLayout finishRefresh(int delayed);

    RefreshLayout finishLoadmore(int delayed);
}
