/*
 * On each downward scroll under a LinearLayoutManager, asks for more once the last item is
 * visible. The loading flag then blocks repeat calls until the owner calls setLoading(false).
 */
package com.velrovo.resident.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 滑到底部时加载更多的 RecyclerView
 */
public class MineRecylerView extends RecyclerView {
    private OnLoadMoreListener onLoadMoreListener;
    private boolean loading = false;

    public MineRecylerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        // Upward or zero scrolls, a load already running, no listener or a different layout
        // manager all skip the check.
        if (dy <= 0 || loading || onLoadMoreListener == null || !(getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager manager = (LinearLayoutManager) getLayoutManager();
        // e.g. with 20 items this fires once position 19 is visible.
        if (manager.findLastVisibleItemPosition() >= manager.getItemCount() - 1) {
            // Set before the call, so a listener that finishes at once and calls setLoading(false)
            // is not overridden.
            loading = true;
            onLoadMoreListener.onLoadMore();
        }
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
