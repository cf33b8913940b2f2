// Stand-in for LRecyclerView's OnRefreshListener (pull-down refresh).
package com.github.jdsjlzx.interfaces;

public interface OnRefreshListener {
    void onRefresh();
}
