/*
 * Lists lines, each row with a name, an icon resource and a SwitchView that mirrors the LineInfo's
 * opened flag. A tap on a switch flips the flag in the data and updates result, the ids turned on
 * by taps in this adapter. It then publishes that list through allresult and redraws all rows so
 * every switch matches its data. Callers read the selection through getAllresult, which stays null
 * until the first tap unless set from outside.
 */
package com.telnoza.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnoza.android.R;
import com.telnoza.android.bean.LineInfo;
import com.telnoza.android.view.SwitchView;

import java.util.ArrayList;
import java.util.List;

public class LinkChooseAdapter extends BaseAdapter {
    private Context context;
    private List<LineInfo> listBeans;
    /**
     * Ids turned on by switch taps; items already opened in the data handed to the adapter are not
     * listed here.
     */
    private List<String> result=new ArrayList<>();
    private List<String> allresult;

    public LinkChooseAdapter(Context context, List<LineInfo> listBeans) {
        this.context = context;
        this.listBeans = listBeans;

    }

    public List<String> getAllresult() {
        return allresult;
    }

    public void setAllresult(List<String> allresult) {
        this.allresult = allresult;
    }

    @Override
    public int getCount() {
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder viewHolder = null;
        if (convertView == null) {
            viewHolder = new Holder();
            convertView = View.inflate(context, R.layout.spiner_item_layout, null);
            viewHolder.tv = convertView.findViewById(R.id.tv_name);
            viewHolder.tv_pic = convertView.findViewById(R.id.tv_pic);
            viewHolder.v_switch = convertView.findViewById(R.id.v_switch);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (Holder) convertView.getTag();
        }

            viewHolder.tv_pic.setVisibility(View.VISIBLE);
            viewHolder.v_switch.setVisibility(View.VISIBLE);
            // Switch state is reset from the data on every bind, so a recycled row does not keep a
            // previous item's position.
            viewHolder.v_switch.setOpened(listBeans.get(position).isOpened());

            viewHolder.tv_pic.setImageResource(listBeans.get(position).getPic());
            // A new listener is set on each bind, capturing this row's final position.
            viewHolder.v_switch.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (!listBeans.get(position).isOpened()) {
                        listBeans.get(position).setOpened(true);
                        // When turning on, the id is added if absent and removed if already
                        // present, so result never holds an id twice.
                        if (result.contains(listBeans.get(position).getId())) {
                            result.remove(listBeans.get(position).getId());
                        } else {
                            result.add(listBeans.get(position).getId());
                        }
                    } else {
                        listBeans.get(position).setOpened(false);
                        // Turning off removes the id; an item opened in the initial data was never
                        // added, so result stays the same.
                        if (result.contains(listBeans.get(position).getId())) {
                            result.remove(listBeans.get(position).getId());
                        }
                    }
                    // Stores the same list reference, not a copy, so later taps also change a list
                    // returned by an earlier getAllresult call.
                    setAllresult(result);
                    notifyDataSetChanged();
                }
            });
        viewHolder.tv.setText(listBeans.get(position).getName());
        return convertView;
    }


    private static class Holder {
        public TextView tv;
        public ImageView tv_pic;
        public SwitchView v_switch;
    }
}
