/*
 * Lists bank accounts to choose from, showing owner, number, bank, branch outlet and a
 * province-city-country address for each row. One row at a time is marked as selected by comparing
 * its position with selectposition, and that row gets the selected icon and visible top and bottom
 * views. The caller changes the selection through setSelectposition, and the change shows only
 * when rows are next bound by getView.
 */
package com.telnoza.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.telnoza.android.R;
import com.telnoza.android.bean.BankAccountInfo;
import com.telnoza.android.util.ChangeString;

import java.util.List;

public class ChooseAccountAdapter extends BaseAdapter {
    private Context context ;
    private RequestManager glideRequest;
    List<BankAccountInfo.ListBean>listBeans;
    /**
     * -1 matches no position, so no row shows as selected until setSelectposition is called with a
     * valid index.
     */
    int selectposition=-1;
    /**
     * Only stores the index and does not refresh the list; the caller has to trigger a redraw, for
     * example with notifyDataSetChanged, for the marker to move.
     */
    public void setSelectposition(int selectposition) {
        this.selectposition = selectposition;
    }

    public ChooseAccountAdapter(Context context, List<BankAccountInfo.ListBean>listBeans) {
        this.context = context;
        this.listBeans=listBeans;
        glideRequest= Glide.with(context);
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so indexing is only done for positions that exist.
        return listBeans==null?0:listBeans.size();
    }

    @Override
    public Object getItem(int i) {
        return listBeans.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        View layout;
        final ChooseAccountAdapter.Holder holder;
        if(convertView==null){
            holder=new ChooseAccountAdapter.Holder();
            convertView = View.inflate(context, R.layout.choose_account_item,null);
            holder.name=((TextView)convertView.findViewById(R.id.name));
            holder.number=((TextView)convertView.findViewById(R.id.number));
            holder.openback=((TextView)convertView.findViewById(R.id.openback));
            holder.opnnet=((TextView)convertView.findViewById(R.id.opnnet));
            holder.select=((ImageView) convertView.findViewById(R.id.select));
            holder.bottom=((TextView) convertView.findViewById(R.id.bottom));
            holder.top=((TextView) convertView.findViewById(R.id.top));
            holder.openaddress=((TextView) convertView.findViewById(R.id.openaddress));
            convertView.setTag(holder);
        }else {
            holder = (ChooseAccountAdapter.Holder) convertView.getTag();
        }
        layout=convertView;
        holder.name.setText(ChangeString.changedata(listBeans.get(position).getBankOwn()));
        holder.number.setText(ChangeString.changedata(listBeans.get(position).getBankNum()));
        holder.openback.setText(ChangeString.changedata(listBeans.get(position).getBankName()));
        // Joins the three address parts with "-", each passed through changedata first.
        holder.openaddress.setText(ChangeString.changedata(listBeans.get(position).getProvince())+"-"+
                ChangeString.changedata(listBeans.get(position).getCity())+"-"+
               ChangeString.changedata( listBeans.get(position).getCountry()));
        holder.opnnet.setText(ChangeString.changedata(listBeans.get(position).getBankOutlets()));
        // Both branches set the icon and both visibilities, so a recycled row that was selected
        // before is fully reset; with selectposition 2, only the row at position 2 shows
        // pay_selecton and the top and bottom views.
        if (selectposition==position){
            holder.select.setImageResource(R.mipmap.pay_selecton);
            holder.bottom.setVisibility(View.VISIBLE);
            holder.top.setVisibility(View.VISIBLE);
        }else{
            holder.select.setImageResource(R.mipmap.pay_select);
            holder.bottom.setVisibility(View.GONE);
            holder.top.setVisibility(View.GONE);
        }
        return layout;
    }

    /**
     * Caches one row's views between binds, including the selection icon and the top and bottom
     * views that change with selection.
     */
    private static class Holder{
        public TextView name,number,openback,opnnet,bottom,top;
        public ImageView select;
        public TextView openaddress;
    }
}
