/*
 * Lists a user's coupons in pages of ten inside a pull-to-refresh scroll view, filtered by two
 * selectors: the coupon kind held in type ("2" for coupons, "1" for post-meal vouchers) and the
 * state held in choosetype. Every tab click, every pull gesture and the first start go through
 * setCouponListDate, which builds a request from the current userid, token, page, type and
 * choosetype and hands it to CouponListMessage. The response callback either replaces or appends
 * to dataBeans1, the list that the adapters and item clicks read, and then rebuilds the adapter
 * for the current kind. Tab handlers reset page and clear dataBeans1 before requesting, so rows of
 * the old filter are not kept and new rows are not appended to them.
 */
package com.telnoza.android.ui.mine;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnoza.android.R;
import com.telnoza.android.adapter.EcouponList1Adapter;
import com.telnoza.android.adapter.EcouponListAdapter;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.bean.CouponListInfo;
import com.telnoza.android.common.tools.Util;
import com.telnoza.android.common.view.MyListView;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.CardListRequestionModel;
import com.telnoza.android.model.CouponListRequestionModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.BaseActivity;
import com.telnoza.android.util.ChangeString;
import com.telnoza.android.util.ToastUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as click listener for the two kind buttons and the back button, and as refresh listener
 * for both pull directions of the scroll view.
 */
public class ECouponActivity extends BaseActivity implements View.OnClickListener, PullToRefreshBase.OnRefreshListener2<ScrollView>{

