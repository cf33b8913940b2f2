/*
 * Collects a feedback message and at most one picture, then submits them through HttpManager1. On
 * start it loads the user's phone number for display and fills a picture grid from imagePaths,
 * where "000000" marks the add-picture cell. Tapping that cell opens the photo picker, and tapping
 * a picture opens a preview. Both results come back through onActivityResult to loadAdpater, which
 * rebuilds the grid. Submitting either sends the text alone, or first uploads the picture as
 * Base64 and then sends the feedback with the returned URL. Each request replaces the shared
 * subscriberOnnextListener field.
 */
package com.telnoza.android.ui.mine;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.telnoza.android.R;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.bean.ChangeUserNameInfo;
import com.telnoza.android.bean.FailInfo;
import com.telnoza.android.bean.UserSimpleInfo;
import com.telnoza.android.common.tools.Util;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.FeedBackRequestionModel;
import com.telnoza.android.model.UpLoadFileRequestionModel;
import com.telnoza.android.model.UserCurMoneyRequestionModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.BaseActivity;
import com.telnoza.android.util.AndroidUtils;
import com.telnoza.android.util.ChangeString;
import com.telnoza.android.util.ToastUtils;
import com.lidong.photopicker.SelectModel;
import com.lidong.photopicker.intent.PhotoPickerIntent;
import com.lidong.photopicker.intent.PhotoPreviewIntent;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public class FeedBackActivity extends BaseActivity {

    @BindView(R.id.back_bt)
    LinearLayout backBt;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.feedback_mesage)
    EditText feedbackMesage;
    @BindView(R.id.feedback_account)
    TextView feedbackAccount;
    @BindView(R.id.feedback_telphone)
    TextView feedbackTelphone;
    @BindView(R.id.feedback_pic)
    GridView feedbackPic;
    @BindView(R.id.feedback_exit)
    Button feedbackNxit;
    String message = "";
    Intent intent;
    /**
     * Paths shown in the grid, with "000000" as the add-picture cell. The same list object is
     * handed to GridAdapter, whose constructor can shorten it.
     */
    private ArrayList<String> imagePaths = new ArrayList<String>();
    SharedPreferences sharedPreferences;
    MyApplication myApplication;
    SubscriberOnnextListener subscriberOnnextListener;
    /**
     * The two request codes let onActivityResult tell picker results from preview results.
     */
    private static final int REQUEST_CAMERA_CODE = 10;
    private static final int REQUEST_PREVIEW_CODE = 20;
    String userid = "";
    String token = "";
    /**
     * Trimmed message text, reread on every click. The upload callback reuses it later when it
     * builds the feedback request.
     */
    String content = "";
    /**
     * Holds the uploaded file URL once an upload succeeds.
     */
    String imgaurl ="";
    UserCurMoneyRequestionModel userCurMoneyRequestionModel;
    UpLoadFileRequestionModel upLoadFileRequestionModel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        ButterKnife.bind(this);
        MyApplication.activitys.add(this);
        myApplication = new MyApplication();
        // The user id and token used by every request come from these preferences, defaulting to
        // empty strings.
        sharedPreferences = myApplication.getMotherSharedPreferences(this);
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");
        title.setText(R.string.feedback_title);

        DisplayMetrics dm = getResources().getDisplayMetrics();
        int densityDpi = dm.densityDpi;
        int screenWidth = dm.widthPixels;
        // Gives the screen width in whole inches. For example, 1080 px at 480 dpi gives 2, which
        // the clamp below raises to 5, so the grid never has fewer than five columns.
        int columns = screenWidth / densityDpi;
        if (columns < 5) {
            columns = 5;
        }


        feedbackPic.setNumColumns(columns);
        userCurMoneyRequestionModel = new UserCurMoneyRequestionModel();
        userCurMoneyRequestionModel.setUserId(userid);
        userCurMoneyRequestionModel.setToken(token);
        userCurMoneyRequestionModel.setTimeStamp(getCurrentTime());
        userCurMoneyRequestionModel.setOperateUserId(userid);

        UserSimpleMessage(userCurMoneyRequestionModel);//加载用户信息
        feedbackPic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The placeholder cell opens the picker, capped at one photo and seeded with the
                // current paths.
                if ("000000".equals(parent.getItemAtPosition(position))) {
                    PhotoPickerIntent intent = new PhotoPickerIntent(FeedBackActivity.this);
                    intent.setSelectModel(SelectModel.MULTI);
                    intent.setShowCarema(true); // 是否显示拍照
                    intent.setMaxTotal(1); // 最多选择照片数量
                    intent.setSelectedPaths(imagePaths); // 已选中的照片地址， 用于回显选中状态
                    startActivityForResult(intent, REQUEST_CAMERA_CODE);
                } else {
                    // A real picture opens the preview at its grid position. The list the preview
                    // returns comes back under REQUEST_PREVIEW_CODE.
                    PhotoPreviewIntent intent = new PhotoPreviewIntent(FeedBackActivity.this);
                    intent.setCurrentItem(position);
                    intent.setPhotoPaths(imagePaths);
                    intent.setCurrentFlag(0);
                    startActivityForResult(intent, REQUEST_PREVIEW_CODE);
                }
            }
        });
        // The grid starts with only the add-picture cell.
        imagePaths.add("000000");
        gridAdapter = new GridAdapter(imagePaths);
        feedbackPic.setAdapter(gridAdapter);
        Util util = new Util();
        // Called again after every adapter swap in loadAdpater.
        util.setGridViewHeightBasedOnChildrens(feedbackPic);
        InputFilter inputFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

                // Returning "" drops the whole inserted chunk if any character fails isChinese, so
                // a paste with one rejected character inserts nothing. Returning null keeps the
                // input unchanged.
                for (int i = start; i < end; i++) {
                    if (!isChinese(source.charAt(i))) {
                        return "";
                    }
                }
                return null;
            }
        };
        String a = "我们会对你的反馈内容进行及时回复，您也可以联系客服，电话 0000-5550100";
        int m = a.indexOf("0000-5550100");
        String fulltelphone = "0000-5550100";

        int telphonelength = fulltelphone.length();

        SpannableStringBuilder builder = new SpannableStringBuilder(a);
        ForegroundColorSpan blueSpan = new ForegroundColorSpan(AndroidUtils.getColor(R.color.blue));
        // The span starts at the string length minus the number's length. It therefore colours the
        // trailing number only while the number stays the last text in the string.
        builder.setSpan(blueSpan, a.length() - fulltelphone.length(), a.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        feedbackTelphone.setText(builder);
        // The character filter runs first, then input is capped at 1000 characters.
        feedbackMesage.setFilters(new InputFilter[]{inputFilter,new InputFilter.LengthFilter(1000)});

    }
    @OnClick({R.id.back_bt, R.id.feedback_telphone,R.id.feedback_exit})
    public void onViewClicked(View view) {
        // Read before the switch so that both the submit branch and the later upload callback use
        // the current text.
        content = feedbackMesage.getText().toString().trim();
        switch (view.getId()) {
            case R.id.back_bt:
                finish();
                break;
            case R.id.feedback_exit://点击确定按钮触发事件
                // Once a picture is picked, GridAdapter has already dropped the placeholder. The
                // list then holds either just "000000", which sends the text or shows a prompt
                // when it is empty, or just the picture, which is uploaded.
                for (int i = 0; i < imagePaths.size(); i++) {
                    if (imagePaths.get(i).equals("000000")) {
                        if(!TextUtils.isEmpty(content)) {
                            FeedBackRequestionModel feedBackRequestionModel = new FeedBackRequestionModel();
                            feedBackRequestionModel.setContent(content);
                            feedBackRequestionModel.setOperateUserId(userid);
                            feedBackRequestionModel.setRemark("");
                            feedBackRequestionModel.setTimeStamp(getCurrentTime());
                            feedBackRequestionModel.setToken(token);
                            feedBackRequestionModel.setUserId(userid);
                            feedBackRequestionModel.setUrl("");
                            UserFeedBackMsg(feedBackRequestionModel);
                        }else{
                            ToastUtils toastUtils = new ToastUtils();
                            toastUtils.showToast(this,"请输入反馈内容或者上传反馈图片");
                        }
                    } else {
                        String imagePath = imagePaths.get(i);
                        // If decoding returns null, nothing is sent for that entry and no message
                        // is shown.
                        Bitmap bitmap = decodeForUpload(imagePath);
                        if (bitmap != null) {
                            uploadBitmap(bitmap);
                        }
                    }
                }
                break;

            case R.id.feedback_telphone:
                // ACTION_CALL starts the call without the dialer confirmation and needs the
                // CALL_PHONE permission; without it the dialer opens with the number.
                Intent intent = new Intent(ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED
                        ? Intent.ACTION_CALL : Intent.ACTION_DIAL, Uri.parse("tel:0000-5550100"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
        }
    }
    /**
     * Fetches the user's summary to fill feedbackAccount. Errors are ignored.
     */
    private void UserSimpleMessage(UserCurMoneyRequestionModel userCurMoneyRequestionModel){
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                UserSimpleInfo UserSimpleInfo = (UserSimpleInfo)o;
                // An empty string form of the response is treated as no data.
                if (o.toString().length() == 0){
                    return;
                }
                if(UserSimpleInfo.getCode()==1) {
                    if(TextUtils.isEmpty( ChangeString.changedata(UserSimpleInfo.getData().getPhone()))){
                        feedbackAccount.setText("");
                    }else if( ChangeString.changedata(UserSimpleInfo.getData().getPhone()).length()>9){
                        feedbackAccount.setText( ChangeString.changedata(UserSimpleInfo.getData().getPhone()).substring(0,3)+"****"+ChangeString.changedata(UserSimpleInfo.getData().getPhone()).substring(ChangeString.changedata(UserSimpleInfo.getData().getPhone()).length()-4,ChangeString.changedata(UserSimpleInfo.getData().getPhone()).length()));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        };
        HttpManager1.getInstance().UserSimpleMessage(new ProgressSubscriber(subscriberOnnextListener,this),userCurMoneyRequestionModel);
    }
    /**
     * Sends the feedback request. On code 1 it shows the server message and closes the screen; any
     * other code only shows the message.
     */
    private void UserFeedBackMsg(FeedBackRequestionModel feedBackRequestionModel){
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                ChangeUserNameInfo changeUserNameInfo = (ChangeUserNameInfo)o;
                if (o.toString().length() == 0){
                    return;
                }
                if(changeUserNameInfo.getCode()==1) {
                    ToastUtils toastUtils = new ToastUtils();
                    toastUtils.showToast(FeedBackActivity.this,changeUserNameInfo.getMessage());
                    finish();
                }else{
                    ToastUtils toastUtils = new ToastUtils();
                    toastUtils.showToast(FeedBackActivity.this,changeUserNameInfo.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        };
        HttpManager1.getInstance().UserFeedBackMsg(new ProgressSubscriber(subscriberOnnextListener,this),feedBackRequestionModel);
    }
    /**
     * On code 1 it chains straight into UserFeedBackMsg with the returned file URL and the text
     * captured at click time. Any other code only shows the server message.
     */
    private void UpLoadFile(UpLoadFileRequestionModel upLoadFileRequestionModel){
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                FailInfo loginInfo = (FailInfo)o;
                if (o.toString().length() == 0){
                    return;
                }
                if(loginInfo.getCode()==1) {
                    imgaurl=loginInfo.getData().getFilePathUrl();
                    FeedBackRequestionModel feedBackRequestionModel =new FeedBackRequestionModel();

                    feedBackRequestionModel.setContent(content);
                    feedBackRequestionModel.setOperateUserId(userid);
                    feedBackRequestionModel.setRemark("");
                    feedBackRequestionModel.setTimeStamp(getCurrentTime());
                    feedBackRequestionModel.setToken(token);
                    feedBackRequestionModel.setUserId(userid);
                    feedBackRequestionModel.setUrl(loginInfo.getData().getFilePathUrl());

                    UserFeedBackMsg(feedBackRequestionModel);

                }else{
                    ToastUtils toastUtils = new ToastUtils();
                    toastUtils.showToast(FeedBackActivity.this,loginInfo.getMessage());
                }

            }

            @Override
            public void onError(Throwable e) {
                // Of the three requests, only the upload reacts to an error, by calling dismiss.
                dismiss();
            }
        };
        HttpManager1.getInstance().UpLoadFile(new ProgressSubscriber(subscriberOnnextListener,this),upLoadFileRequestionModel);
    }


    /**
     * 刷新图片
     */
    private void loadAdpater(ArrayList<String> paths) {
        // Rebuilds the list from the returned paths: clear it, strip any placeholder, then append
        // one placeholder at the end. For example, [photo] becomes [photo, "000000"] and []
        // becomes ["000000"]. The incoming list itself is modified too.
        if (imagePaths != null && imagePaths.size() > 0) {
            imagePaths.clear();
        }
        if (paths.contains("000000")) {
            paths.remove("000000");
        }
        paths.add("000000");
        imagePaths.addAll(paths);

        // The new adapter shares imagePaths, so its constructor's trimming changes this list
        // directly.
        gridAdapter = new GridAdapter(imagePaths);
        feedbackPic.setAdapter(gridAdapter);
        Util util = new Util();
        util.setGridViewHeightBasedOnChildrens(feedbackPic);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled returns leave the grid unchanged, and both request codes feed the same
        // rebuild.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CAMERA_CODE:
                    ArrayList<String> list = data.getStringArrayListExtra("select_result");
                    loadAdpater(list);
                    break;
                case REQUEST_PREVIEW_CODE:
                    ArrayList<String> ListExtra = data.getStringArrayListExtra("preview_result");
                    loadAdpater(ListExtra);
                    break;
            }
        }
    }
    private void uploadBitmap(Bitmap bitmap) {
        // 将Bitmap转换为字节数组
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // Compressing to JPEG at quality 20 reduces the upload size. The bytes are then
        // Base64-encoded with DEFAULT flags, which insert line breaks into the output.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 20, outputStream);
        byte[] bitmapBytes = outputStream.toByteArray();

        // 将字节数组转换为Base64编码的字符串
        String base64String = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
        String newbase64String = new String(base64String);
       SetUpLoadData(newbase64String);
    }

    /**
     * Fills the upload request with the session ids, the image string and fixed type values, then
     * starts the upload.
     */
    public void SetUpLoadData(String base64String){
        upLoadFileRequestionModel=new UpLoadFileRequestionModel();
        upLoadFileRequestionModel.setID(userid);
        upLoadFileRequestionModel.setImg(base64String);
        upLoadFileRequestionModel.setImgType(".png");
        upLoadFileRequestionModel.setOperateUserId(userid);
        upLoadFileRequestionModel.setTimeStamp(getCurrentTime());
        upLoadFileRequestionModel.setToken(token);
        upLoadFileRequestionModel.setFileType(11);
        upLoadFileRequestionModel.setUserId(userid);
        UpLoadFile(upLoadFileRequestionModel);
    }

    GridAdapter gridAdapter;

    /**
     * 适配器
     */
    private class GridAdapter extends BaseAdapter {

        private ArrayList<String> listUrls;
        private LayoutInflater inflater;

        public GridAdapter(ArrayList<String> listUrls) {
            this.listUrls = listUrls;
            // With a one-photo limit, a size of two means [photo, "000000"]. Removing the last
            // entry drops the add cell once the single allowed picture is chosen. Because the list
            // is shared, this also shortens imagePaths.
            if (listUrls.size() == 2) {
                listUrls.remove(listUrls.size() - 1);
            }
            inflater = LayoutInflater.from(FeedBackActivity.this);

        }

        public int getCount() {
            return listUrls.size();
        }

        public String getItem(int position) {
            return listUrls.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        /**
         * Reuses each row's holder through the view tag. The placeholder shows the add icon
         * directly. A real path loads through Glide, showing the add icon while loading and
         * default_error on failure, cropped to fill the cell.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = inflater.inflate(R.layout.pic_item, parent, false);
                viewHolder.image = (ImageView) convertView
                        .findViewById(R.id.pic_name);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            String path = listUrls.get(position);
            if (path.equals("000000")) {//图片资源要加载，就需要在这里重新赋值
                viewHolder.image.setImageResource(R.drawable.picup);

            } else {
                // 加载图片
                Glide.with(FeedBackActivity.this)
                        .load(path)
                        .placeholder(R.drawable.picup)
                        .error(R.mipmap.default_error)
                        .centerCrop()
                        .crossFade()
                        .into(viewHolder.image);
            }
            return convertView;
        }


        class ViewHolder {
            ImageView image;
        }
    }


}
