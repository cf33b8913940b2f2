/*
 * Binds ItemModel entries from the inherited mDataList into rows, putting each title into the
 * order_shopname text view. getLayoutId gives the ListBaseAdapter base class the order_item row
 * layout.
 */
package com.telnoza.android.adapter;

import android.content.Context;
import android.widget.TextView;

import com.telnoza.android.R;
import com.telnoza.android.bean.ItemModel;

public class DataAdapter extends ListBaseAdapter<ItemModel> {

    public DataAdapter(Context context) {
        super(context);
    }


    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        ItemModel itemModel = mDataList.get(position);
        TextView order_shopname = (TextView) holder.getView(R.id.order_shopname);
        order_shopname.setText(itemModel.title);
    }

    @Override
    public void onViewRecycled(SuperViewHolder holder) {
        // Only delegates to the base class.
        super.onViewRecycled(holder);
    }

    @Override
    public int getLayoutId() {
        return R.layout.order_item;
    }
}
