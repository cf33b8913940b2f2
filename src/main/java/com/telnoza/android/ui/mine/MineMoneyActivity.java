/*
 * Shows the user's wallet balance and links to gain, expense and money-detail screens. The balance
 * first comes from the CurMoney intent extra and is then replaced by the server's value from a
 * user-total request. That request runs in onCreate and again in onResume with freshly read
 * credentials and timestamp. Views are found by hand in initview, and this activity handles their
 * clicks itself through one switch.
 */
package com.telnoza.android.ui.mine;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoza.android.R;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.bean.UserTotalInformation;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.IsSetPayPassRequestModel;
import com.telnoza.android.model.UserTotalModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.BaseActivity;

public class MineMoneyActivity extends BaseActivity implements View.OnClickListener {
	private LinearLayout back_bt, money_gain, money_expend;
	private TextView title, using, money_count;
	Intent intent;
	String userid = "";
	String token = "";
	MyApplication myApplication;
	SharedPreferences sharedPreferences;
	/**
	 * Overwritten in onCreate by the type extra, which is null when the caller did not supply it.
	 */
	String type = "1";
	String issetpaypas = "false";
	IsSetPayPassRequestModel isSetPayPassRequestModel;
	UserTotalModel userTotalModel;
	String CurMoney = "";
	SubscriberOnnextListener subscriberOnnextListener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mine_money);
		myApplication = new MyApplication();
		// Registers this activity in the application-wide activity list held by MyApplication.
		MyApplication.activitys.add(this);
		intent = getIntent();
		type = intent.getStringExtra("type");
		CurMoney = intent.getStringExtra("CurMoney");
		sharedPreferences = myApplication.getMotherSharedPreferences(this);
		userid = sharedPreferences.getString("userid", "");
		token = sharedPreferences.getString("token", "");
		issetpaypas = sharedPreferences.getString("issetpaypas", "false");
		isSetPayPassRequestModel = new IsSetPayPassRequestModel();
		isSetPayPassRequestModel.setToken(token);
		isSetPayPassRequestModel.setTimeStamp(getCurrentTime());
		isSetPayPassRequestModel.setUserId(userid);
		// initview must run before money_count is used on the next line, or it would still be
		// null.
		initview();
		money_count.setText("¥ " + CurMoney);
		userTotalModel = new UserTotalModel();
		userTotalModel.setTimeStamp(getCurrentTime());
		userTotalModel.setOperateUserId(userid);
		userTotalModel.setToken(token);
		userTotalModel.setUserId(userid);
		// Replaces the intent-supplied figure with the server balance once the response arrives.
		UserTotalMessage1(userTotalModel);
	}

	public void initview() {
		back_bt = (LinearLayout) findViewById(R.id.back_bt);
		money_gain = (LinearLayout) findViewById(R.id.money_gain);
		money_expend = (LinearLayout) findViewById(R.id.money_expend);
		using = (TextView) findViewById(R.id.using);
		title = (TextView) findViewById(R.id.title);
		title.setText(R.string.minemoney);
		money_count = (TextView) findViewById(R.id.money_count);
		back_bt.setOnClickListener(this);
		money_gain.setOnClickListener(this);
		money_expend.setOnClickListener(this);
		using.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Dispatches on view id because all four clickable views share this listener.
		switch (v.getId()) {
		case R.id.money_gain:
			intent = new Intent(MineMoneyActivity.this, GainActivity.class);
			startActivity(intent);
			break;
		case R.id.back_bt:
			finish();
			break;
		case R.id.money_expend:
			intent = new Intent(MineMoneyActivity.this, ExpandActivity.class);
			startActivity(intent);
			break;
		case R.id.using:
			intent = new Intent(MineMoneyActivity.this,
					MoneyDetailActivity.class);
			// The detail screen is opened with type "0", whatever this activity's own type extra
			// holds.
			intent.putExtra("type", "0");
			startActivity(intent);
			break;
		}
	}

	// 查询用户详细财富
	private void UserTotalMessage1(UserTotalModel userTotalModel) {
		subscriberOnnextListener = new SubscriberOnnextListener() {
			@Override
			public void onNext(Object o) {
				// An empty response is ignored, leaving the current balance shown.
				if (o.toString().length() == 0) {
					return;
				}
				UserTotalInformation infomodel = (UserTotalInformation) o;
				if (infomodel.getCode() == 1) {
					// Concatenating with "" turns whatever getCurMoney returns into text, for
					// example 12.5 into "12.5", and the field keeps the latest value.
					CurMoney = infomodel.getData().getCurMoney() + "";
					money_count.setText("¥ " + CurMoney);
				}
			}

			@Override
			public void onError(Throwable e) {
			}
		};
		HttpManager1.getInstance().UserTotalMessage1(
				new ProgressSubscriber(subscriberOnnextListener, this),
				userTotalModel);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Credentials are re-read here so a change saved while another screen was on top is used
		// in the refresh.
		userid = sharedPreferences.getString("userid", "");
		token = sharedPreferences.getString("token", "");
		issetpaypas = sharedPreferences.getString("issetpaypas", "false");
		// A new request object gives the refresh a current timestamp rather than the one from
		// onCreate.
		userTotalModel = new UserTotalModel();
		userTotalModel.setTimeStamp(getCurrentTime());
		userTotalModel.setOperateUserId(userid);
		userTotalModel.setToken(token);
		userTotalModel.setUserId(userid);
		UserTotalMessage1(userTotalModel);
	}
}
