/*
 * Shows the titles of a shop role's CuspermitListBean items as read-only labels in
 * account_grid_item cells, each with the selector background and dark text. Cells are reused
 * through a Holder in the view tag.
 */
package com.telnoza.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telnoza.android.R;
import com.telnoza.android.bean.ApplyUserDetailInfo;
import com.telnoza.android.util.ChangeString;

import java.util.List;

/**
 * 门店角色拥有的权限，只读标签网格
 */
public class ShopRoleAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference from the caller's data; nothing here modifies it.
     */
    private List<ApplyUserDetailInfo.DataBean.ShopAndRoleBean.CuspermitListBean> listBeans;

    public ShopRoleAdapter(Context context, List<ApplyUserDetailInfo.DataBean.ShopAndRoleBean.CuspermitListBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }

    @Override
    public int getCount() {
        return listBeans == null ? 0 : listBeans.size();
    }

    @Override
    public Object getItem(int position) {
        // Needs a non-null list, though getCount accepts null.
        return listBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            holder = new Holder();
            convertView = View.inflate(context, R.layout.account_grid_item, null);
            holder.tv = (TextView) convertView.findViewById(R.id.tv);
            // Styling is set once at inflation because every label looks the same and a recycled
            // cell keeps it; only the text changes per position.
            holder.tv.setBackgroundResource(R.drawable.bt_shape_diaryselector);
            holder.tv.setTextColor(context.getResources().getColor(R.color.text_black_3));
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        holder.tv.setText(ChangeString.changedata(listBeans.get(position).getTitle()));
        return convertView;
    }

    private static class Holder {
        public TextView tv;
    }
}
