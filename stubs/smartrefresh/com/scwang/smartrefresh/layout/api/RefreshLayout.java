// Stand-in for SmartRefreshLayout 1.x's RefreshLayout (com.scwang.smartrefresh.layout.api), a library no
// registry serves: what a header creator may ask of the layout it is given.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    /** Colours of the header and footer: the first is the background, the second the text. */
    RefreshLayout setPrimaryColorsId(int... colorResIds);
}
