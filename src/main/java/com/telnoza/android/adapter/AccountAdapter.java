/*
 * Binds a list of bank account entries to ListView rows and handles their edit and delete actions.
 * getView fills each recycled row through a Holder, passing every field through
 * ChangeString.changedata, and wires the edit button and the whole row to open
 * AccountDetailActivity with the entry's id. The delete button opens a confirmation dialog in
 * dialog1, which builds a delete request with the entry id, userid, token and a timestamp and
 * passes it to DeleteAddress. That method sends it through HttpManager1 and, on a success code,
 * removes the entry from the shared listBeans and refreshes the list.
 */
package com.telnoza.android.adapter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.telnoza.android.R;
import com.telnoza.android.bean.BankAccountInfo;
import com.telnoza.android.bean.UpdateAccountModel;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.AccountRquestionModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.mine.AccountDetailActivity;
import com.telnoza.android.util.ChangeString;
import com.telnoza.android.util.GlideRoundTransform;
import com.telnoza.android.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AccountAdapter extends BaseAdapter {
    private Context context;
    /**
     * Shared with the caller and mutated here: a successful delete removes an element from this
     * same list.
     */
    List<BankAccountInfo.ListBean> listBeans;
    private RequestManager glideRequest;
    SubscriberOnnextListener subscriberOnnextListener;
    String userid = "";
    String token = "";

    public AccountAdapter(Context context, List<BankAccountInfo.ListBean> listBeans, String userid, String token) {

        //传入参数
        this.context = context;
        this.listBeans = listBeans;
        this.userid = userid;
        this.token = token;
        glideRequest = Glide.with(context);
    }


    @Override
    public int getCount() {
        // A null list shows zero rows instead of throwing.
        return listBeans == null ? 0 : listBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return listBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids shift when an entry is deleted.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        // A new row is inflated only when there is no recycled view; its child views are cached in
        // a Holder stored as the view's tag and reused on later binds.
        if (convertView == null) {
            holder = new Holder();
            convertView = View.inflate(context, R.layout.account_item, null);
            holder.openback_pic = convertView.findViewById(R.id.openback_pic);
            holder.name = convertView.findViewById(R.id.name);
            holder.number = convertView.findViewById(R.id.number);
            holder.openback = convertView.findViewById(R.id.openback);
            holder.opnnet = convertView.findViewById(R.id.opnnet);
            holder.delete = convertView.findViewById(R.id.delete);
            holder.write = convertView.findViewById(R.id.write);
            holder.openaddress = convertView.findViewById(R.id.openaddress);
            holder.layout = convertView.findViewById(R.id.layout);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        //赋值
        glideRequest.load(new ChangeString().changedata(listBeans.get(position).getBankImgUrl()))
                .transform(new GlideRoundTransform(context, 4))
                .into(holder.openback_pic);
        holder.name.setText(new ChangeString().changedata(listBeans.get(position).getBankOwn()));
        holder.number.setText(new ChangeString().changedata(listBeans.get(position).getBankNum()));
        holder.openback.setText(new ChangeString().changedata(listBeans.get(position).getBankName()));
        // Province, city and country are joined with two spaces each, so "A", "B" and "C" display
        // as "A  B  C".
        holder.openaddress.setText(new ChangeString().changedata(listBeans.get(position).getProvince()) +
                "  " + new ChangeString().changedata(listBeans.get(position).getCity()) +
                "  " + new ChangeString().changedata(listBeans.get(position).getCountry()));
        holder.opnnet.setText(new ChangeString().changedata(listBeans.get(position).getBankOutlets()));
        //编辑
        holder.write.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured at bind time; because listeners are replaced on every bind,
                // a recycled row always opens the entry it currently shows.
                Intent intent = new Intent(context, AccountDetailActivity.class);
                intent.putExtra("id", new ChangeString().changedata(listBeans.get(position).getId()));
                context.startActivity(intent);
            }
        });
        //删除
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1(position);
            }
        });
        //整个item
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping anywhere on the row does the same as the edit button.
                Intent intent = new Intent(context, AccountDetailActivity.class);
                intent.putExtra("id", new ChangeString().changedata(listBeans.get(position).getId()));
                context.startActivity(intent);
            }
        });
        return convertView;

    }

    /**
     * Caches the row's child views so rebinding a recycled row skips the findViewById lookups.
     */
    private static class Holder {
        public ImageView openback_pic;
        public TextView name;
        public TextView number;
        public TextView openback;
        public TextView opnnet;
        public LinearLayout delete;
        public LinearLayout write;
        public TextView openaddress;
        public LinearLayout layout;
    }

    /*删除银行地址*/
    private void DeleteAddress(AccountRquestionModel rquestionModel, final int position) {
        // The entry is captured before the request so the later removal targets this object, not
        // whatever sits at position once the response arrives.
        final BankAccountInfo.ListBean bean = listBeans.get(position);
        // The listener field is overwritten on each delete, so it only refers to the most recent
        // request.
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object model) {


                UpdateAccountModel accountModel = (UpdateAccountModel) model;
                // An empty response string is treated as no result and leaves the list unchanged.
                if (model.toString().length() == 0) {
                    return;
                }
                // Code 1 means the server accepted the delete; any other code shows the server's
                // message and keeps the row.
                if (accountModel.getCode() == 1) {
                    //成功才刷新当前区域
                    listBeans.remove(bean);
                    notifyDataSetChanged();

                } else {
                    new ToastUtils().showToast(context, accountModel.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        };
        HttpManager1.getInstance().DeleteAddress(new ProgressSubscriber<>(subscriberOnnextListener, context), rquestionModel);
    }

    /**
     * Shows a custom confirmation layout; cancel only dismisses, confirm dismisses and then starts
     * the delete.
     */
    private void dialog1(final int position) {
        LinearLayout inflate = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.isdeleteaccount, null);
        final Dialog dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        // The content view is set after show() because AlertDialog installs its own layout when
        // first shown, which would replace a view set earlier.
        dialog.getWindow().setContentView(inflate);
        Button outline_exit = inflate.findViewById(R.id.outline_exit);
        Button outline_ok = inflate.findViewById(R.id.outline_ok);
        outline_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        outline_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                AccountRquestionModel rquestionModel = new AccountRquestionModel();
                List<String> stringList = new ArrayList<>();
                // The request takes a list of ids, but only the single entry at this position is
                // sent.
                stringList.add(listBeans.get(position).getId());
                rquestionModel.setIds(stringList);
                // The same userid fills both the operating user and the owning user fields.
                rquestionModel.setOperateUserId(userid);
                rquestionModel.setToken(token);
                rquestionModel.setUserId(userid);
                // The timestamp uses year-month-day hour:minute:second.millisecond in the device's
                // default time zone.
                rquestionModel.setTimeStamp(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date(System.currentTimeMillis())));
                DeleteAddress(rquestionModel, position);

            }
        });
    }
}
