/*
 * Shows attribute options as text items and highlights one selected index. selectedPosition starts
 * at 0, so the first item is highlighted until clearSelection stores another index. getView
 * recycles rows through a Holder tag and styles each row by comparing its position with the stored
 * index. A changed selection appears only when getView runs again for the visible rows, for
 * example after notifyDataSetChanged.
 */
package com.telnoza.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telnoza.android.R;
import com.telnoza.android.bean.FoodProductListInfo;

import java.util.List;

public class FoodFeaultAdapter extends BaseAdapter {

    private Context context;
    private List<FoodProductListInfo.ListBean.AttributeListBean> listBeans;
    /**
     * The index has no bounds check, and a value outside the list leaves every row unhighlighted.
     */
    private int selectedPosition = 0;// 选中的位置

    public FoodFeaultAdapter(Context context, List<FoodProductListInfo.ListBean.AttributeListBean> listBeans){
        this.context = context;
        this.listBeans = listBeans;

    }

    @Override
    public int getCount() {

        // A null list counts as empty.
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

    //设置选中的位置
    public void clearSelection(int position) {
        // Only stores the index; nothing is redrawn here.
        selectedPosition = position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup arg2) {
        View view = null;
        final Holder holder ;
        // New rows are inflated and cached, and reused rows bring back their Holder from the tag.
        if(convertView == null){
            holder = new Holder();
            view = View.inflate(context, R.layout.type_item, null);
            holder.tv = view.findViewById(R.id.tv);
            view.setTag(holder);
        }else {
            view = convertView;
            holder = (Holder) view.getTag();
        }

        // Both branches set the background and the text colour, so a recycled row that was
        // highlighted loses the highlight when it shows another item.
        if(selectedPosition == position){
            holder.tv.setBackgroundResource(R.drawable.type_select);
            holder.tv.setTextColor(context.getResources().getColor(R.color.money));
        }else{
            holder.tv.setBackgroundResource(R.drawable.type_edit);
            holder.tv.setTextColor(context.getResources().getColor(R.color.text_black_9));
        }
        holder.tv.setText(listBeans.get(position).getTitle());
        return view;
    }
    /**
     * Caches the single text view of a row.
     */
    private static class Holder{
        public TextView tv;
    }
}