	/**
	 * Created anew on each non-empty response while type is "2"; it stays null until then, which
	 * is why handlers check it before notifying.
	 */
	EcouponListAdapter adapter;
    /**
     * Created anew on each non-empty response while type is not "2"; it is null until the first
     * such response.
     */
    EcouponList1Adapter list1Adapter;
    /**
     * PullToRefreshScrollView
     */
    private PullToRefreshScrollView mPullRefreshScrollView;
    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.again)
    Button again;
    @BindView(R.id.nodata)
    LinearLayout nodata;
    @BindView(R.id.ecoupon_unuse)
    TextView ecouponUnuse;
    @BindView(R.id.ecoupon_use)
    TextView ecouponUse;
    @BindView(R.id.ecoupon_late)
    TextView ecouponLate;
    private LinearLayout back_bt;
	private Button ecoupon_type1,ecoupon_type2;
	private MyListView ecoupon_list;
	private  LinearLayout layout;
	SharedPreferences sharedPreferences;
	/**
	 * Read in onCreate and again in onResume, so each request carries the credentials stored at
	 * that time.
	 */
	String userid="",token="";
	/**
	 * Sent as the rule type; "2" selects EcouponListAdapter and coupon wording, and any other
	 * value selects EcouponList1Adapter and post-meal voucher wording.
	 */
	String type="2";
	/**
	 * Holds only the latest response page, while dataBeans1 holds every row on screen.
	 */
	private List<CouponListInfo.ListBean> dataBeans;
	/**
	 * Accumulated rows shown by whichever adapter is current; item clicks index into it by
	 * position, so it must match the adapter contents.
	 */
	private List<CouponListInfo.ListBean> dataBeans1=new ArrayList<>();

	CouponListRequestionModel couponListRequestionModel;
	CardListRequestionModel cardListRequestionModel;
	SubscriberOnnextListener subscriberOnnextListener;
	MyApplication myApplication;
	String flag="1";
	Intent intent;
	/**
	 * One-based page index: pull-up increments it, pull-down and every tab change reset it to 1,
	 * and a failed later page steps it back by one.
	 */
	int page=1;
    String issetpaypas = "false";	//是否设置支付密码
    String choosetype="1";			//参数	1未使用  2已使用 3已过期
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ecoupon);
		myApplication=new MyApplication();
		ButterKnife.bind(this);
		MyApplication.activitys.add(this);
		// Credentials and the pay-password flag come from the app's shared preferences, with empty
		// strings or "false" when nothing is stored.
		sharedPreferences = myApplication.getMotherSharedPreferences(this);
		userid=sharedPreferences.getString("userid", "");
		token=sharedPreferences.getString("token", "");
        issetpaypas=sharedPreferences.getString("issetpaypas","false");
		 intent=getIntent();
		 flag=intent.getStringExtra("type");
		 // Created before the first request because the response callback clears it before
		 // replacing it.
		 dataBeans =new ArrayList<>();

		initview();
		  // Gives the outer layout focus at start so that no child view inside the scroll area
		  // holds it.
		  layout= (LinearLayout) this.findViewById(R.id.layout);
		  layout.setFocusable(true);
		    layout.setFocusableInTouchMode(true);
		    layout.requestFocus();
		mPullRefreshScrollView = (PullToRefreshScrollView) this
				.findViewById(R.id.pull_refresh_scrollview);

		mPullRefreshScrollView.getLoadingLayoutProxy().setLastUpdatedLabel("上次刷新时间");
		mPullRefreshScrollView.getLoadingLayoutProxy().setPullLabel("下拉加载");
		mPullRefreshScrollView.getLoadingLayoutProxy().setReleaseLabel("松开即可刷新");

		// BOTH turns on pull-down, handled by onPullDownToRefresh, and pull-up, handled by
		// onPullUpToRefresh, on the same view.
		mPullRefreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);

		mPullRefreshScrollView.setOnRefreshListener(this);
		// First load uses the field defaults: page 1, coupons, unused state.
		setCouponListDate();
	}

	/**
	 * Wires the views that ButterKnife does not bind; it must run after setContentView and before
	 * any response, because the callback uses ecoupon_list.
	 */
	public void initview()
	{
		back_bt=(LinearLayout) this.findViewById(R.id.back_bt);
		ecoupon_type1=(Button) this.findViewById(R.id.ecoupon_type1);
		ecoupon_type2=(Button) this.findViewById(R.id.ecoupon_type2);
		ecoupon_list=(MyListView) this.findViewById(R.id.ecoupon_list);
		nodata=(LinearLayout) this.findViewById(R.id.nodata);

		ecoupon_type1.setOnClickListener(this);
	    ecoupon_type2.setOnClickListener(this);
	    back_bt.setOnClickListener(this);
	}
	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) 
		{
		case R.id.back_bt:
			this.finish();
			break;
		// Switches to coupons: it swaps button backgrounds and colours, sets the empty-list
		// message and resets the state filter to unused and the page to 1.
		case R.id.ecoupon_type1:
			ecoupon_type1.setBackgroundResource(R.drawable.left_shape);
			ecoupon_type1.setTextColor(this.getResources().getColor(R.color.white));
			ecoupon_type2.setBackgroundResource(R.drawable.right_shap);
			ecoupon_type2.setTextColor(this.getResources().getColor(R.color.text_black_3));
			message.setText("暂无优惠券~");
			type="2";
			choosetype="1";
			page=1;
			// Clearing and notifying empties the visible list at once, so old rows are not shown
			// while the new request runs.
			dataBeans1.clear();
			if (adapter!=null){
				adapter.notifyDataSetChanged();
			}
			if (list1Adapter!=null){
				list1Adapter.notifyDataSetChanged();
			}
			setCouponListDate();

			break;
		// Same reset as the coupon tab, but for post-meal vouchers with type "1".
		case R.id.ecoupon_type2:
			ecoupon_type1.setBackgroundResource(R.drawable.left_shap);
			ecoupon_type1.setTextColor(this.getResources().getColor(R.color.text_black_3));
			ecoupon_type2.setBackgroundResource(R.drawable.right_shape);
			ecoupon_type2.setTextColor(this.getResources().getColor(R.color.white));
			message.setText("暂无餐后券~");
			type="1";
			choosetype="1";
			page=1;
			dataBeans1.clear();
			if (adapter!=null){
				adapter.notifyDataSetChanged();
			}
			if (list1Adapter!=null){
				list1Adapter.notifyDataSetChanged();
			}
			setCouponListDate();
			break;
		}
	}

    /**
     * Builds a fresh request on every call, so callers only set page, type or choosetype first;
     * for example, after a tab click and two pull-ups the request asks for page index 3 with size
     * 10.
     */
    public void setCouponListDate() {
        couponListRequestionModel = new CouponListRequestionModel();
        couponListRequestionModel.setUserId(userid);
        couponListRequestionModel.setTimeStamp(getCurrentTime());
        couponListRequestionModel.setToken(token);
        couponListRequestionModel.setPageSize(10);
        couponListRequestionModel.setPageIndex(page);
        // The used flag is left null, and the state filter is sent through isState as choosetype.
        couponListRequestionModel.setIsUsed(null);
        couponListRequestionModel.setRuleType(type);
        couponListRequestionModel.setIsState(choosetype);
        couponListRequestionModel.setOperateUserId(userid);
        CouponListMessage(couponListRequestionModel);
    }


	/**
	 * Defines the callback for this request and sends it through HttpManager1 inside a
	 * ProgressSubscriber tied to this activity; the listener field is replaced on each call.
	 */
	private void CouponListMessage(CouponListRequestionModel couponListRequestionModel) {
		subscriberOnnextListener = new SubscriberOnnextListener() {
			@Override
			public void onNext(Object o) {
				CouponListInfo couponListInfo = (CouponListInfo) o;
				if (o.toString().length() == 0) {

				} else {
					// Code 1 counts as success; any other code only ends the refresh animation and
					// changes the label.
					if (couponListInfo.getCode() == 1) {
						dataBeans.clear();
						dataBeans = couponListInfo.getList();
						// Later pages are appended; an empty later page means there is nothing
						// more to load, and all three labels say so.
						if (page > 1) {
							if (dataBeans.size() > 0) {
								dataBeans1.addAll(dataBeans);
								mPullRefreshScrollView.onRefreshComplete();
							} else {
								mPullRefreshScrollView.onRefreshComplete();
								mPullRefreshScrollView.getLoadingLayoutProxy().setLastUpdatedLabel("数据已全部加载");
								mPullRefreshScrollView.getLoadingLayoutProxy().setPullLabel(
										"数据已全部加载");
								mPullRefreshScrollView.getLoadingLayoutProxy().setReleaseLabel("数据已全部加载");
							}
						} else
						{
							// Page 1 replaces all rows and restores the normal pull labels that an
							// earlier end-of-data response may have changed.
							dataBeans1.clear();
							dataBeans1.addAll(dataBeans);
							mPullRefreshScrollView.getLoadingLayoutProxy().setLastUpdatedLabel("上次刷新时间");
							mPullRefreshScrollView.getLoadingLayoutProxy().setPullLabel("下拉加载");
							mPullRefreshScrollView.getLoadingLayoutProxy().setReleaseLabel("松开即可刷新");
						}
						mPullRefreshScrollView.onRefreshComplete();
						// With zero rows the nodata view is shown with the message set by the tab
						// handler; otherwise it is hidden and the list rebuilt.
						if (dataBeans1.size() >0) {
							nodata.setVisibility(View.GONE);
							// A new adapter is created on each response instead of notifying the
							// old one, so appended pages appear through a full rebind.
							if (type.equals("2"))
							{

								adapter = new EcouponListAdapter(ECouponActivity.this, dataBeans1);
								ecoupon_list.setAdapter(adapter);
								// Called after setAdapter so that Util works on the rows of the
								// new adapter.
								Util.setListViewHeightBasedOnChildren(ecoupon_list);
								ecoupon_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
									@Override
									public void onItemClick(AdapterView<?> parent, View view, int arg2, long arg3) {
										ChangeString changeString = new ChangeString();
										// Flags are converted by ChangeString and compared with
										// "true"; used is checked before expired, so a row that is
										// both shows the used message, and only a row that is
										// neither opens the detail screen.
										if (changeString.changedata(dataBeans1.get(arg2).isIsUsed()).equals("true")) {
                                            ToastUtils toastUtils = new ToastUtils();
                                            toastUtils.showToast(ECouponActivity.this, "抱歉，此优惠券已使用");
                                        } else {
											if (changeString.changedata(dataBeans1.get(arg2).isIsLate()).equals("true")) {
												ToastUtils toastUtils = new ToastUtils();
												toastUtils.showToast(ECouponActivity.this, "抱歉，此优惠券已过期");
											}
											else {
												// Passes the current kind and the row's ID, as
												// strings, to EcouponDetailActivity.
												Intent intent = new Intent(ECouponActivity.this, EcouponDetailActivity.class);
												intent.putExtra("type", type);
												ChangeString changeString1 = new ChangeString();
												intent.putExtra("cardid", changeString1.changedata(dataBeans1.get(arg2).getID()));
												startActivity(intent);
											}
                                        }
									}
								});
							}else {
								// Same flow for post-meal vouchers, with voucher wording in the
								// messages.
								list1Adapter = new EcouponList1Adapter(ECouponActivity.this, dataBeans1);
								ecoupon_list.setAdapter(list1Adapter);
								Util.setListViewHeightBasedOnChildren(ecoupon_list);
								ecoupon_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
									@Override
									public void onItemClick(AdapterView<?> parent, View view, int arg2, long arg3) {
										ChangeString changeString = new ChangeString();
										if (changeString.changedata(dataBeans1.get(arg2).isIsUsed()).equals("true")) {
											ToastUtils toastUtils = new ToastUtils();
											toastUtils.showToast(ECouponActivity.this, "抱歉，此餐后赠送券已使用");
										} else {
											if (changeString.changedata(dataBeans1.get(arg2).isIsLate()).equals("true")) {
												ToastUtils toastUtils = new ToastUtils();
												toastUtils.showToast(ECouponActivity.this, "抱歉，此餐后赠送券已过期");
											}
											else {
												Intent intent = new Intent(ECouponActivity.this, EcouponDetailActivity.class);
												intent.putExtra("type", type);
												ChangeString changeString1 = new ChangeString();
												intent.putExtra("cardid",changeString1.changedata( dataBeans1.get(arg2).getID()));
												startActivity(intent);
											}
                                        }
									}
								});
							}

						}else{
							nodata.setVisibility(View.VISIBLE);
						}
					}else {
						mPullRefreshScrollView.onRefreshComplete();
                        mPullRefreshScrollView.getLoadingLayoutProxy().setLastUpdatedLabel("数据已全部加载");
					}
				}
			}

			@Override
			public void onError(Throwable e) {
				mPullRefreshScrollView.onRefreshComplete();
				// A failed later page is stepped back so the next pull-up asks for it again: a
				// failed page 3 leaves page at 2, and the next pull-up requests 3.
				if (page > 1) {
					page = page - 1;
				}
			}
		};
		HttpManager1.getInstance().CouponListMessage(new ProgressSubscriber<>(subscriberOnnextListener, this), couponListRequestionModel);
	}
    @Override
    public void onResume() {
        super.onResume();
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");
        issetpaypas=sharedPreferences.getString("issetpaypas","false");
    }
	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
		// Pull-down reloads from the first page, which replaces all rows.
		page=1;
		setCouponListDate();
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
		// Pull-up asks for the next page, which the callback appends.
		page=page+1;
		setCouponListDate();
	}

	/**
	 * Each status tab sets choosetype to 1, 2 or 3, shows its own label in the money colour and
	 * greys the other two, then resets the page and rows and reloads, keeping the current kind.
	 */
	@OnClick({R.id.ecoupon_unuse, R.id.ecoupon_use, R.id.ecoupon_late})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.ecoupon_unuse:
				choosetype="1";
				ecouponUnuse.setTextColor(this.getApplication().getResources().getColor(R.color.money));
				ecouponUse.setTextColor(this.getApplication().getResources().getColor(R.color.text_black_3));
				ecouponLate.setTextColor(this.getApplication().getResources().getColor(R.color.text_black_3));
				page=1;
				dataBeans1.clear();
				if (adapter!=null){
					adapter.notifyDataSetChanged();
				}
				if (list1Adapter!=null){
					list1Adapter.notifyDataSetChanged();
				}
				setCouponListDate();
				break;
			case R.id.ecoupon_use:
				choosetype="2";
				ecouponUnuse.setTextColor(this.getApplication().getResources().getColor(R.color.text_black_3));
				ecouponUse.setTextColor(this.getApplication().getResources().getColor(R.color.money));
				ecouponLate.setTextColor(this.getApplication().getResources().getColor(R.color.text_black_3));
				page=1;
				dataBeans1.clear();
				if (adapter!=null){
					adapter.notifyDataSetChanged();
				}
				if (list1Adapter!=null){
					list1Adapter.notifyDataSetChanged();
				}
				setCouponListDate();
				break;
			case R.id.ecoupon_late:
				choosetype="3";
				ecouponUnuse.setTextColor(this.getApplication().getResources().getColor(R.color.text_black_3));
				ecouponUse.setTextColor(this.getApplication().getResources().getColor(R.color.text_black_3));
				ecouponLate.setTextColor(this.getApplication().getResources().getColor(R.color.money));
				page=1;
				dataBeans1.clear();
				if (adapter!=null){
					adapter.notifyDataSetChanged();
				}
				if (list1Adapter!=null){
					list1Adapter.notifyDataSetChanged();
				}
				setCouponListDate();
				break;
		}
	}
}
