/*
 * Adds a header of eight channel tiles to a ListView, and each tile opens ChooseTypeFoodActivity
 * for its channel. The location given to the constructor is stored and forwarded with every tile's
 * intent, and the list passed to getView is not used. Clicks reach onViewClicked through the
 * binding made in getView.
 */
package com.telnoza.android.smoothlistview1;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnoza.android.R;
import com.telnoza.android.model1.ChannelEntity;
import com.telnoza.android.ui.order.ChooseTypeFoodActivity;
import com.telnoza.android.util.AndroidUtils;

import java.util.List;

public class HeaderChannelView extends AbsHeaderView<List<ChannelEntity>>
{

	@BindView(R.id.order_self)
	LinearLayout orderSelf;
	@BindView(R.id.order_fire)
	LinearLayout orderFire;
	@BindView(R.id.order_fish)
	LinearLayout orderFish;
	@BindView(R.id.order_party)
	LinearLayout orderParty;
	@BindView(R.id.order_sea)
	LinearLayout orderSea;
	@BindView(R.id.order_locat)
	LinearLayout orderLocat;
	@BindView(R.id.order_cook)
	LinearLayout orderCook;
	@BindView(R.id.order_coffe)
	LinearLayout orderCoffe;
	Intent intent ;
	/**
	 * These defaults of 0.0 and an empty id are always replaced by the constructor's values.
	 */
	Double Altitude=0.0,Latitude= 0.0;
	String locationid="";
	Activity activity;
	public HeaderChannelView (Activity activity, double Altitude, double Latitude, String locationid)
	{
		super(activity);
		this.activity = activity;
		this.Altitude = Altitude;
		this.Latitude = Latitude;
		this.locationid = locationid;
	}
	@Override
	protected void getView (List<ChannelEntity> data,  ListView listView)
	{

		View header = mInflate.inflate(R.layout.header_channel_layout,listView, false);
		// Binding both fills the tile fields and attaches the click listeners, so the tiles do
		// nothing until this runs.
		ButterKnife.bind(this,header);

		listView.addHeaderView(header);
	}



	@OnClick({R.id.order_self, R.id.order_fire, R.id.order_fish, R.id.order_party, R.id.order_sea, R.id.order_locat, R.id.order_cook,R.id.order_coffe})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.order_self:
				intent = new Intent(activity,ChooseTypeFoodActivity.class);
				intent.putExtra("titlemessage", AndroidUtils.getString(R.string.order_menu_choose1));
				intent.putExtra("type","1");
				intent.putExtra("id","4");
				// Altitude and Latitude are boxed Double fields, so Java picks the Serializable
				// overload of putExtra; the stored extra is still a Double.
				intent.putExtra("Altitude",Altitude);
				intent.putExtra("Latitude", Latitude);
				// locationid is forwarded as given, even when empty.
				intent.putExtra("locationid",locationid);
				activity.startActivity(intent);
				break;
			case R.id.order_fire:
				intent = new Intent(activity,ChooseTypeFoodActivity.class);
				intent.putExtra("titlemessage", AndroidUtils.getString(R.string.order_menu_choose2));
				intent.putExtra("type","2");
				intent.putExtra("id","2");
				intent.putExtra("Altitude",Altitude);
				intent.putExtra("Latitude", Latitude);
				intent.putExtra("locationid",locationid);
				activity.startActivity(intent);
				break;
			case R.id.order_fish:
				intent = new Intent(activity,ChooseTypeFoodActivity.class);
				intent.putExtra("titlemessage",AndroidUtils.getString(R.string.order_menu_choose3));
				intent.putExtra("type","3");
				intent.putExtra("id","5");
				intent.putExtra("Altitude",Altitude);
				intent.putExtra("Latitude", Latitude);
				intent.putExtra("locationid",locationid);
				activity.startActivity(intent);
				break;
			case R.id.order_party:
				intent = new Intent(activity,ChooseTypeFoodActivity.class);
				intent.putExtra("titlemessage",AndroidUtils.getString(R.string.order_menu_choose4));
				intent.putExtra("type","4");
				intent.putExtra("id","12");
				intent.putExtra("Altitude",Altitude);
				intent.putExtra("Latitude", Latitude);
				intent.putExtra("locationid",locationid);
				activity.startActivity(intent);
				break;
			case R.id.order_sea:
				intent = new Intent(activity,ChooseTypeFoodActivity.class);
				intent.putExtra("titlemessage",AndroidUtils.getString(R.string.order_menu_choose5));
				intent.putExtra("type","5");
				intent.putExtra("id","7");
				intent.putExtra("Altitude",Altitude);
				intent.putExtra("Latitude", Latitude);
				intent.putExtra("locationid",locationid);
				activity.startActivity(intent);
				break;
			case R.id.order_locat:
				intent = new Intent(activity,ChooseTypeFoodActivity.class);
				intent.putExtra("titlemessage",AndroidUtils.getString(R.string.order_menu_choose6));
				intent.putExtra("type","6");
				intent.putExtra("id","6");
				intent.putExtra("Altitude",Altitude);
				intent.putExtra("Latitude", Latitude);
				intent.putExtra("locationid",locationid);
				activity.startActivity(intent);
				break;
			case R.id.order_cook:
				intent = new Intent(activity,ChooseTypeFoodActivity.class);
				intent.putExtra("titlemessage",AndroidUtils.getString(R.string.order_menu_choose7));
				intent.putExtra("type","7");
				intent.putExtra("id","19");
				intent.putExtra("Altitude",Altitude);
				intent.putExtra("Latitude", Latitude);
				intent.putExtra("locationid",locationid);
				activity.startActivity(intent);
				break;
			case R.id.order_coffe:
				intent = new Intent(activity,ChooseTypeFoodActivity.class);
				intent.putExtra("titlemessage",AndroidUtils.getString(R.string.order_menu_choose8));
				intent.putExtra("type","8");
				intent.putExtra("id","9");
				intent.putExtra("Altitude",Altitude);
				intent.putExtra("Latitude", Latitude);
				intent.putExtra("locationid",locationid);
				activity.startActivity(intent);
				break;
		}
	}
}
