/*
 * Shows one coupon card's details and its code image, and guards the image with a six-digit pay
 * password typed on an on-screen keypad. onCreate reads the user id, token, pay token and
 * pay-password flag from shared preferences, then asks for the card details, which
 * CardDetailMessage renders. It also asks for the code image, passing it the handler, which either
 * shows the image or shows the password layer. Digit keys build the password in sb, and
 * PayPwdCheck sends it; on success it stores the returned pay token and asks for the image again.
 * If no pay password is recorded, dialog1 sends the user to ResetPayPassActivity or closes the
 * screen.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telnoza.android.R;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.bean.CardDetailInfo;
import com.telnoza.android.bean.PayPwdCheckInfo;
import com.telnoza.android.http.CodeInfo;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.CardDetailRequestionModel;
import com.telnoza.android.model.IsSetPayPassRequestModel;
import com.telnoza.android.model.PayPwdCheckRequestionModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.BaseActivity;
import com.telnoza.android.url.AppURl;
import com.telnoza.android.util.ChangeString;
import com.telnoza.android.util.ToastUtils;
import com.telnoza.android.view.PwdEditText;

public class UserCardActivity extends BaseActivity implements View.OnClickListener{

	private LinearLayout back_bt;//返回
	private TextView title;//标题
	/**
	 * 店铺名称
	 * */
	private TextView user_address;
	/**
	 * 优惠劵名称
	 * */
	private TextView user_shopname;
	/**
	 * 二维码
	 * */
	private ImageView user_pic;
	/**
	 * 优惠劵规则
	 * */
	private TextView user_money;
	/**
	 * 开卡时间
	 * */
	private TextView user_open;
	/**
	 * 结束时间
	 * */
	private TextView user_close;
	/**
	 * 使用及注意事项
	 * */
	private TextView user_noties;
	/**
	 * 点击使用
	 * */
	private Button pay;
	
	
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
	private ImageView delete;
	
	private RelativeLayout second_layout;
	
	 //密码输入框
   	private PwdEditText pet_pwd;
	
	/**
	 * Holds the digits typed so far; pet_pwd is reset from it after every key, and keydelete
	 * empties it.
	 */
	StringBuffer sb=new StringBuffer();
	
	String userid="";//会员id
		
	String token="";//用户令牌
	
	String cardid="";//优惠劵的id

	/**
	 * Replaced by the data of a successful password check and written back to preferences, so
	 * later visits reuse it.
	 */
	String paytoken="";//支付令牌
	
	Intent intent;//上一个页面传过来的数据
	
	boolean flag=false;
	
	/**
	 * 判断是否设置支付密码标签
	 * */
	String issetpaypas="false";
	
	 MyApplication myApplication;
	 SharedPreferences sharedPreferences;
	 SharedPreferences.Editor editor;
	 
	 SubscriberOnnextListener subscriberOnnextListener;

	 
	 /**
	  * 是否设置支付密码请求参数
	  * */
	 IsSetPayPassRequestModel isSetPayPassRequestModel;
	 /**
	  * 获得优惠卷详情请求参数
	  * */
	 CardDetailRequestionModel cardDetailRequestionModel;
	 /**
	  * Rebuilt on every check, whether it comes from the pay button, the OK key or reaching six
	  * digits.
	  */
	 PayPwdCheckRequestionModel payPwdCheckRequestionModel;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_card);
		myApplication=new MyApplication();
		// Registers this screen in the static activitys list kept by MyApplication.
		MyApplication.activitys.add(this);
		sharedPreferences=myApplication.getMotherSharedPreferences(UserCardActivity.this);
		userid=sharedPreferences.getString("userid", "");
		editor=sharedPreferences.edit();
		token=sharedPreferences.getString("token", "");
		paytoken=sharedPreferences.getString("paytoken", "");
		// These same four reads are repeated in onResume.
		issetpaypas=sharedPreferences.getString("issetpaypas", "false");

		intent=getIntent();
		/**
		 * 获取优惠劵ID
		 * */
		cardid=intent.getStringExtra("cardid");
		iniView();

		/**
		 * 获得优惠券详情
		 */
		cardDetailRequestionModel = new CardDetailRequestionModel();
		// cardid comes from the launching intent's "cardid" extra and is null if the extra is
		// absent.
		cardDetailRequestionModel.setCardId(cardid);
		cardDetailRequestionModel.setTimeStamp(BaseActivity.getCurrentTime());
		cardDetailRequestionModel.setToken(token);
		cardDetailRequestionModel.setUserId(userid);
		CardDetailMessage(cardDetailRequestionModel);

        /**
         * 请求优惠券二维码
         * */
      CodeInfo codeInfo=new CodeInfo();
       // The first code request uses whatever pay token is stored, which may be the empty default;
       // the reply reaches handler, which decides between showing the image and showing the
       // password layer.
       codeInfo.requestNetForCode(handler, userid, token, new AppURl().getCardUrl(), getCurrentTime(), "membercode", paytoken, cardid, "2");
		if(issetpaypas.equals("false"))
		{
             /**
              * 没有支付密码时弹出对话框提示设置密码
              * */
			dialog1();
		}

	}

	/**
	 * Binds every view and makes this activity the click listener for the back, close, pay, OK,
	 * delete and digit views, as well as second_layout, so all taps end up in onClick.
	 */
	public void iniView(){
		back_bt=(LinearLayout)findViewById(R.id.back_bt);
		back_bt.setOnClickListener(this);
		title=(TextView)findViewById(R.id.title);

		user_address=(TextView)findViewById(R.id.user_address);
		user_shopname=(TextView)findViewById(R.id.user_shopname);
		user_pic=(ImageView)findViewById(R.id.user_pic);
		user_money=(TextView)findViewById(R.id.user_money);
        user_close=(TextView)findViewById(R.id.user_close);
        second_layout=(RelativeLayout)findViewById(R.id.second_layout);
        delete=(ImageView)findViewById(R.id.delete);
        user_open=(TextView)findViewById(R.id.user_open);
        pet_pwd=(PwdEditText)findViewById(R.id.pet_pwd);
        key0= (LinearLayout) findViewById(R.id.key0);
        key1= (LinearLayout) findViewById(R.id.key1);
        key2= (LinearLayout) findViewById(R.id.key2);
        key3= (LinearLayout) findViewById(R.id.key3);
        key4= (LinearLayout) findViewById(R.id.key4);
        key5= (LinearLayout) findViewById(R.id.key5);
        key6= (LinearLayout) findViewById(R.id.key6);
        key7= (LinearLayout) findViewById(R.id.key7);
        key8= (LinearLayout) findViewById(R.id.key8);
        key9= (LinearLayout) findViewById(R.id.key9);
        keyok= (LinearLayout) findViewById(R.id.keyok);
        user_noties=(TextView)findViewById(R.id.user_noties);
        pay=(Button)findViewById(R.id.pay);
        keydelete=(LinearLayout)findViewById(R.id.keydelete);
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
	 * Both back_bt and the delete image close the screen; pay and keyok build the same check
	 * request that setData builds.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_bt:
			finish();
			break;
		case R.id.delete:
			finish();
			break;
        case R.id.pay:
			payPwdCheckRequestionModel = new PayPwdCheckRequestionModel();
			payPwdCheckRequestionModel.setPayPassword(pet_pwd.getText().toString().trim());
			payPwdCheckRequestionModel.setTimeStamp(BaseActivity.getCurrentTime());
			payPwdCheckRequestionModel.setUserId(userid);
			payPwdCheckRequestionModel.setToken(token);
			payPwdCheckRequestionModel.setOperateUserId(userid);
			PayPwdCheck(payPwdCheckRequestionModel);

			break;
		// Each digit key appends and then tests the length. For example, typing 1,2,3,4,5,6 makes
		// the text "123456", and setData sends it; every further digit sends the longer text
		// again.
		case R.id.key1: 
			sb.append("1");
			pet_pwd.setText(sb);
			if(pet_pwd.getText().toString().trim().length()>=6)
			{
				setData();
			}
			break;
		case R.id.key2: 
			sb.append("2");
			pet_pwd.setText(sb);
			if(pet_pwd.getText().toString().trim().length()>=6)
			{
				setData();
			}
			break;
		case R.id.key3: 
			sb.append("3");
			pet_pwd.setText(sb);
			if(pet_pwd.getText().toString().trim().length()>=6)
			{
				setData();
			}
			break;
			
		case R.id.key4: 
			sb.append("4");
			pet_pwd.setText(sb);
			if(pet_pwd.getText().toString().trim().length()>=6)
			{
				setData();
			}
			break;
		case R.id.key5: 
			sb.append("5");
			pet_pwd.setText(sb);
			if(pet_pwd.getText().toString().trim().length()>=6)
			{
				setData();
			}
			break;
		case R.id.key6: 
			sb.append("6");
			pet_pwd.setText(sb);
			if(pet_pwd.getText().toString().trim().length()>=6)
			{
				setData();
			}
			break;
		case R.id.key7: 
			sb.append("7");
			pet_pwd.setText(sb);
			if(pet_pwd.getText().toString().trim().length()>=6)
			{
				setData();
			}
			break;
		case R.id.key8: 
			sb.append("8");
			pet_pwd.setText(sb);
			if(pet_pwd.getText().toString().trim().length()>=6)
			{
				setData();
			}
			break;
		case R.id.key9: 
			sb.append("9");
			pet_pwd.setText(sb);
			if(pet_pwd.getText().toString().trim().length()>=6)
			{
				setData();
			}
			break;
		case R.id.key0: 
			sb.append("0");
			pet_pwd.setText(sb);
			if(pet_pwd.getText().toString().trim().length()>=6)
			{
				setData();
			}
			break;
		case R.id.keyok:
			payPwdCheckRequestionModel = new PayPwdCheckRequestionModel();
			payPwdCheckRequestionModel.setPayPassword(pet_pwd.getText().toString().trim());
			payPwdCheckRequestionModel.setTimeStamp(BaseActivity.getCurrentTime());
			payPwdCheckRequestionModel.setUserId(userid);
			payPwdCheckRequestionModel.setToken(token);
			payPwdCheckRequestionModel.setOperateUserId(userid);
			PayPwdCheck(payPwdCheckRequestionModel);
			break;
		case R.id.keydelete:
			// Clears every typed digit, not only the last one.
			sb.delete(0, sb.length());
			pet_pwd.setText(sb);
			break;
		}
	}

	/**
	 * Builds a password-check request from the trimmed text in pet_pwd together with the stored
	 * user id and token, and submits it.
	 */
	public void setData()
	{
		payPwdCheckRequestionModel = new PayPwdCheckRequestionModel();
		payPwdCheckRequestionModel.setPayPassword(pet_pwd.getText().toString().trim());
		payPwdCheckRequestionModel.setTimeStamp(BaseActivity.getCurrentTime());
		payPwdCheckRequestionModel.setUserId(userid);
		payPwdCheckRequestionModel.setToken(token);
		payPwdCheckRequestionModel.setOperateUserId(userid);
		PayPwdCheck(payPwdCheckRequestionModel);
	}
	/**
	 * The custom layout is set on the dialog window after show(), because AlertDialog installs its
	 * own content when first shown. Outside touches cannot dismiss it, so one of its two buttons
	 * must be used, and both of them finish this screen.
	 */
	private void dialog1() {
		LayoutInflater inflater = LayoutInflater.from(this);
		LinearLayout layout=(LinearLayout)inflater.inflate(R.layout.issetpaypass, null);
		 final Dialog dialog = new AlertDialog.Builder(this).create();
		 dialog.setCanceledOnTouchOutside(false);
		 dialog.show();
		 // getWindow() is non-null here only because show() has already run.
		 dialog.getWindow().setContentView(layout);
         ((Button)layout.findViewById(R.id.outline_exit)).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				dialog.dismiss();
				finish();
			}
		});
           ((Button)layout.findViewById(R.id.outline_ok)).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				dialog.dismiss();
				Intent intent=new Intent(UserCardActivity.this,ResetPayPassActivity.class);
				startActivity(intent);
				finish();
			}
		});
	}


	/**
	 * The no-argument Handler binds to the looper of the thread that builds this activity. Here
	 * that is the main thread, so handleMessage may touch views.
	 */
	private Handler handler = new Handler() {
		
		@Override
		public void handleMessage(Message msg) {

			super.handleMessage(msg);

			// A what of 2 carries the code Bitmap in msg.obj and hides the password layer. A what
			// of 1, or any other value, shows the layer so the user can type the password.
			switch (msg.what) {
			case 1:
				second_layout.setVisibility(View.VISIBLE);
				break;
			case 2:
				Bitmap bitmap1 = (Bitmap) msg.obj;
				user_pic.setImageBitmap(bitmap1);//把二维码放到界面上去
				second_layout.setVisibility(View.GONE);
				break;
			default:
				second_layout.setVisibility(View.VISIBLE);
				break;
			}

		}
		
	};
	/**
	 * 检查输入密码的值
	 * */
	private void PayPwdCheck(PayPwdCheckRequestionModel payPwdCheckRequestionModel)
	{

		// Overwrites the shared subscriberOnnextListener field, which CardDetailMessage also
		// assigns; each request keeps the listener object that was created for it.
		subscriberOnnextListener = new SubscriberOnnextListener() {
			@Override
			public void onNext(Object o) {
				// A response whose toString is empty is ignored before the cast to
				// PayPwdCheckInfo.
				if(o.toString().length()==0)
				{
					return;
				}
				PayPwdCheckInfo info = (PayPwdCheckInfo) o;
				// A code of 1 means the password was accepted, and getData() is taken as the new
				// pay token.
				if (info.getCode()==1)
				{
					paytoken=info.getData();
					editor.putString("paytoken", paytoken);
					// commit writes synchronously, so the token is stored before the code request
					// below is sent with it.
					editor.commit();
					/**
					 * 请求优惠券二维码
					 * */
					CodeInfo codeInfo=new CodeInfo();
					codeInfo.requestNetForCode(handler, userid, token, new AppURl().getCardUrl(), getCurrentTime(), "membercode", paytoken, cardid, "2");
				}
				else
				{
					// On any other code the layer is shown, a toast reports a wrong password, and
					// the screen closes.
					second_layout.setVisibility(View.VISIBLE);
					new ToastUtils();
					ToastUtils.showToast(UserCardActivity.this, "输入密码不正确");
					finish();
				}



			}

			// Failures are not handled here, so the screen stays as it was.
			@Override
			public void onError(Throwable e) {

			}
		};
		HttpManager1.getInstance().PayPwdCheck(new ProgressSubscriber(subscriberOnnextListener, this), payPwdCheckRequestionModel);
	}
	/**
	 *获得优惠券详情
	 * */
	private  void CardDetailMessage(CardDetailRequestionModel cardDetailRequestionModel)
	{

		// Fills the header and rule text only when the response code is 1. Otherwise, or when the
		// response is empty, the views keep their layout text.
		subscriberOnnextListener = new SubscriberOnnextListener() {
			@Override
			public void onNext(Object o) {
				if(o.toString().length()==0)
				{
					return;
				}
				CardDetailInfo info = (CardDetailInfo) o;
				if (info.getCode()==1)
				{

					/**
					 * 门店名称
					 * */
					user_address.setText(new ChangeString().changedata(info.getData().getShopName()));
					user_shopname.setText(new ChangeString().changedata(info.getData().getCardName()));
					// The rule text depends on the card type. 151 and 154 show an amount, 153
					// shows a discount, 152 shows both, and 155 shows a count. Any other id leaves
					// user_money unchanged.
					switch (info.getData().getCardTypeId())
					{
						case 151:
							user_money.setText("金额:   "+new ChangeString().changedata(Double.valueOf(info.getData().getOriginDisplay()))+"元");
							break;
						case 152:
							user_money.setText("折扣:   "+new ChangeString().changedata(info.getData().getExtendAmount())+"折\n"+
									"金额:   "+new ChangeString().changedata(Double.valueOf(info.getData().getOriginDisplay()))+"元");
							break;
						case 153:
							user_money.setText("折扣:   "+new ChangeString().changedata(Double.valueOf(info.getData().getExtendAmount()))+"折");
							break;
						case 154:
							user_money.setText("金额:   "+new ChangeString().changedata(Double.valueOf(info.getData().getOriginDisplay()))+"元");
							break;
						case 155:
							// The cast truncates toward zero, so an origin value of 2.9 is shown
							// as a count of 2.
							Integer intort=(int)info.getData().getOriginDisplay();
							user_money.setText("次数:   "+intort+"次");
							break;
					}

					// A "T" between the date and time parts of the timestamp is turned into a
					// space for display.
					user_open.setText("开卡时间 "+new ChangeString().changedata(info.getData().getStartTime()).replace("T"," "));
					user_close.setText("结束时间 "+new ChangeString().changedata(info.getData().getEndTime()).replace("T"," "));
					user_noties.setText(new ChangeString().changedata(info.getData().getCardInstruction()));
				}


			}

			@Override
			public void onError(Throwable e) {

			}
		};
		HttpManager1.getInstance().CardDetailMessage(new ProgressSubscriber(subscriberOnnextListener, this), cardDetailRequestionModel);
	}

	/**
	 * Reloads the stored values so changes made by other screens are picked up. It sends no
	 * requests and does not show the dialog again.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		userid=sharedPreferences.getString("userid", "");
		editor=sharedPreferences.edit();
		token=sharedPreferences.getString("token", "");
		paytoken=sharedPreferences.getString("paytoken", "");
		issetpaypas=sharedPreferences.getString("issetpaypas", "false");
	}
}
