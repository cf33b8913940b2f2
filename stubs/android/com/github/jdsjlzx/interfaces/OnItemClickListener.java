// Stand-in for LRecyclerView's OnItemClickListener (position without the header rows).
package com.github.jdsjlzx.interfaces;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
