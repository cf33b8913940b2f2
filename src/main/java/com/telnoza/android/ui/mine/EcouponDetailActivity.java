/*
 * Shows one electronic coupon's details with a six-digit on-screen keypad for the payment
 * password. onCreate reads the user id, token, pay token and password-set flag from shared
 * preferences, and takes the coupon type and id from the launching intent. It then loads the
 * coupon details through HttpManager1 and starts a CodeInfo request whose results reach the
 * handler, which toggles second_layout or puts a bitmap into user_pic. Keypad input builds the
 * password in sb; a passing check in PayPwdCheck saves a new pay token and repeats the CodeInfo
 * request with it. If no payment password is set, dialog1 offers to leave or go set one.
 */
package com.telnoza.android.ui.mine;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telnoza.android.R;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.bean.CouponDetailInfo;
import com.telnoza.android.bean.PayPwdCheckInfo;
import com.telnoza.android.http.CodeInfo;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.CouponDetailRequestionModel;
import com.telnoza.android.model.IsSetPayPassRequestModel;
import com.telnoza.android.model.PayPwdCheckRequestionModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.BaseActivity;
import com.telnoza.android.url.AppURl;
import com.telnoza.android.util.ChangeString;
import com.telnoza.android.util.ToastUtils;
import com.telnoza.android.view.PwdEditText;

public class EcouponDetailActivity extends BaseActivity implements View.OnClickListener{
	CouponDetailRequestionModel couponDetailRequestionModel;
	SubscriberOnnextListener subscriberOnnextListener;
	private TextView title;
	private LinearLayout back_bt;
	private TextView user_address;
	private TextView user_shopname;
	private ImageView user_pic;
	private TextView user_money;
	private TextView user_time;
	private TextView user_sell;
	private TextView user_noties;
	/**
	 * Overwritten in onCreate by the intent's "type" extra, so this default only holds until then.
	 */
	String type = "1";
	private RelativeLayout second_layout;
	String cardid = "";
	private ImageView delete;
	String userid = "";
	String token = "";
	private PwdEditText pet_pwd;
	
	private Button pay ;
	
