// Stand-in for LRecyclerView's OnLoadMoreListener (reaching the footer).
package com.github.jdsjlzx.interfaces;

public interface OnLoadMoreListener {
    void onLoadMore();
}
