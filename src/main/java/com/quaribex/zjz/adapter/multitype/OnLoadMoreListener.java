/*
 * Scroll listener that calls the subclass's onLoadMore when a downward scroll reaches the end of
 * the list.
 */
package com.quaribex.zjz.adapter.multitype;

import androidx.recyclerview.widget.RecyclerView;

public abstract class OnLoadMoreListener extends RecyclerView.OnScrollListener {

    public abstract void onLoadMore();

    /**
     * 向下滑到最后一项时加载更多
     */
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // canScrollVertically(1) returning false means nothing more can scroll into view from
        // below.
        if (dy > 0 && !recyclerView.canScrollVertically(1)) {
            onLoadMore();
        }
    }
}
