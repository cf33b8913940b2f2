/*
 * Fills one search_food_item row per food search result with the food and shop names, a picture,
 * the price, the address, the distance and the sold count. Row views are reused through a Holder
 * stored in each view's tag. Pictures go through one Glide RequestManager created from the
 * constructor's context.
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
import com.telnoza.android.bean.FoodSearchInfo;
import com.telnoza.android.util.ChangeString;
import com.telnoza.android.util.GlideRoundTransform;

import java.util.List;

public class SearchFoodAdapter extends BaseAdapter{
	private Context context;
	private List<FoodSearchInfo.ListBean> listBeans;
	private RequestManager glideRequest;
	public SearchFoodAdapter(Context context, List<FoodSearchInfo.ListBean> listBeans) {	
		this.context=context;
		this.listBeans=listBeans;
		glideRequest= Glide.with(context);
	}
	@Override
	public  int getCount() {
		// A null list shows as zero rows; the other methods index the list without a null check.
		return listBeans==null?0:listBeans.size();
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
		Holder holder=null;
		if (convertView==null){
			holder=new Holder();
			convertView=View.inflate(context, R.layout.search_food_item, null);
			holder.seach_shopname=(TextView)convertView.findViewById(R.id.seach_shopname);
			holder.seach_name=(TextView)convertView.findViewById(R.id.seach_name);
			holder.search_addres=(TextView)convertView.findViewById(R.id.search_addres);
			holder.search_count=(TextView)convertView.findViewById(R.id.search_count);
			holder.seach_pic=(ImageView)convertView.findViewById(R.id.seach_pic);
			holder.search_price=(TextView)convertView.findViewById(R.id.search_price);
			holder.search_size=(TextView)convertView.findViewById(R.id.search_size);
			convertView.setTag(holder);
		}else{
			holder=(Holder) convertView.getTag();
		}
		// The seach_shopname view gets the food name and seach_name gets the shop name.
		holder.seach_shopname.setText(new ChangeString().changedata(listBeans.get(position).getFoodName()));
		holder.seach_name.setText(new ChangeString().changedata(listBeans.get(position).getShopName()));
		// Every row starts a Glide load, so a recycled ImageView always gets a new request. It is
		// either the URL with GlideRoundTransform given 0, or the orderpic drawable when the
		// converted URL is empty.
		if (!new ChangeString().changedata(listBeans.get(position).getListImgUrl()).equals("")){
			glideRequest.load(listBeans.get(position).getListImgUrl()).
					transform(new GlideRoundTransform(context, 0)).into(holder.seach_pic);
		}else {
			glideRequest.load(R.drawable.orderpic).into(holder.seach_pic);
		}

		// The price is printed with two decimals after ¥ and two spaces, so 8.5 becomes ¥  8.50.
		holder.search_price.setText("¥  "+String.format("%.2f",listBeans.get(position).getPriceGeneral()));
		holder.search_addres.setText(new ChangeString().changedata(listBeans.get(position).getShopAddressInfo()));
		holder.search_size.setText(new ChangeString().changedata(listBeans.get(position).getShopLinearDistanceDisplay()));
		// The sold count is wrapped as 热销N份, so 12 gives 热销12份.
		holder.search_count.setText("热销"+new ChangeString().changedata(listBeans.get(position).getSoldCount())+"份");
		return convertView;
	}
	/**
	 * Caches the row's child views so getView looks them up only once per inflated row.
	 */
	private static class Holder {
		public  TextView  seach_shopname;
		public TextView seach_name;
		public  TextView  search_addres;
		public TextView  search_count;
		private TextView search_price;
		private TextView  search_size;
		public ImageView seach_pic;
	}
}
