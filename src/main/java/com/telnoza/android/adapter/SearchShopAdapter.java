/*
 * Binds food search results to rows of the gain_item layout and reuses row views through a Holder
 * stored in each view's tag. For each row it loads the result's picture with Glide into the
 * circular image view.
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
import com.telnoza.android.common.view.CircleImageView;
import com.telnoza.android.util.ChangeString;
import com.telnoza.android.util.GlideRoundTransform;

import java.util.List;

public class SearchShopAdapter extends BaseAdapter{
	private Context context;
	private List<FoodSearchInfo.ListBean> listBeans;
	private RequestManager glideRequest;
	
	/**
	 * Keeps the caller's list and builds one Glide RequestManager from the context for all row
	 * image loads.
	 */
	public SearchShopAdapter(Context context, List<FoodSearchInfo.ListBean> listBeans) {	
		this.context=context;
		this.listBeans=listBeans;
		 glideRequest= Glide.with(context);
	}
	

	@Override
	public int getCount() {
		// A null list counts as zero rows; getView indexes the list without its own null check.
		return listBeans==null?0:listBeans.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder=null;
		// For a new row, the layout is inflated and its ten child views are looked up once, then
		// kept in the tag for reuse.
		if (convertView==null){
			holder=new Holder();
			convertView=View.inflate(context, R.layout.gain_item, null);

			holder.gain_pic=(CircleImageView)convertView.findViewById(R.id.gain_pic);
			holder.gain_name=(TextView)convertView.findViewById(R.id.gain_name);
			holder.gain_shopname=(TextView)convertView.findViewById(R.id.gain_shopname);
			holder.gain_address=(TextView)convertView.findViewById(R.id.gain_address);
			holder.gain_money=(TextView)convertView.findViewById(R.id.gain_money);
			holder.gain_date=(TextView)convertView.findViewById(R.id.gain_date);
			holder.gain_card=(ImageView)convertView.findViewById(R.id.gain_card);
			holder.gain_coupon=(ImageView)convertView.findViewById(R.id.gain_coupon);
			holder.gain_order=(ImageView)convertView.findViewById(R.id.gain_order);
			holder.gain_back=(ImageView)convertView.findViewById(R.id.gain_back);
			convertView.setTag(holder);
		}else{
			holder=(Holder) convertView.getTag();
		}
		// A non-empty converted URL is loaded with GlideRoundTransform given 0; otherwise the
		// orderpic drawable is loaded. Either way, every bind replaces the picture a recycled row
		// had.
		if (!new ChangeString().changedata(listBeans.get(position).getListImgUrl()).equals("")){
			glideRequest.load(listBeans.get(position).getListImgUrl()).
					transform(new GlideRoundTransform(context, 0)).into(holder.gain_pic);
		}else {
			glideRequest.load(R.drawable.orderpic).into(holder.gain_pic);
		}
		return convertView;
	}
	/**
	 * Holds the gain_item child views found when a row is first inflated.
	 */
	private static class Holder {
		//部分商家信息控件
		public   CircleImageView gain_pic ;
		public  TextView  gain_name;
		public TextView gain_shopname;
		public  TextView  gain_address;
		public TextView   gain_money;
		public TextView gain_date;
		public ImageView gain_card;
		public ImageView  gain_coupon;
		public ImageView  gain_order;
		public ImageView  gain_back;

	}
}
