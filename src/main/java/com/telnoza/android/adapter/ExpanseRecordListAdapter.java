/*
 * Shows payment records for a card, one row per bean. Each row shows the shop name, a date and
 * time taken from the create time, and amounts whose units depend on the card type code given to
 * the constructor. That code is parsed again on each getView call and picks one of five display
 * cases. Rows are recycled through a Holder kept in the view's tag.
 */
package com.telnoza.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telnoza.android.R;
import com.telnoza.android.bean.PayOutInfo;
import com.telnoza.android.util.ChangeString;

import java.util.List;

public class ExpanseRecordListAdapter extends BaseAdapter{

	private Context context;
	private List<PayOutInfo.ListBean> listBeans;
	/**
	 * Numeric card type code held as text. Integer.valueOf in getView throws NumberFormatException
	 * if it is null or not an integer.
	 */
	String cardtype;
	public ExpanseRecordListAdapter(Context context, List<PayOutInfo.ListBean> listBeans, String cardtype){
		this.context = context;
		this.listBeans = listBeans;
		this.cardtype = cardtype;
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
	@Override
	public View getView(final int position, View convertView, ViewGroup arg2) {
		View view = null;
		Holder holder = null;
		// New rows are inflated and their children cached once; reused rows read the Holder back
		// from the tag.
		if(convertView == null){
			holder = new Holder();
			view = View.inflate(context, R.layout.record_item, null);
			holder.message = view.findViewById(R.id.message);
			holder.date = view.findViewById(R.id.date);
			holder.time = view.findViewById(R.id.time);
			holder.money = view.findViewById(R.id.money);
			holder.times = view.findViewById(R.id.times);
			view.setTag(holder);
		}else {
			view = convertView;
			holder = (Holder) view.getTag();
		}

		holder.message.setText(ChangeString.changedata(listBeans.get(position).getShopName()));
		// Splits on T into date and time. A date longer than five characters loses its first five,
		// so "yyyy-MM-dd" shows as "MM-dd". The time is cleared, then set only when a T is present and the date
		// is longer than five characters. A value made only of T characters splits to an empty
		// array, which the length check guards.
		String auth = ChangeString.changedata(listBeans.get(position).getCreateTime());
		String emp[] = auth.split("T");
		// Without this clearing, a recycled row would keep the previous record's time.
		holder.time.setText("");
		if(emp.length>0) {
			if (emp.length > 1) {
				if(emp[0].length()>5) {
					String date = emp[0].substring(5, emp[0].length());
					holder.date.setText(date);
					holder.time.setText(emp[1]);
				}else{
					holder.date.setText(emp[0]);
				}
			} else {
				if(emp[0].length()>5) {
					String date = emp[0].substring(5, emp[0].length());
					holder.date.setText(date);
				}else{
					holder.date.setText(emp[0]);
				}
			}
		}
		// A code outside 151 to 155 matches no case. The money and times views then keep whatever
		// the inflated or recycled row already held.
		switch(Integer.valueOf(cardtype)){
			// Shows the origin amount in 元 and the extend amount in 元 in the times view. The
			// second value skips changedata.
			case 151:
				holder.times.setVisibility(View.VISIBLE);
				holder.money.setText(ChangeString.changedata(listBeans.get(position).getDataOriginAmount()) + "元");
				holder.times.setText(String.valueOf(listBeans.get(position).getDataExtendAmount()) + "元");
				break;
			// Both counts are cast to int, so 3.0 shows as "3次".
			case 155://次数
				holder.money.setText(ChangeString.changedata((int)listBeans.get(position).getDataOriginAmount()) + "次");
				holder.times.setVisibility(View.VISIBLE);
				holder.times.setText(String.valueOf((int)listBeans.get(position).getDataExtendAmount()) + "次");
				break;
			// Shows only the origin amount in 元 and hides the times view.
			case 154:

				holder.money.setText(ChangeString.changedata(listBeans.get(position).getDataOriginAmount()) + "元");
				holder.times.setVisibility(View.GONE);
				break;
			// Shows the extend amount with 折 and hides the times view.
			case 153:
				holder.money.setText(ChangeString.changedata(listBeans.get(position).getExtendAmount()) + "折");
				holder.times.setVisibility(View.GONE);
				break;
			// Shows the extend amount with 折, plus the origin amount in 元 in the times view.
			case 152:
				holder.money.setText(ChangeString.changedata(listBeans.get(position).getExtendAmount()) + "折");
				holder.times.setVisibility(View.VISIBLE);
				holder.times.setText(String.valueOf(listBeans.get(position).getDataOriginAmount()) + "元");
				break;
		}

		return view;
	}
	/**
	 * Caches one row's child views for reuse.
	 */
	private static class Holder{
		public TextView message;
		public TextView date;
		public TextView time;
		public TextView money;
		public TextView times;
	}
}
