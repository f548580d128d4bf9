// Stand-in for SmartRefreshLayout 1.x's DefaultRefreshHeaderCreater (com.scwang.smartrefresh.layout.api),
// a library no registry serves: makes the header of each layout that is attached after it is set.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshHeaderCreater {
    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}
