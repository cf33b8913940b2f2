/*
 * Shows contribution entries, each row giving the contributor's user name and the amount with a
 * leading plus. Rows are inflated once and then reused through a Holder kept in the view tag, with
 * both texts rewritten on every bind.
 */
package com.telnoza.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telnoza.android.R;
import com.telnoza.android.bean.ShopContributionInfo;
import com.telnoza.android.util.ChangeString;

import java.util.List;

public class GameContributionAdapter extends BaseAdapter {
    private Context context;
    List<ShopContributionInfo.ListBean> listBeans;
    public GameContributionAdapter(Context context,  List<ShopContributionInfo.ListBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }

    @Override
    public int getCount() {
        // A null list means zero rows rather than an exception.
        return listBeans == null ? 0 : listBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return listBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder viewHolder = null;
        // Only a new row inflates the layout; a recycled one reuses its cached views.
        if (convertView == null) {
            viewHolder = new Holder();
            convertView = View.inflate(context, R.layout.game_contribution_item, null);
            viewHolder.userphone = convertView.findViewById(R.id.userphone);
            viewHolder.addmoney = convertView.findViewById(R.id.addmoney);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (Holder) convertView.getTag();
        }
        viewHolder.userphone.setText(ChangeString.changedata(listBeans.get(position).getComtributionUserName()));
        // E.g. an amount of 20 is shown as "+20".
        viewHolder.addmoney.setText("+"+ChangeString.changedata(listBeans.get(position).getAmount()));
        return convertView;
    }

    /**
     * Caches the two text views of one row so recycled rows skip findViewById.
     */
    private static class Holder {
        public TextView userphone;
        public TextView addmoney;

    }
}
