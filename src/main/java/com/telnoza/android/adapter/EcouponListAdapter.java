/*
 * Feeds a list view with coupon rows, one per bean in the list passed to the constructor. getView
 * inflates a row layout only when it is given no view to reuse, and caches the row's children in a
 * Holder stored as the view's tag. It then refills the displayed fields from the bean at that
 * position. A type of 1 shows the set amount with the money mark, and any other type shows the
 * discount scale with the other mark. The used and late flags pick the status text, overlays,
 * background and shop-type colour.
 */
package com.telnoza.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telnoza.android.R;
import com.telnoza.android.bean.CouponListInfo;
import com.telnoza.android.util.ChangeString;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class EcouponListAdapter extends BaseAdapter{

	private Context context;
	private List<CouponListInfo.ListBean> listBeans;
	private ImageLoader loader;

	public EcouponListAdapter(Context context, List<CouponListInfo.ListBean> listBeans){
		this.context = context;
		this.listBeans = listBeans;

		loader = ImageLoader.getInstance();
	}
	
	@Override
	public int getCount() {
		
		// A null list counts as empty, so the view shows no rows instead of failing.
		return listBeans == null ? 0 : listBeans.size();
	}
	@Override
	public Object getItem(int position) {
		
		return listBeans.get(position);
	}
	@Override
	public long getItemId(int position) {

		// The row id is simply the position.
		return position;
	}
	@Override
	public View getView(final int position, View convertView, ViewGroup arg2) {
		View view = null;
		Holder holder = null;
		// No recycled row was offered, so the layout is inflated and each child is looked up once.
		// Keeping them in the tag lets reused rows skip findViewById.
		if(convertView == null){
			holder = new Holder();
			view = View.inflate(context, R.layout.ecoupon_item, null);
			holder.ecoupon_shopared = view.findViewById(R.id.ecoupon_shopared);
			holder.ecoupon_shopaddress = view.findViewById(R.id.ecoupon_shopaddress);
			holder.ecoupon_shopname = view.findViewById(R.id.ecoupon_shopname);
			holder.ecoupon_shopmoney = view.findViewById(R.id.ecoupon_shopmoney);
			holder.ecoupon_shoptype = view.findViewById(R.id.ecoupon_shoptype);
			holder.ecoupon_time = view.findViewById(R.id.ecoupon_time);
			holder.ecoupon_type = view.findViewById(R.id.ecoupon_type);
			holder.ecoupon_use_layout = view.findViewById(R.id.ecoupon_use_layout);
			holder.ecoupon_use = view.findViewById(R.id.ecoupon_use);
			holder.ecoupon_useing = view.findViewById(R.id.ecoupon_useing);
			holder.money = view.findViewById(R.id.money);
			holder.zhe = view.findViewById(R.id.zhe);
			holder.layout_bg = view.findViewById(R.id.layout_bg);
			holder.ecoupon_isuse_layout= view.findViewById(R.id.ecoupon_isuse_layout);
			view.setTag(holder);
		}else {
			view = convertView;
			// A reused row carries the Holder that was set when it was first inflated.
			holder = (Holder) view.getTag();
		}

		holder.ecoupon_shopname.setText("【" + ChangeString.changedata(listBeans.get(position).getShopBrandName()) + "】");

		if(listBeans.get(position).getType() == 1) {
			// The cast to int drops any fraction, so a set amount of 12.5 shows as "12"; the
			// discount branch below does the same.
			holder.ecoupon_shopmoney.setText(""+(int)listBeans.get(position).getSetAmount());
			holder.money.setVisibility(View.VISIBLE);
			holder.zhe.setVisibility(View.GONE);
		}else{
			holder.ecoupon_shopmoney.setText(""+(int)listBeans.get(position).getDiscountScale());
			holder.zhe.setVisibility(View.VISIBLE);
			holder.money.setVisibility(View.GONE);
		}

		holder.ecoupon_shopaddress.setText(ChangeString.changedata(listBeans.get(position).getShopName()));
		// The minimum spend is also truncated before it goes into the text, so 50.9 shows as
		// "满50可使用".
		holder.ecoupon_useing.setText("满"+ Integer.valueOf((int)listBeans.get(position).getMinConsumption())+"可使用");
		holder.ecoupon_shoptype.setText(ChangeString.changedata(listBeans.get(position).getShopTypeName()));
		// Each T becomes a space and each dash a dot, then only the text before the first space is
		// kept. So "yyyy-MM-ddTHH:mm:ss" ends up as "yyyy.MM.dd", and the row shows start~end.
		String start = ChangeString.changedata(listBeans.get(position).getStartTime()).replace("T"," ").replace("-",".");
		String end = ChangeString.changedata(listBeans.get(position).getEndTime()).replace("T"," ").replace("-",".");
		String startemp[] = start.split(" ");
		String endauth[] = end.split(" ");
		holder.ecoupon_time.setText(startemp[0]+"~"+endauth[0]);
		// The flag is compared through its changedata text against "true". Every branch sets both
		// layouts' visibility, the background and the colour, so a recycled row never keeps the
		// previous coupon's look.
		if(ChangeString.changedata(listBeans.get(position).isIsUsed()).equals("true")){
			holder.ecoupon_type.setText("已使用");
			holder.ecoupon_isuse_layout.setVisibility(View.VISIBLE);
			holder.ecoupon_use_layout.setVisibility(View.GONE);
			holder.layout_bg.setBackgroundResource(R.mipmap.coupon_bg8);
			holder.ecoupon_shoptype.setTextColor(context.getResources().getColor(R.color.deep_pink));
		}else{
			holder.ecoupon_type.setText("未使用");
			holder.ecoupon_isuse_layout.setVisibility(View.GONE);
			// Unused coupons split on the late flag: late ones show the use layout with a gray
			// style, and the rest hide it with the normal style.
			if(ChangeString.changedata(listBeans.get(position).isIsLate()).equals("true")){//是否过期
				holder.ecoupon_use_layout.setVisibility(View.VISIBLE);
				holder.layout_bg.setBackgroundResource(R.drawable.coupon_bg9);
				holder.ecoupon_shoptype.setTextColor(context.getResources().getColor(R.color.deep_gray));
			}else{
				holder.ecoupon_use_layout.setVisibility(View.GONE);
				holder.layout_bg.setBackgroundResource(R.drawable.coupon_bg6);
				holder.ecoupon_shoptype.setTextColor(context.getResources().getColor(R.color.ecoupon3));
			}
		}

		holder.money.setVisibility(listBeans.get(position).getType() == 1 ? View.VISIBLE : View.GONE);
		holder.zhe.setVisibility(listBeans.get(position).getType() == 1 ? View.GONE : View.VISIBLE);
		return view;
	}
	/**
	 * Caches one row's child views so a reused row can be refilled without new lookups.
	 */
	private static class Holder{
		public TextView ecoupon_shopared;
		public TextView ecoupon_shopaddress;
		public TextView ecoupon_shopname;
		public TextView ecoupon_shopmoney;
		public TextView ecoupon_shoptype;
		public TextView ecoupon_time;
		public TextView ecoupon_type;
		public RelativeLayout ecoupon_use_layout;
		public ImageView ecoupon_use;
		public TextView ecoupon_useing;
		TextView money;
		public TextView zhe;
		public RelativeLayout layout_bg;
		public RelativeLayout ecoupon_isuse_layout;
	}
}