	private LinearLayout key0;
	private LinearLayout key1;
	private LinearLayout key2;
	private LinearLayout key3;
	private LinearLayout key4;
	private LinearLayout key5;
	private LinearLayout key6;
	private LinearLayout key7;
	private LinearLayout key8;
	private LinearLayout key9;
	private LinearLayout keyok;
	private LinearLayout keydelete;
	PayPwdCheckRequestionModel payPwdCheckRequestionModel;
	/**
	 * Digits typed on the custom keypad; copied into pet_pwd after every change and emptied only
	 * by keydelete.
	 */
	StringBuffer sb = new StringBuffer();
	SharedPreferences sharedPreferences;
	MyApplication myApplication;
	String paytoken = "";
	SharedPreferences.Editor editor;
	Intent intent;
	IsSetPayPassRequestModel isSetPayPassRequestModel;
	boolean flag = false;
	String issetpaypas = "false";
	 /**
	  * Receives the messages from the CodeInfo requests made in onCreate and PayPwdCheck; what 3
	  * carries a Bitmap in obj, and what 1 and every other value show second_layout.
	  */
	 private Handler handler = new Handler(){
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				case 1:
					second_layout.setVisibility(View.VISIBLE);
					break;
				case 3:
					second_layout.setVisibility(View.GONE);
					// Hides second_layout and replaces user_pic with the bitmap delivered in the
					// message.
					Bitmap bitmap = (Bitmap) msg.obj;
					user_pic.setImageBitmap(bitmap);
					break;
				default:
					second_layout.setVisibility(View.VISIBLE);
					break;
				}
			}
		};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ecoupon_detail);
		myApplication = new MyApplication();
		sharedPreferences = myApplication.getMotherSharedPreferences(EcouponDetailActivity.this);
		editor = sharedPreferences.edit();
		userid = sharedPreferences.getString("userid", "");
		token = sharedPreferences.getString("token", "");
		paytoken = sharedPreferences.getString("paytoken","");
		// The default here is an empty string, so a missing key does not open dialog1 below;
		// onResume instead defaults the same key to "false".
		issetpaypas = sharedPreferences.getString("issetpaypas", "");
		MyApplication.activitys.add(this);
		intent = getIntent();
		// Read before initview because initview chooses the title by comparing type.
		type = intent.getStringExtra("type");
		cardid = intent.getStringExtra("cardid");
		initview();
		couponDetailRequestionModel = new CouponDetailRequestionModel();
		couponDetailRequestionModel.setCouponId(cardid);
		couponDetailRequestionModel.setOperateUserId(userid);
		couponDetailRequestionModel.setToken(token);
		couponDetailRequestionModel.setTimeStamp(getCurrentTime());
		couponDetailRequestionModel.setUserId(userid);
		CouponListMessage(couponDetailRequestionModel);
		CodeInfo code = new CodeInfo();
		// Uses whatever pay token is stored at this point, possibly an empty one; PayPwdCheck
		// repeats this exact call once a fresh pay token arrives.
		code.requestNetForCode(handler, userid, token, new AppURl().getEcouponUrl(), getCurrentTime(),"ecouponcode",paytoken,cardid,"0");
		// Only the exact string "false" opens the dialog; any other stored value lets the page
		// continue.
		if(issetpaypas.equals("false")){
			dialog1();
		}
	}
	public void initview(){
		back_bt = (LinearLayout) findViewById(R.id.back_bt);
		title = (TextView) findViewById(R.id.title);
		back_bt.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				EcouponDetailActivity.this.finish();
			}
		});
		// Type "2" gets the mine_ecoupon_type1 title; every other value, including "1", gets
		// mine_ecoupon_type2.
		if(type.equals("2")){
			title.setText(R.string.mine_ecoupon_type1);
		}else{
			title.setText(R.string.mine_ecoupon_type2);
		}
		
		user_address = (TextView) findViewById(R.id.user_address);
		user_shopname = (TextView) findViewById(R.id.user_shopname);
		user_pic = (ImageView) findViewById(R.id.user_pic);
		user_money = (TextView) findViewById(R.id.user_money);
		user_time = (TextView) findViewById(R.id.user_time);
		user_sell = (TextView) findViewById(R.id.user_sell);
		user_noties = (TextView) findViewById(R.id.user_noties);
		second_layout = (RelativeLayout) findViewById(R.id.second_layout);
		delete = (ImageView) findViewById(R.id.delete);
		
		pet_pwd = (PwdEditText) findViewById(R.id.pet_pwd);
		key0 =  (LinearLayout) findViewById(R.id.key0);
		key1 =  (LinearLayout) findViewById(R.id.key1);
		key2 =  (LinearLayout) findViewById(R.id.key2);
		key3 =  (LinearLayout) findViewById(R.id.key3);
		key4 =  (LinearLayout) findViewById(R.id.key4);
		key5 =  (LinearLayout) findViewById(R.id.key5);
		key6 =  (LinearLayout) findViewById(R.id.key6);
		key7 =  (LinearLayout) findViewById(R.id.key7);
		key8 =  (LinearLayout) findViewById(R.id.key8);
		key9 =  (LinearLayout) findViewById(R.id.key9);
		keyok =  (LinearLayout) findViewById(R.id.keyok);
		pay = (Button) findViewById(R.id.pay);
		keydelete =  (LinearLayout) findViewById(R.id.keydelete);
		// All keypad keys, the close icon, the pay button and second_layout share this activity's
		// onClick, which tells them apart by view id.
		key0.setOnClickListener(this);
		key1.setOnClickListener(this);
		key2.setOnClickListener(this);
		key3.setOnClickListener(this);
		key4.setOnClickListener(this);
		key5.setOnClickListener(this);
		key6.setOnClickListener(this);
		key7.setOnClickListener(this);
		key8.setOnClickListener(this);
		key9.setOnClickListener(this);
		keyok.setOnClickListener(this);
		keydelete.setOnClickListener(this);
		delete.setOnClickListener(this);
		pay.setOnClickListener(this);
		second_layout.setOnClickListener(this);
		
	}
	/**
	 * Fills the detail views from the coupon-detail response; the listener is kept in the shared
	 * subscriberOnnextListener field, which PayPwdCheck later replaces with its own.
	 */
	private void CouponListMessage(CouponDetailRequestionModel model) {
		subscriberOnnextListener = new SubscriberOnnextListener() {

			@Override
			public void onNext(Object resultList) {
				CouponDetailInfo couponDetailInfo = (CouponDetailInfo) resultList;
				if (resultList.toString().length() == 0) {
					return;
				}
				if (couponDetailInfo.getCode() == 1) {
					user_address.setText((new ChangeString()).changedata(couponDetailInfo.getData().getShopName()));
					user_shopname.setText((new ChangeString()).changedata(couponDetailInfo.getData().getCouponName()));
					// Coupon type "1" is shown as a fixed amount from getSetAmount; any other type
					// is shown as a discount from getDiscountScale.
					if((new ChangeString()).changedata(couponDetailInfo.getData().getType()).equals("1")){
						user_money.setText("金额: ¥"+(new ChangeString()).changedata(Double.valueOf(couponDetailInfo.getData().getSetAmount())));
					}else{
						user_money.setText("折扣:   "+(new ChangeString()).changedata(Double.valueOf(couponDetailInfo.getData().getDiscountScale()))+" 折");
					}
					// Replacing "T" with a space and then splitting on spaces keeps only the date
					// part, so "YYYY-MM-DDThh:mm:ss" becomes "YYYY-MM-DD" in the validity line.
					String startTime = (new ChangeString()).changedata(couponDetailInfo.getData().getStartTime()).replace("T", " ");
					String endTime = (new ChangeString()).changedata(couponDetailInfo.getData().getEndTime()).replace("T", " ");
					String[] startParts = startTime.split(" ");
					String[] endParts =  endTime.split(" "); 
					user_time.setText("有效时间 "+startParts[0]+"至"+endParts[0]);
					user_sell.setText("最低消费 " + couponDetailInfo.getData().getMinConsumption()+"元");
					user_noties.setText(couponDetailInfo.getData().getCouponinstruction());
				}
			}

			@Override
			public void onError(Throwable e) {

			}
		};
		// ProgressSubscriber binds the listener to this activity for the duration of the request.
		HttpManager1.getInstance().CouponDetail(
				new ProgressSubscriber<Object>(subscriberOnnextListener, EcouponDetailActivity.this),
				model);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Every digit key appends its digit, shows the buffer and, once the trimmed text reaches
		// six characters, sends the password check through setData.
		case R.id.key0:
			sb.append("0");
			pet_pwd.setText(sb);
			// With digits "12345" already typed, pressing 0 gives length 6, so the check is sent
			// at once without pressing OK.
			if(pet_pwd.getText().toString().trim().length()>=6){
				setData();
			}
			break;
		case R.id.key1:
			sb.append("1");
			pet_pwd.setText(sb);
			if(pet_pwd.getText().toString().trim().length()>=6){
				setData();
			}
			break;
		case R.id.key2:
			sb.append("2");
			pet_pwd.setText(sb);
			if(pet_pwd.getText().toString().trim().length()>=6){
				setData();
			}
			break;
		case R.id.key3:
			sb.append("3");
			pet_pwd.setText(sb);
			if(pet_pwd.getText().toString().trim().length()>=6){
				setData();
			}
			break;
		case R.id.key4:
			sb.append("4");
			pet_pwd.setText(sb);
			if(pet_pwd.getText().toString().trim().length()>=6){
				setData();
			}
			break;
		case R.id.key5:
			sb.append("5");
			pet_pwd.setText(sb);
			if(pet_pwd.getText().toString().trim().length()>=6){
				setData();
			}
			break;
		case R.id.key6:
			sb.append("6");
			pet_pwd.setText(sb);
			if(pet_pwd.getText().toString().trim().length()>=6){
				setData();
			}
			break;
		case R.id.key7:
			sb.append("7");
			pet_pwd.setText(sb);
			if(pet_pwd.getText().toString().trim().length()>=6){
				setData();
			}
			break;
		case R.id.key8:
			 sb.append("8");
			 pet_pwd.setText(sb);
			 if(pet_pwd.getText().toString().trim().length()>=6){
					setData();
				}
			break;
		case R.id.key9:
			sb.append("9");
			pet_pwd.setText(sb);
			if(pet_pwd.getText().toString().trim().length()>=6){
				setData();
			}
			break;
		case R.id.keydelete:
			// Clears the whole buffer rather than removing the last digit.
			sb.delete(0, sb.length());
			pet_pwd.setText(sb);
			break;
		// keyok and pay send the same request as setData but do not wait for six digits, so a
		// shorter password can be submitted.
		case R.id.keyok:
			payPwdCheckRequestionModel = new PayPwdCheckRequestionModel();
			payPwdCheckRequestionModel.setPayPassword(pet_pwd.getText().toString().trim());
			payPwdCheckRequestionModel.setTimeStamp(getCurrentTime());
			payPwdCheckRequestionModel.setUserId(userid);
			payPwdCheckRequestionModel.setToken(token);
			payPwdCheckRequestionModel.setOperateUserId(userid);
			PayPwdCheck(payPwdCheckRequestionModel);
			break;
		case R.id.delete:
			finish();
			break;
		case R.id.pay:
			payPwdCheckRequestionModel = new PayPwdCheckRequestionModel();
			payPwdCheckRequestionModel.setPayPassword(pet_pwd.getText().toString().trim());
			payPwdCheckRequestionModel.setTimeStamp(getCurrentTime());
			payPwdCheckRequestionModel.setUserId(userid);
			payPwdCheckRequestionModel.setToken(token);
			payPwdCheckRequestionModel.setOperateUserId(userid);
			PayPwdCheck(payPwdCheckRequestionModel);
			break;
		default:
			break;
		}
	}
	/**
	 * Builds a password-check request from pet_pwd's trimmed text and the current credentials; it
	 * is reached from the digit keys once six digits are entered.
	 */
	public void setData(){
		payPwdCheckRequestionModel = new PayPwdCheckRequestionModel();
		payPwdCheckRequestionModel.setPayPassword(pet_pwd.getText().toString().trim());
		payPwdCheckRequestionModel.setTimeStamp(getCurrentTime());
		payPwdCheckRequestionModel.setUserId(userid);
		payPwdCheckRequestionModel.setToken(token);
		payPwdCheckRequestionModel.setOperateUserId(userid);
		PayPwdCheck(payPwdCheckRequestionModel);
	}
	/**
	 * On a code of 1 the response data becomes the new pay token and the coupon code is requested
	 * again; any other code shows a toast and closes the activity.
	 */
	private void PayPwdCheck(PayPwdCheckRequestionModel model) {
		subscriberOnnextListener = new SubscriberOnnextListener() {

			@Override
			public void onNext(Object resultList) {
				if (resultList.toString().length() == 0) {
					return;
				}
				PayPwdCheckInfo payPwdCheckInfo = (PayPwdCheckInfo) resultList;
				if(payPwdCheckInfo.getCode()==1){
					// commit writes synchronously, so the stored token matches the field before
					// the follow-up request uses it.
					paytoken = payPwdCheckInfo.getData();
					editor.putString("paytoken", paytoken);
					editor.commit();
					CodeInfo code = new CodeInfo();
					code.requestNetForCode(handler, userid, token, new AppURl().getEcouponUrl(), getCurrentTime(),"ecouponcode",paytoken,cardid,"0");
				}else{
					ToastUtils toastUtils = new ToastUtils();
					// The toast text says the entered password is incorrect.
					toastUtils.showToast(EcouponDetailActivity.this, "输入密码不正确");
					// A wrong password closes the page instead of clearing the keypad for another
					// try.
					EcouponDetailActivity.this.finish();
				}
			}

			@Override
			public void onError(Throwable e) {
			}
		};
		HttpManager1.getInstance().PayPwdCheck(
				new ProgressSubscriber<Object>(subscriberOnnextListener,
						EcouponDetailActivity.this), model);
	}
	/**
	 * Asks the user to set a payment password: the exit button closes this page, and the OK button
	 * opens ResetPayPassActivity and closes this page as well.
	 */
	private void dialog1() {
		LinearLayout layout = (LinearLayout) LayoutInflater.from(this).inflate(
				R.layout.issetpaypass, null);
		AlertDialog.Builder bd = new AlertDialog.Builder(this);
		final Dialog dialog = bd.create();
		// Touching outside the dialog does not close it, so the user has to pick one of its two
		// buttons.
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
		Window window = dialog.getWindow();
		// Content is placed on the window of a dialog that is already shown, replacing the
		// builder's own layout.
		window.setContentView(layout);
		Button back = (Button) layout.findViewById(R.id.outline_exit);
		Button ok  = (Button) layout.findViewById(R.id.outline_ok);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				finish();
			}
		});
		
		ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				Intent intent = new Intent(EcouponDetailActivity.this, ResetPayPassActivity.class);
				startActivity(intent);
				// This page is finished after launching the reset screen, so it is not resumed
				// afterwards.
				finish();
			}
		});
	}
	@Override
	protected void onResume() {
		super.onResume();
		userid = sharedPreferences.getString("userid", "");
		editor = sharedPreferences.edit();
		token = sharedPreferences.getString("token", "");
		paytoken = sharedPreferences.getString("paytoken","");
		issetpaypas = sharedPreferences.getString("issetpaypas", "false");
	}
}
