/*
 * Backs a shop list in which each row shows a cycling background, the shop name, a
 * province-city-country address and a rounded image. Tapping a row's pic view opens login when no
 * user id is set, and otherwise requests ZengGuangTianCai data for that shop. A successful reply
 * opens a dialog built by dialog1, which stores its text views in adapter fields that both network
 * callbacks then fill. The dialog's submit button leads to ResetPayPassActivity or to
 * UsingDoubleCloudTool, whose reply rewrites those same fields, so callbacks always write into the
 * most recently opened dialog.
 */
package com.telnoza.android.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.telnoza.android.R;
import com.telnoza.android.bean.CloudShopList;
import com.telnoza.android.bean.DoubleCloudToolInfo;
import com.telnoza.android.bean.ZengGuangTianCai;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.IdRequestionModel;
import com.telnoza.android.model.IsSetPayPassRequestModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.LoginActivity;
import com.telnoza.android.ui.mine.ResetPayPassActivity;
import com.telnoza.android.util.ChangeString;
import com.telnoza.android.util.GlideRoundTransform;
import com.telnoza.android.util.ToastUtils;

import java.util.List;

public class AddCloudAdapter extends BaseAdapter {
    private Context context ;
    private RequestManager glideRequest;
    List<CloudShopList.DataBean>dataBeans;
    /**
     * An empty userid is treated as logged out by both click handlers, which then open
     * LoginActivity instead of sending a request.
     */
    String userid="",token="";
    IsSetPayPassRequestModel isSetPayPassRequestModel;
    RelativeLayout popWindow;
    ImageView addCloudLight;
    /**
     * Assigned only in dialog1 and read by both onNext callbacks, so they stay null until the
     * first dialog has been built.
     */
    TextView content, count, present;
    ImageView submit;
    /**
     * Replaced on every request, so it holds only the listener of the latest call.
     */
    SubscriberOnnextListener subscriberOnnextListener;
    /**
     * Only the exact string "false" sends the user to reset the pay password; any other value goes
     * on to the request.
     */
    String issetpaypas;
    public AddCloudAdapter(Context context,List<CloudShopList.DataBean>dataBeans,String userid,String token,String issetpaypas) {
        this.context=context;
        this.dataBeans=dataBeans;
        this.userid=userid;
        this.token=token;
        this.issetpaypas=issetpaypas;
        // Glide.with ties the image loads to the lifecycle of the given context.
        glideRequest= Glide.with(context);
        }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list never asks getItem or getView for a position in
        // it.
        return dataBeans==null?0:dataBeans.size();
    }

    @Override
    public Object getItem(int i) {
        return dataBeans.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        View layout;
        final Holder holder;
        // Row views are inflated once and reused; the holder caches their child views so a
        // recycled row skips findViewById.
        if(convertView==null){
            holder=new Holder();
            convertView = View.inflate(context, R.layout.add_cloud_item,null);
            holder.pic=((ImageView)convertView.findViewById(R.id.pic));
            holder.content=((ImageView)convertView.findViewById(R.id.content));
            holder.add_cloud_bg=((RelativeLayout)convertView.findViewById(R.id.add_cloud_bg));
            holder.shopname=((TextView)convertView.findViewById(R.id.shopname));
            holder.address=((TextView)convertView.findViewById(R.id.address));
            convertView.setTag(holder);
        }else {
            holder = (Holder) convertView.getTag();
        }
        layout=convertView;
        // Backgrounds repeat every three rows; for example, position 4 gives 4 % 3 = 1 and uses
        // add_cloud_two, as row 1 does.
        switch (position%3){
            case 0:
                holder.add_cloud_bg.setBackgroundResource(R.mipmap.add_cloud_one);
                break;
            case 1:
                holder.add_cloud_bg.setBackgroundResource(R.mipmap.add_cloud_two);
                break;
            case 2:
                holder.add_cloud_bg.setBackgroundResource(R.mipmap.add_cloud_thrid);
                break;
        }
        // Every shown field passes through ChangeString.changedata, and the three address parts
        // are joined with "-".
        holder.shopname.setText(ChangeString.changedata(dataBeans.get(position).getShopName()));
        holder.address.setText(ChangeString.changedata(dataBeans.get(position).getProvince())+"-"
               +ChangeString.changedata(dataBeans.get(position).getCity())+
                "-"+ChangeString.changedata(dataBeans.get(position).getCountry()));
        // A new listener is set on every bind so a recycled row captures its current position, not
        // the one it was inflated for.
        holder.pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IdRequestionModel idRequestionModel=new IdRequestionModel();
                idRequestionModel.setId(dataBeans.get(position).getId());
                idRequestionModel.setOperateUserId(userid);
                // The request carries an empty timestamp and uses userid for both the operating
                // user and the user.
                idRequestionModel.setTimeStamp("");
                idRequestionModel.setToken(token);
                idRequestionModel.setUserId(userid);
                // The model is built before this check but is only sent when a user id is present.
                if(TextUtils.isEmpty(userid)){
                    Intent intent=new Intent(context,LoginActivity.class);
                    context.startActivity(intent);
                }else {
                    ZengGuangTianCai(idRequestionModel);
                }

            }
        });
        // Runs on every bind, so a recycled row's image is replaced with this row's getImgUrl2
        // image with rounded corners.
        glideRequest.load(ChangeString.changedata(dataBeans.get(position).getImgUrl2())).transform(new GlideRoundTransform(context,4)).into(holder.content);
        return layout;
    }
    private void ZengGuangTianCai(IdRequestionModel idRequestionModel)
    {
        // On success, opens the dialog and fills it with the returned scale, contribution and
        // remaining count; on any other code, shows the server message as a toast.
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                ZengGuangTianCai loginBean = (ZengGuangTianCai) o;
                // A reply whose string form is empty ends here with no dialog and no toast.
                if (o.toString().length()==0) {
                    return;
                }
                if (loginBean.getCode()==1) {
                    // Must run before the setText calls below, because dialog1 is what assigns
                    // present, count and content.
                    dialog1();
                    // The scale is shown with a per-ten-thousand sign, so a scale of 5 is
                    // displayed as "5‱".
                    present.setText(ChangeString.changedata(loginBean.getData().getMerchantScale())+"‱");
                    count.setText(loginBean.getData().getShopContributionFormat()+"朵");
                    // When isIsHasDoubleNum is false the count is written as 0 rather than read
                    // from getDoubleNum.
                    if(loginBean.getData().isIsHasDoubleNum()) {
                        content.setText("您还有" +ChangeString.changedata(loginBean.getData().getDoubleNum()) + "个提额云块未使用");
                    }else {
                        content.setText("您还有0个提额云块未使用");
                    }
                } else {
                    new ToastUtils();
                    ToastUtils.showToast(context, loginBean.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        };
        // The reply is delivered to the listener above through a ProgressSubscriber bound to this
        // adapter's context.
        HttpManager1.getInstance().ZengGuangTianCai(new ProgressSubscriber<Object>(subscriberOnnextListener,context),idRequestionModel);

    }
    //增光添彩弹框
    private void dialog1() {
        // Builds a fresh dialog on every call and points the shared content, count and present
        // fields at its views.
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        LinearLayout view = (LinearLayout) layoutInflater.inflate(R.layout.popwindow_addcloud, null);
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        // The transparent window background lets the inflated layout's own shape show instead of
        // the default dialog frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        dialog.getWindow().setContentView(view);  //此语句必须写到show的后面；
        addCloudLight = (ImageView) view.findViewById(R.id.add_cloud_light);
        submit = (ImageView) view.findViewById(R.id.pop_window_submit);
        content=(TextView)view.findViewById(R.id.content);
        count=(TextView)view.findViewById(R.id.count);
        present=(TextView)view.findViewById(R.id.present);
        // The light image fades from 0.1 to full opacity over 240 ms and back, forever, because a
        // repeat count of -1 means infinite and REVERSE plays each pass backwards.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.1F, 1.00F);
        alphaAnimation.setDuration(240);
        alphaAnimation.setRepeatCount(-1);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        addCloudLight.setAnimation(alphaAnimation);
        alphaAnimation.start();
        ((LinearLayout)view.findViewById(R.id.other)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the other area closes the dialog; the shared fields keep pointing at its
                // views until the next dialog1 call.
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login check is repeated here, so a dialog cannot send the request without a
                // user id.
                if(TextUtils.isEmpty(userid)){
                    Intent intent=new Intent(context,LoginActivity.class);
                    context.startActivity(intent);
                }else {
                    if(issetpaypas.equals("false")){
                        Intent intent=new Intent(context,ResetPayPassActivity.class);
                        context.startActivity(intent);
                    }else {
                        // A new request model is built on every tap, with an empty timestamp as in
                        // the first request.
                        isSetPayPassRequestModel = new IsSetPayPassRequestModel();
                        isSetPayPassRequestModel.setOperateUserId(userid);
                        isSetPayPassRequestModel.setTimeStamp("");
                        isSetPayPassRequestModel.setUserId(userid);
                        isSetPayPassRequestModel.setToken(token);
                        UsingDoubleCloudTool(isSetPayPassRequestModel);
                    }

                }

            }
        });
    }
    /*
 *使用提额云块接口
 * */
    private void UsingDoubleCloudTool(IsSetPayPassRequestModel isIsSetPayPassRequestModel)
    {
        // On success, rewrites the open dialog's three text views in place; unlike the first
        // reply, it always reads getDoubleNum without an isIsHasDoubleNum check.
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                DoubleCloudToolInfo loginBean = (DoubleCloudToolInfo) o;
                // A reply whose string form is empty leaves the dialog unchanged.
                if (o.toString().length()==0) {
                    return;
                }
                if (loginBean.getCode()==1) {
                    present.setText(ChangeString.changedata(loginBean.getData().getMerchantScale())+"‱");
                    count.setText(loginBean.getData().getShopContributionFormat()+"朵");
                    content.setText("您还有"+ChangeString.changedata(loginBean.getData().getDoubleNum())+"个提额云块未使用");
                } else {
                    new ToastUtils();
                    ToastUtils.showToast(context, loginBean.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        };
        // The reply is delivered to the listener above through a ProgressSubscriber bound to this
        // adapter's context.
        HttpManager1.getInstance().UsingDoubleCloudTool(new ProgressSubscriber<Object>(subscriberOnnextListener,context),isIsSetPayPassRequestModel);

    }
    /**
     * Caches one row's views between binds so getView only rebinds data.
     */
    private static class Holder{
        public ImageView pic;
        public RelativeLayout add_cloud_bg;
        public TextView shopname,address;
        public ImageView content;
    }
}
