/*
 * Lists spending records in a list view, one row per bean in the given list. getView reuses a
 * recycled row when one is passed in, or else inflates the item layout and caches its children in
 * a Holder tag. It then fills in the time, address, shop name and a negative price from the bean
 * at that position.
 */
package com.telnoza.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telnoza.android.R;
import com.telnoza.android.bean.ExpandListInfo;
import com.telnoza.android.util.ChangeString;

import java.util.List;

public class ExpandListAdapter extends BaseAdapter{

	private Context context;
	private List<ExpandListInfo.ListBean> listBeans;
	
	public ExpandListAdapter(Context context, List<ExpandListInfo.ListBean> listBeans){
		this.context = context;
		this.listBeans = listBeans;
	}
	
	@Override
	public int getCount() {
		
		// A null list counts as empty, so no rows are shown.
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
	public View getView(final int position, View convertView, ViewGroup arg2) {
		View view = null;
		Holder holder = null;
		// Inflation and child lookups happen only for new rows; recycled rows get their Holder
		// back from the tag.
		if(convertView == null){
			holder = new Holder();
			view = View.inflate(context, R.layout.expand_item, null);
			holder.expand_line = view.findViewById(R.id.expand_line);
			holder.expand_time = view.findViewById(R.id.expand_time);
			holder.expand_address = view.findViewById(R.id.expand_address);
			holder.expand_type = view.findViewById(R.id.expand_type);
			holder.expand_money = view.findViewById(R.id.expand_money);
			view.setTag(holder);
		}else {
			view = convertView;
			holder = (Holder) view.getTag();
		}

		// Every T in the time text becomes a space, so date and time read as one line.
		holder.expand_time.setText(ChangeString.changedata(listBeans.get(position).getCreateDate()).replace("T"," "));
		holder.expand_address.setText(ChangeString.changedata(listBeans.get(position).getAddressInfo()));
		// The price is boxed to a Double and run through changedata, then shown with a leading
		// minus sign and a trailing 元.
		holder.expand_money.setText("-" + ChangeString.changedata(Double.valueOf(listBeans.get(position).getOrderPrice())) + "元");
		holder.expand_type.setText(ChangeString.changedata(listBeans.get(position).getShopName()));

		return view;
	}
	/**
	 * Caches one row's child views for reuse.
	 */
	private static class Holder{
		public TextView expand_line;
		public TextView expand_time;
		public TextView expand_address;
		public TextView expand_type;
		public TextView expand_money;
	}
}
