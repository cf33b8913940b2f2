/*
 * Shows each CharSequence from the given list in the message TextView of a noties_item row,
 * reusing inflated rows through a holder kept in the view's tag.
 */
package com.telnoza.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telnoza.android.R;

import java.util.List;

public class ShopNotiesAdapter extends BaseAdapter{
	/**
	 * Kept by reference and must be non-null, because getCount calls size on it directly.
	 */
	private List<CharSequence> list;
	private LayoutInflater mInflater;
	public ShopNotiesAdapter(Context context,List<CharSequence>list) {
		this.list = list;
		mInflater = LayoutInflater.from(context);
	}
	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHoler holer;
		if (convertView==null) {
			holer = new ViewHoler();
			convertView = mInflater.inflate(R.layout.noties_item, null);
			holer.tvText = (TextView) convertView.findViewById(R.id.message);
			convertView.setTag(holer); // 为tag设置一个viewholer
		}else {
			holer = (ViewHoler) convertView.getTag();
		}
		// Passing the CharSequence straight to setText keeps any styling spans it carries.
		holer.tvText.setText(list.get(position));
		return convertView;
	}
	static class ViewHoler {
		TextView tvText;
	}
}
