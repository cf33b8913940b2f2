/*
 * Fetches a code image over HTTP on a background thread and reports the result to a Handler.
 * requestNetForCode posts a form body whose last field depends on flag. It decodes a 200 response
 * as a Bitmap and sends it in a Message whose what value is chosen by type. The constructors only
 * store the same values in fields, which the static method cannot read; it works from its
 * arguments alone.
 */
package com.telnoza.android.http;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class CodeInfo {


	private Handler handler;
	private String usserid;
	private String token;
	private String codeurl;
	private String time;
	private String type;
	private String paytoken;
	private String CouponId="";
	/**
	 * The default "1" matches the branch that sends no coupon or card field.
	 */
	private String flag="1";
	 
	
	public CodeInfo() {
		super();
	}

	public CodeInfo(Handler handler, String usserid, String token,
			String codeurl, String time, String type, String paytoken,String CouponId,String flag) {
		super();
		this.handler = handler;
		this.usserid = usserid;
		this.token = token;
		this.codeurl = codeurl;
		this.time = time;
		this.type = type;
		this.paytoken = paytoken;
		this.CouponId = CouponId;
		this.flag = flag;
	}

	/**
	 * Returns at once, so results reach the handler asynchronously on the handler's own thread.
	 */
	public static void requestNetForCode(final Handler handler,final String usserid, final String token,final String codeurl,
			final String time,final String type,final String paytoken,final String CouponId,final String flag) {
		new Thread(new Runnable() {

			@Override
			public void run() {
				URL cr;
				HttpURLConnection hcc = null;
				try {
					cr = new URL(codeurl);
					hcc = (HttpURLConnection) cr.openConnection();
					hcc.setRequestMethod("POST");
					hcc.setConnectTimeout(10000); //设置连接超时
					
					
					// Stays empty when flag is not "0", "1" or "2", so an empty POST is sent. A
					// null flag throws inside the try, and the exception is only printed.
					String body = "";
					
					if(flag.equals("1")){
						body = "OperateUserId=" + usserid + "&Token=" + token
								+ "&UserId=" + usserid + "&TimeStamp=" + time
								+ "&PayToken=" + paytoken;
					}else if(flag.equals("0")){
						// The same fields plus CouponId. With flag "2", the same value is sent
						// under CardId instead.
						body = "OperateUserId=" + usserid + "&Token=" + token
								+ "&UserId=" + usserid + "&TimeStamp=" + time
								+ "&PayToken=" + paytoken+"&CouponId="+CouponId;
					}	else if(flag.equals("2")){
						body = "OperateUserId=" + usserid + "&Token=" + token
								+ "&UserId=" + usserid + "&TimeStamp=" + time
								+ "&PayToken=" + paytoken+"&CardId="+CouponId;
					}
					
					hcc.setRequestProperty("Content-Length",String.valueOf(body.length()));
					hcc.setRequestProperty("Cache-Control","max-age=0");

					hcc.setDoOutput(true);
					java.io.OutputStream out = hcc.getOutputStream();
					out.write(body.getBytes());
					out.close();
					
					// Any status other than 200 sends no message, and neither does an exception,
					// so the handler hears nothing in those cases.
					if (hcc.getResponseCode() == HttpURLConnection.HTTP_OK) {
						InputStream is = hcc.getInputStream();
						final Bitmap bmp = BitmapFactory.decodeStream(is);
						is.close();
						
						// A null decode means the body was not a readable image. It is reported as
						// what 1, whatever the type.
						if(bmp != null){
							// Maps type to what: mycode 0, membercode 2, ecouponcode 3, moneycode
							// 4. Any other type decodes the image but sends nothing.
							if (type.equals("mycode")) {
								Message msg = new Message();
								msg.what = 0;
								msg.obj = bmp;
								handler.sendMessage(msg);
							}else if (type.equals("membercode")) {
								Message msg = new Message();
								msg.what = 2;
								msg.obj = bmp;
								handler.sendMessage(msg);
							}else if (type.equals("ecouponcode")) {
								Message msg = new Message();
								msg.what = 3;
								msg.obj = bmp;
								handler.sendMessage(msg);
							}else if (type.equals("moneycode")) {
								Message msg = new Message();
								msg.what = 4;
								msg.obj = bmp;
								handler.sendMessage(msg);
							}
						}else{
							Message msg = new Message();
							msg.what = 1;
							handler.sendMessage(msg);
						}
						
					}
				} catch (Exception e) {
					e.printStackTrace();
	
				} finally {
					if (hcc != null) {
						// Runs on success and failure alike, releasing the connection once it has
						// been opened.
						hcc.disconnect();
					}
				}
			}
		}).start();
	}
}
