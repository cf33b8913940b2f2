/*
 * Turns each ShopCouponRuleInfo.DataBean into a shop_send_item card showing the amount, type name,
 * minimum spend and validity span. Each value passes through ChangeString.changedata and is
 * wrapped in fixed Chinese text. Cards are reused through a Holder in the view tag.
 */
package com.telnoza.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telnoza.android.R;
import com.telnoza.android.bean.ShopCouponRuleInfo;
import com.telnoza.android.util.ChangeString;

import java.util.List;

/**
 * 门店赠送券（RuleType为1的券规则）横向卡片，只展示不领取
 */
public class ShopSendAdapter extends BaseAdapter {

    private Context context;
    private List<ShopCouponRuleInfo.DataBean> dataBeanList;

    public ShopSendAdapter(Context context, List<ShopCouponRuleInfo.DataBean> dataBeanList) {
        this.context = context;
        this.dataBeanList = dataBeanList;
    }

    @Override
    public int getCount() {
        return dataBeanList == null ? 0 : dataBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataBeanList.get(position);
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
            convertView = View.inflate(context, R.layout.shop_send_item, null);
            holder.money = (TextView) convertView.findViewById(R.id.send_money);
            holder.type = (TextView) convertView.findViewById(R.id.send_type);
            holder.use = (TextView) convertView.findViewById(R.id.send_use);
            holder.time = (TextView) convertView.findViewById(R.id.send_time);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        ShopCouponRuleInfo.DataBean bean = dataBeanList.get(position);
        // The currency sign is put before the amount text, so the card shows ¥ followed by the
        // value.
        holder.money.setText("¥" + ChangeString.changedata(bean.getSetAmount()));
        holder.type.setText(ChangeString.changedata(bean.getTypeName()));
        // The minimum consumption sits between the fixed prefix 满 and the suffix 元使用, so the line
        // reads as a spending threshold.
        holder.use.setText("满" + ChangeString.changedata(bean.getMinConsumption()) + "元使用");
        // The display span comes ready-made from the bean and is placed between the fixed prefix
        // and suffix, changed only by changedata.
        holder.time.setText("领券后" + ChangeString.changedata(bean.getRuleUserTimeSpanDisplay()) + "内有效");
        return convertView;
    }

    private static class Holder {
        public TextView money;
        public TextView type;
        public TextView use;
        public TextView time;
    }
}
