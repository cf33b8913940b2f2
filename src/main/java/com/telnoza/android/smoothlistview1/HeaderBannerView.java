/*
 * Builds a self-rotating image banner as a ListView header from a list of adverts. getView
 * inflates the layout and binds the views, then dealWithTheView sizes the banner to a 16:9 box,
 * makes one ImageView per advert, installs the adapter, adds one indicator dot per advert and
 * hooks page changes to move the lit dot. mHandler drives the rotation: enqueueBannerLoopMessage
 * posts a delayed message, each handled message moves the pager one page and posts the next, and
 * removeBannerLoopMessage stops the chain. Tapping an image opens a screen chosen by the advert's
 * type.
 */
package com.telnoza.android.smoothlistview1;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.telnoza.android.R;
import com.telnoza.android.adapter1.HeaderBannerAdapter;
import com.telnoza.android.bean.AdvertByIdNumInfo;
import com.telnoza.android.ui.chooise.OrderFoodActivity;
import com.telnoza.android.ui.order.FoodDetailActivity;
import com.telnoza.android.ui.order.PackageFoodDetailActivity;
import com.telnoza.android.util.ChangeString;
import com.telnoza.android.util.DensityUtil;
import com.telnoza.android.util.GlideRoundTransform;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class HeaderBannerView extends AbsHeaderView<List<AdvertByIdNumInfo.DataBean>>
{
	@BindView(R.id.vp_banner)
	ViewPager vpBanner;
	@BindView(R.id.ll_index_container)
	LinearLayout llIndexContainer;

	// banner 每 5 秒轮播一次
	private static final int BANNER_TYPE = 0;
	private static final int BANNER_TIME = 5 * 1000;
	/**
	 * Number of adverts as received, before any duplication; the indicator dots and the
	 * page-to-dot mapping use this, not ivList.size().
	 */
	private int bannerCount;

	/**
	 * One ImageView per page, handed to the adapter; the list is reused across binds and cleared
	 * at the start of each one.
	 */
	private List<ImageView> ivList;
	@BindView(R.id.rl_banner)
	RelativeLayout rlBanner;
	private int bannerHeight;
	RequestManager requestManager;
	Intent intent;
	Activity activity;
	public HeaderBannerView (Activity activity)
	{
		super(activity);
		this.activity = activity;
		ivList = new ArrayList<>();
		// 16:9 height from the window width, in integer pixels; for example, a width of 1080 gives
		// 1080*9/16 = 607.
		bannerHeight = DensityUtil.getWindowWidth(activity) * 9 / 16;

		// This Glide request manager is tied to the activity, so image loads follow the activity's
		// lifecycle.
		requestManager = Glide.with(this.activity);
	}

	@Override protected void getView (List<AdvertByIdNumInfo.DataBean> data, ListView listView)
	{
		View header = mInflate.inflate(R.layout.header_banner_layout, listView, false);

		// Binding must come before dealWithTheView, which reads vpBanner, rlBanner and
		// llIndexContainer.
		ButterKnife.bind(this,header);

		dealWithTheView(data);
		listView.addHeaderView(header);
	}

	private void dealWithTheView (final List<AdvertByIdNumInfo.DataBean>list)
	{
		ivList.clear();

		// Read before the list can be doubled below, so it keeps the real advert count.
		bannerCount = list.size();

		// With exactly two adverts the list is appended to itself, giving four pages A,B,A,B,
		// while bannerCount stays 2 so two dots still show; this also changes the caller's list.
		if (bannerCount == 2){
			list.addAll(list);
		}
		// The cast expects AbsListView params, which the header root receives because it is
		// inflated against the ListView.
		AbsListView.LayoutParams lp = (AbsListView.LayoutParams) rlBanner.getLayoutParams();
		lp.height = bannerHeight;
		rlBanner.setLayoutParams(lp);
		createImageViews(list);

		HeaderBannerAdapter headerBannerAdapter = new HeaderBannerAdapter(ivList);
		vpBanner.setAdapter(headerBannerAdapter);

		// add indicator views
		addIndicatorImageViews();

		//  set viewPager onPageChangeListener
		setViewPagerChangeListener();

		// control slide time
		controlViewPagerSpeed(vpBanner,500);
	}

	private void createImageViews (final List<AdvertByIdNumInfo.DataBean> list)
	{
		// init ivList
		for (int i = 0; i < list.size(); i++)
		{
			ImageView iv = new ImageView(mActivity);
			iv.setLayoutParams(new AbsListView.LayoutParams(
					AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT));
			requestManager.load(ChangeString.changedata(list.get(i).getImgUrl()))
					.transform(new GlideRoundTransform(activity,2))
					.into(iv);
			iv.setScaleType(ImageView.ScaleType.CENTER_CROP);

			// The index is copied to a final local so each listener reads its own page's advert;
			// with doubled pages, positions i and i+2 share one advert.
			final int finalPosition = i;
			iv.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Type 1 opens a single dish and type 2 a package, whose id goes under the
					// same foodid key. Types 3 and 4 open ordering for the shop with empty table
					// values and the type as id. Any other type does nothing.
					switch (list.get(finalPosition).getAdvertType()){
						case 1:
							intent = new Intent(activity,FoodDetailActivity.class);
							intent.putExtra("foodid", ChangeString.changedata(list.get(finalPosition).getFoodId()));
							intent.putExtra("shopid", ChangeString.changedata(list.get(finalPosition).getShopId()));
							intent.putExtra("type","1");
							activity.startActivity(intent);
							break;

						case 2:
							intent = new Intent(activity,PackageFoodDetailActivity.class);
							intent.putExtra("foodid", ChangeString.changedata(list.get(finalPosition).getPackageId()));
							intent.putExtra("shopid", ChangeString.changedata(list.get(finalPosition).getShopId()));
							intent.putExtra("type","1");
							activity.startActivity(intent);
							break;

						case 3:
							intent = new Intent(activity,OrderFoodActivity.class);
							intent.putExtra("shopid", ChangeString.changedata(list.get(finalPosition).getShopId()));
							intent.putExtra("tableid", "");
							intent.putExtra("tablename", "");
							intent.putExtra("id",3);
							activity.startActivity(intent);
							break;
						case 4:
							intent = new Intent(activity,OrderFoodActivity.class);
							intent.putExtra("shopid", ChangeString.changedata(list.get(finalPosition).getShopId()));
							intent.putExtra("tableid", "");
							intent.putExtra("tablename", "");
							intent.putExtra("id",4);
							activity.startActivity(intent);
							break;
						default:break;
					}
				}
			});

			ivList.add(iv);
		}

	}

	private void addIndicatorImageViews ()
	{
		// Clearing first stops dots from piling up when the header is rebound; a single advert
		// gets no dots.
		llIndexContainer.removeAllViews();
		if (bannerCount < 2) return;
		for (int i = 0; i < bannerCount; i++)
		{
			ImageView iv = new ImageView(mActivity);

			int width = DensityUtil.dip2px(mActivity, 5);
			int height = DensityUtil.dip2px(mActivity, 5);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);

			// Dots are 5dp square and spaced 7dp apart, with no margin before the first.
			int leftMargin = DensityUtil.dip2px(mActivity, i == 0 ? 0 : 7);
			params.leftMargin = leftMargin;

			iv.setLayoutParams(params);
			iv.setBackgroundResource(R.drawable.xml_round_orange_grey_sel);
			// The enabled state picks the lit look from the background selector, and only the
			// first dot starts lit.
			iv.setEnabled(i == 0);

			llIndexContainer.addView(iv);
		}
	}

	private void setViewPagerChangeListener ()
	{
		vpBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
		{


			@Override public void onPageSelected (int position)
			{
				if (ivList == null || ivList.size() == 0) return;

				// Maps the page to its dot. For example, with four doubled pages and bannerCount
				// 2, page 3 lights dot 1; the empty check above keeps bannerCount from being zero
				// here.
				int index = position % bannerCount;
				for (int i = 0; i < bannerCount; i++)
				{
					llIndexContainer.getChildAt(i).setEnabled(i == index);
				}
			}

			@Override public void onPageScrollStateChanged (int state)
			{
			}

			@Override public void onPageScrolled (int position, float positionOffset, int positionOffsetPixels)
			{
			}
		});
	}

	public void enqueueBannerLoopMessage ()
	{
		// Needs at least two pages. Each call queues one more delayed message, so calling it while
		// one is pending runs two chains until removeBannerLoopMessage clears them all.
		if(ivList == null || ivList.size() <= 1) return;

		mHandler.sendEmptyMessageDelayed(BANNER_TYPE, BANNER_TIME);
	}

	public void removeBannerLoopMessage ()
	{
		if (mHandler.hasMessages(BANNER_TYPE))
		{
			mHandler.removeMessages(BANNER_TYPE);
		}
	}

	/**
	 * A Handler built with no arguments runs on the creating thread's looper, normally the main
	 * thread, so it can touch the pager.
	 */
	private Handler mHandler = new Handler()
	{
		@Override public void handleMessage (Message msg)
		{
			super.handleMessage(msg);

			if (msg.what == BANNER_TYPE)
			{
				int currentItem = vpBanner.getCurrentItem();
				// Moves forward one page; queuing again afterwards keeps the rotation going every
				// five seconds.
				vpBanner.setCurrentItem(++currentItem);
				enqueueBannerLoopMessage();
			}
		}
	};

	/**
	 * Swaps ViewPager's private mScroller through reflection for a FixedSpeedScroller set to time
	 * milliseconds; any failure is swallowed and the pager keeps its own scroller.
	 */
	private void controlViewPagerSpeed(ViewPager mViews, int time) {  //viewpager切换过渡时间大小   time为毫秒
		try {
			Field field = ViewPager.class.getDeclaredField("mScroller");
			field.setAccessible(true);
			FixedSpeedScroller mScroller = new FixedSpeedScroller(mActivity,
                    new AccelerateDecelerateInterpolator());
			mScroller.setDuration(time);
			field.set(mViews, mScroller);
		} catch (Exception e) {
		}
	}

}
