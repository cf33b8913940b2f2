/*
 * Lets a signed-in user view and resubmit identity verification: a name, an ID card number and
 * three card photos (right, left and handheld). On creation it reads the user id and token from
 * shared preferences and asks the server for the current verification record, which fills the form
 * and the three image views. Tapping a photo opens a picker or a preview, and each returned path
 * is decoded, Base64-encoded and uploaded at once. The URL each upload returns is kept in
 * rightPath, leftPath or holdPath, and submit validates the text fields and sends those three URLs
 * with the name and number.
 */
package com.telnoza.android.ui.mine;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.telnoza.android.R;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.bean.AddRealCheck;
import com.telnoza.android.bean.FailInfo;
import com.telnoza.android.bean.RealCheckInfo;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.AddRealCheckRequestionModel;
import com.telnoza.android.model.IsSetPayPassRequestModel;
import com.telnoza.android.model.UpLoadFileRequestionModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.BaseActivity;
import com.telnoza.android.util.ChangeString;
import com.telnoza.android.util.GlideRoundTransform;
import com.telnoza.android.util.ToastUtils;
import com.telnoza.android.util.Validator;
import com.lidong.photopicker.SelectModel;
import com.lidong.photopicker.intent.PhotoPickerIntent;
import com.lidong.photopicker.intent.PhotoPreviewIntent;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;

/**
 *设置-更换身份验证信息/实名认证
 */
public class ChangeRealMessageActivity extends BaseActivity {


    @BindView(R.id.back_bt)
    LinearLayout backBt;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.unpass_status)
    TextView unpassStatus;
    @BindView(R.id.unpass_reason)
    TextView unpassReason;
    @BindView(R.id.account_name)
    EditText accountName;
    @BindView(R.id.account_number)
    TextView accountNumber;
    @BindView(R.id.account_type)
    TextView accountType;
    @BindView(R.id.account_idcard)
    TextView accountIdcard;
    @BindView(R.id.account_idcardnumber)
    EditText accountIdcardnumber;
    @BindView(R.id.left_side)
    ImageView leftSide;
    @BindView(R.id.hold_side)
    ImageView holdSide;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.right_side)
    ImageView rightSide;
    @BindView(R.id.unpass_layout)
    LinearLayout unpassLayout;

    private static final String PHOTO_FILE_NAME = "side.png";//身份证正反面
    /**
     * Request codes passed to startActivityForResult; onActivityResult uses them to tell a picker
     * result, read from the select_result extra, from a preview result, read from preview_result.
     */
    private static final int REQUEST_PREVIEW_CODE = 20;
    private static final int REQUEST_CAMERA_CODE = 10;
    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("side/png");
    private static Uri uri = Uri.fromFile(new File(Environment.getExternalStorageDirectory().getPath() + "/data/"+PHOTO_FILE_NAME));// 传递路径

    MyApplication myApplication;
    SharedPreferences sharedPreferences;
    String userid = "";
    String token = "";

    /**
     * Glide manager bound to this activity, used for the images of the fetched record; the picked
     * images call Glide.with(this) each time instead.
     */
    private RequestManager glideRequest;
    @BindView(R.id.add)
    LinearLayout add;
    @BindView(R.id.addpic)
    ImageView addpic;

    IsSetPayPassRequestModel isSetPayPassRequestModel;
    SubscriberOnnextListener subscriberOnnextListener;
    UpLoadFileRequestionModel upLoadFileRequestionModel;
    AddRealCheckRequestionModel addRealCheckRequestionModel;

    /**
     * Each list holds the picked path followed by the sentinel "000000". A list whose first item
     * is the sentinel has no photo yet, and this decides between picker and preview on a tap.
     * Example: after picking /a.jpg the list is [/a.jpg, 000000].
     */
    private ArrayList<String> rightPaths = new ArrayList<>();//右侧图的图片集合
    private ArrayList<String> leftPaths = new ArrayList<>();//左侧图的图片集合
    private ArrayList<String> holdPaths = new ArrayList<>();//手持图的图片集合

    /**
     * Side last tapped. onViewClicked sets it before launching the picker or preview, and
     * onActivityResult reads it to route the result, so it must still name that side when the
     * result arrives.
     */
    String type = "right";//右侧
    /**
     * Server URLs of the three photos. They are first taken from the fetched record and then
     * replaced by each successful upload. Submit sends whatever they hold at click time, which is
     * the empty string if neither has happened.
     */
    String rightPath = "";//右侧
    String leftPath = "";//左侧
    String holdPath = "";//手持
    String realname = "";//姓名
    String Idcard = "";//身份证号

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_real_message);
        ButterKnife.bind(this);

        title.setText(getResources().getString(R.string.realmessage));

        // Credentials come from the shared preferences returned by MyApplication; missing keys
        // give empty strings, and these are still sent with every request below.
        myApplication = new MyApplication();
        sharedPreferences = myApplication.getMotherSharedPreferences(this);
        userid = sharedPreferences.getString("userid","");
        token = sharedPreferences.getString("token","");
        glideRequest = Glide.with(this);
        // This model carries token, user id, operating user id and timestamp, and is used only to
        // fetch the existing verification record.
        isSetPayPassRequestModel = new IsSetPayPassRequestModel();
        isSetPayPassRequestModel.setToken(token);
        isSetPayPassRequestModel.setUserId(userid);
        isSetPayPassRequestModel.setTimeStamp(getCurrentTime());
        isSetPayPassRequestModel.setOperateUserId(userid);

        RealCheckInfo(isSetPayPassRequestModel);

        // Shows the stored username until a successful fetch response overwrites it.
        accountNumber.setText(sharedPreferences.getString("username",""));

        //让三个图片集合首项标有000000
        rightPaths.add("000000");
        leftPaths.add("000000");
        holdPaths.add("000000");

        // Rejects the whole inserted chunk if any of its characters fails BaseActivity.isChinese.
        // Returning "" drops the input and returning null keeps it as typed. Example: pasting a
        // Chinese name followed by a digit inserts nothing.
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    if (!BaseActivity.isChinese(source.charAt(i))) {
                        return "";
                    }
                }
                return null;
            }
        };
        // The custom filter runs first, then the length filter caps the name at 6 characters.
        accountName.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(6)});
    }

    /**
     *获取身份验证信息
     */
    private void RealCheckInfo(IsSetPayPassRequestModel model) {
        // Response handler for the fetch. The field is reassigned by each request method, but each
        // ProgressSubscriber receives the listener object itself, so reassigning the field does
        // not change the handler of a request already sent.
        subscriberOnnextListener = new SubscriberOnnextListener<RealCheckInfo>() {
            @Override
            public void onNext(RealCheckInfo realCheckInfo) {
                // dismiss is called on both the success and error paths.
                dismiss();
                if(realCheckInfo.toString().length() == 0){
                    return;
                }
                // Code 1 counts as success and fills the form. Any other code shows the server
                // message as a toast and leaves the form as it was.
                if(realCheckInfo.getCode() == 1){
                    accountIdcardnumber.setText(new ChangeString().changedata(realCheckInfo.getData().getCardNum()));
                    accountName.setText(new ChangeString().changedata(realCheckInfo.getData().getRealName()));
                    accountNumber.setText(new ChangeString().changedata(realCheckInfo.getData().getUserName()));
                    unpassStatus.setText(new ChangeString().changedata(realCheckInfo.getData().getRealCheckFormat()));
                    unpassReason.setText(new ChangeString().changedata(realCheckInfo.getData().getRemark()));
                    accountIdcard.setText("身份证");
                    // The raw Url1 to Url3 values are kept for resubmission, while the Url1Format
                    // to Url3Format values are used only for display.
                    rightPath = realCheckInfo.getData().getUrl1();
                    leftPath = realCheckInfo.getData().getUrl2();
                    holdPath = realCheckInfo.getData().getUrl3();

                    // For each side the formatted URL picks the image. Empty after changedata
                    // shows the bundled placeholder, a value ending in .png, .jpg, .jpeg or .jpe
                    // is loaded by Glide, and anything else also falls back. Example: a value
                    // ending in .gif or .JPG shows R.mipmap.right_side, since endsWith is
                    // case-sensitive.
                    if(TextUtils.isEmpty(new ChangeString().changedata(realCheckInfo.getData().getUrl1Format()))){
                        rightSide.setImageResource(R.mipmap.right_side);
                    }else{
                        if(realCheckInfo.getData().getUrl1Format().endsWith(".png")
                                || realCheckInfo.getData().getUrl1Format().endsWith(".jpg")
                                || realCheckInfo.getData().getUrl1Format().endsWith(".jpeg")
                                || realCheckInfo.getData().getUrl1Format().endsWith(".jpe")){
                            glideRequest.load(realCheckInfo.getData().getUrl1Format())
                                    .transform(new GlideRoundTransform(ChangeRealMessageActivity.this, 0))
                                    .into(rightSide);
                        }else{
                            rightSide.setImageResource(R.mipmap.right_side);
                        }
                    }

                    // Same three-way choice for the left photo, with R.mipmap.left_side as the
                    // fallback.
                    if(TextUtils.isEmpty(new ChangeString().changedata(realCheckInfo.getData().getUrl2Format()))){
                        leftSide.setImageResource(R.mipmap.left_side);
                    }else{
                        if(realCheckInfo.getData().getUrl2Format().endsWith(".png")
                                || realCheckInfo.getData().getUrl2Format().endsWith(".jpg")
                                || realCheckInfo.getData().getUrl2Format().endsWith(".jpeg")
                                || realCheckInfo.getData().getUrl2Format().endsWith(".jpe")){
                            glideRequest.load(realCheckInfo.getData().getUrl2Format())
                                    .transform(new GlideRoundTransform(ChangeRealMessageActivity.this, 0))
                                    .into(leftSide);
                        }else{
                            leftSide.setImageResource(R.mipmap.left_side);
                        }
                    }

                    // Same three-way choice for the handheld photo, with R.mipmap.hold_side as the
                    // fallback.
                    if(TextUtils.isEmpty(new ChangeString().changedata(realCheckInfo.getData().getUrl3Format()))){
                        holdSide.setImageResource(R.mipmap.hold_side);
                    }else{
                        if(realCheckInfo.getData().getUrl3Format().endsWith(".png")
                                || realCheckInfo.getData().getUrl3Format().endsWith(".jpg")
                                || realCheckInfo.getData().getUrl3Format().endsWith(".jpeg")
                                || realCheckInfo.getData().getUrl3Format().endsWith(".jpe")){
                            glideRequest.load(realCheckInfo.getData().getUrl3Format())
                                    .transform(new GlideRoundTransform(ChangeRealMessageActivity.this, 0))
                                    .into(holdSide);
                        }else{
                            holdSide.setImageResource(R.mipmap.hold_side);
                        }
                    }
                }else{
                    new ToastUtils().showToast(ChangeRealMessageActivity.this,realCheckInfo.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                dismiss();
            }
        };
        // Sends the fetch through HttpManager1; the listener above runs when the response or error
        // arrives.
        HttpManager1.getInstance().RealCheckInfo(new ProgressSubscriber(subscriberOnnextListener,this),model);
    }

    /**
     * Both text fields are re-read before the switch on every click, including back, so realname
     * and Idcard hold the current input when submit is handled.
     */
    @OnClick({R.id.back_bt, R.id.right_side, R.id.left_side, R.id.hold_side, R.id.submit})
    public void onViewClicked(View view) {
        realname = accountName.getText().toString().trim();
        Idcard = accountIdcardnumber.getText().toString().trim();
        switch (view.getId()) {
            case R.id.back_bt:
                finish();
                break;
            case R.id.right_side://右侧
                type = "right";
                // get(0) relies on the sentinel seeded in onCreate and re-added by
                // rightloadAdpater, which keep this list from ever being empty.
                if("000000".equals(rightPaths.get(0))){
                    // With no photo yet, this opens the picker limited to one photo, with the
                    // camera option and the current list as preselection. Otherwise the existing
                    // photo opens in preview, and its result can replace or clear it.
                    PhotoPickerIntent intent = new PhotoPickerIntent(this);
                    intent.setSelectModel(SelectModel.MULTI);
                    intent.setShowCarema(true); // 是否显示拍照
                    intent.setMaxTotal(1); // 最多选择照片数量
                    intent.setSelectedPaths(rightPaths); // 已选中的照片地址， 用于回显选中状态
                    startActivityForResult(intent, REQUEST_CAMERA_CODE);
                }else{
                    PhotoPreviewIntent intent = new PhotoPreviewIntent(this);
                    intent.setCurrentItem(0);
                    intent.setPhotoPaths(rightPaths);
                    intent.setCurrentFlag(0);
                    startActivityForResult(intent,REQUEST_PREVIEW_CODE);
                }
                break;
            case R.id.left_side://左侧
                type = "left";
                // Same picker-or-preview choice for the left photo, using leftPaths.
                if("000000".equals(leftPaths.get(0))){
                    PhotoPickerIntent intent = new PhotoPickerIntent(this);
                    intent.setSelectModel(SelectModel.MULTI);
                    intent.setShowCarema(true); // 是否显示拍照
                    intent.setMaxTotal(1); // 最多选择照片数量
                    intent.setSelectedPaths(leftPaths); // 已选中的照片地址， 用于回显选中状态
                    startActivityForResult(intent, REQUEST_CAMERA_CODE);
                }else{
                    PhotoPreviewIntent intent = new PhotoPreviewIntent(this);
                    intent.setCurrentItem(0);
                    intent.setPhotoPaths(leftPaths);
                    intent.setCurrentFlag(0);
                    startActivityForResult(intent,REQUEST_PREVIEW_CODE);
                }
                break;
            case R.id.hold_side://手持
                type = "hold";
                // Same picker-or-preview choice for the handheld photo, using holdPaths.
                if("000000".equals(holdPaths.get(0))){
                    PhotoPickerIntent intent = new PhotoPickerIntent(this);
                    intent.setSelectModel(SelectModel.MULTI);
                    intent.setShowCarema(true); // 是否显示拍照
                    intent.setMaxTotal(1); // 最多选择照片数量
                    intent.setSelectedPaths(holdPaths); // 已选中的照片地址， 用于回显选中状态
                    startActivityForResult(intent, REQUEST_CAMERA_CODE);
                }else{
                    PhotoPreviewIntent intent = new PhotoPreviewIntent(this);
                    intent.setCurrentItem(0);
                    intent.setPhotoPaths(holdPaths);
                    intent.setCurrentFlag(0);
                    startActivityForResult(intent,REQUEST_PREVIEW_CODE);
                }
                break;
            case R.id.submit:
                // Checks run in order: empty name, then empty number, then Validator.isIDCard.
                // Only a number that passes all three builds and sends the request.
                if(TextUtils.isEmpty(realname)){
                    new ToastUtils().showToast(this,"请重新输入姓名");
                }else if(TextUtils.isEmpty(Idcard)){
                    new ToastUtils().showToast(this,"请重新输入身份证号");
                }else if(Validator.isIDCard(Idcard)){
                    addRealCheckRequestionModel = new AddRealCheckRequestionModel();
                    addRealCheckRequestionModel.setCardNum(Idcard);
                    // Card type is sent as the fixed value "1". The three photo URLs are whatever
                    // the fetch or the latest successful uploads left in the path fields.
                    addRealCheckRequestionModel.setCardType("1");
                    addRealCheckRequestionModel.setRealName(realname);
                    addRealCheckRequestionModel.setUrl1(rightPath);
                    addRealCheckRequestionModel.setUrl2(leftPath);
                    addRealCheckRequestionModel.setUrl3(holdPath);
                    addRealCheckRequestionModel.setUserId(userid);
                    addRealCheckRequestionModel.setToken(token);
                    addRealCheckRequestionModel.setTimeStamp(getCurrentTime());
                    addRealCheckRequestionModel.setOperateUserId(userid);
                    AddRealCheck(addRealCheckRequestionModel);
                }else{
                    new ToastUtils().showToast(this,"身份证输入有误，请重新输入!!!");
                }
                break;
        }
    }

    /**
     *刷新右侧适配器
     */
    private void rightloadAdpater(ArrayList<String> paths) {
        // Rebuilds rightPaths from the result so it ends with exactly one sentinel. The first
        // sentinel is removed from the incoming list, which is changed in place, and then appended
        // again. Example: [/a.jpg] and [/a.jpg, 000000] both become [/a.jpg, 000000], and an empty
        // preview result becomes [000000], so the next tap opens the picker again.
        if (rightPaths != null && rightPaths.size() > 0) {
            rightPaths.clear();
        }
        if (paths.contains("000000")){
            paths.remove("000000");
        }
        paths.add("000000");
        rightPaths.addAll(paths);
        // Each real path is decoded by decodeForUpload, uploaded as the right photo and shown
        // through Glide with the placeholder for loading and error; the sentinel entry sets the
        // placeholder resource on the view.
        for (int i=0; i<rightPaths.size(); i++){
            if(rightPaths.get(i).equals("000000")) {
                rightSide.setImageResource(R.mipmap.right_side);
            }else{
                Bitmap bitmap = decodeForUpload(rightPaths.get(i));
                uploadBitmap(bitmap,"right");

                Glide.with(this)
                        .load(rightPaths.get(i))
                        .placeholder(R.mipmap.right_side)
                        .error(R.mipmap.right_side)
                        .centerCrop()
                        .crossFade()
                        .into(rightSide);
            }
        }
    }

    /**
     *刷新左侧适配器
     */
    private void leftloadAdpater(ArrayList<String> paths) {
        // Same rebuild, upload and display as the right side, applied to leftPaths with upload
        // side "left".
        if (leftPaths != null && leftPaths.size() > 0) {
            leftPaths.clear();
        }
        if (paths.contains("000000")){
            paths.remove("000000");
        }
        paths.add("000000");
        leftPaths.addAll(paths);
        for (int i=0; i<leftPaths.size(); i++){
            if(leftPaths.get(i).equals("000000")){
                leftSide.setImageResource(R.mipmap.left_side);
            }else{
                Bitmap bitmap = decodeForUpload(leftPaths.get(i));
                uploadBitmap(bitmap,"left");

                Glide.with(this)
                        .load(leftPaths.get(i))
                        .placeholder(R.mipmap.left_side)
                        .error(R.mipmap.left_side)
                        .centerCrop()
                        .crossFade()
                        .into(leftSide);
            }
        }
    }

    /**
     *刷新手持适配器
     */
    private void holdloadAdpater(ArrayList<String> paths) {
        // Same rebuild, upload and display as the right side, applied to holdPaths with upload
        // side "hold".
        if (holdPaths != null && holdPaths.size() > 0) {
            holdPaths.clear();
        }
        if (paths.contains("000000")){
            paths.remove("000000");
        }
        paths.add("000000");
        holdPaths.addAll(paths);
        for (int i=0; i<holdPaths.size(); i++){
            if(holdPaths.get(i).equals("000000")){
                holdSide.setImageResource(R.mipmap.hold_side);
            }else{
                Bitmap bitmap = decodeForUpload(holdPaths.get(i));
                uploadBitmap(bitmap,"hold");

                Glide.with(this)
                        .load(holdPaths.get(i))
                        .placeholder(R.mipmap.hold_side)
                        .error(R.mipmap.hold_side)
                        .centerCrop()
                        .crossFade()
                        .into(holdSide);
            }
        }
    }

    /**
     * 处理回调数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so the lists, views and stored URLs stay as
        // they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CAMERA_CODE:
                    // The picker returns its choice under select_result; type, set by the tap that
                    // launched it, decides which side's list is rebuilt.
                    ArrayList<String> list = data.getStringArrayListExtra("select_result");
                    if(type.equals("right")){
                        rightloadAdpater(list);
                    }else if(type.equals("left")){
                        leftloadAdpater(list);
                    }else if(type.equals("hold")){
                        holdloadAdpater(list);
                    }
                    break;
                case REQUEST_PREVIEW_CODE:
                    // The preview returns the remaining paths under preview_result, routed the
                    // same way.
                    ArrayList<String> ListExtra = data.getStringArrayListExtra("preview_result");
                    if(type.equals("right")){
                        rightloadAdpater(ListExtra);
                    }else if(type.equals("left")){
                        leftloadAdpater(ListExtra);
                    }else if(type.equals("hold")){
                        holdloadAdpater(ListExtra);
                    }
                    break;
            }
        }
    }

    /**
     *将选择的身份证图片转为Base64字符串后上传
     */
    private void uploadBitmap(Bitmap bitmapclip, String side) {
        // Compresses the bitmap as JPEG at quality 100, Base64-encodes it with Base64.DEFAULT line
        // wrapping, and uploads it right away.
        if (bitmapclip == null) {
            // A null bitmap skips the upload, so that side keeps its current stored URL.
            return;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmapclip.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        //转换为字节数组
        byte[] byteArray = baos.toByteArray();
        //转换为字符串
        String imgString = new String(Base64.encodeToString(byteArray, Base64.DEFAULT));

        // side is passed on unchanged and later chooses both the upload file type and which path
        // field the returned URL fills.
        SetUpLoadData(imgString,side);
    }


    /**
     *正式开始准备上传
     */
    public void SetUpLoadData(String bitmapString,String type) {
        // Builds a fresh request for each upload, using the user id as ID, user id and operating
        // user id, with a new timestamp from getCurrentTime.
        upLoadFileRequestionModel = new UpLoadFileRequestionModel();
        upLoadFileRequestionModel.setID(userid);
        upLoadFileRequestionModel.setImg(bitmapString);
        upLoadFileRequestionModel.setImgType(".png");
        upLoadFileRequestionModel.setOperateUserId(userid);
        upLoadFileRequestionModel.setTimeStamp(getCurrentTime());
        upLoadFileRequestionModel.setToken(token);
        // Side maps to a file type: right 12, left 13, hold 14. Any other value leaves the file
        // type unset.
        if(type.equals("right")){
            upLoadFileRequestionModel.setFileType(12);
        }else if(type.equals("left")){
            upLoadFileRequestionModel.setFileType(13);
        }else if(type.equals("hold")){
            upLoadFileRequestionModel.setFileType(14);
        }
        upLoadFileRequestionModel.setUserId(userid);
        UpLoadFile(upLoadFileRequestionModel,type);
    }

    /**
     * 上传身份证图片
     */
    private void UpLoadFile(UpLoadFileRequestionModel model,String type) {
        // Unlike the fetch handler, this one does not call dismiss. Its onError does nothing, so a
        // failed upload leaves the previous URL for that side in place.
        subscriberOnnextListener = new SubscriberOnnextListener<FailInfo>() {
            @Override
            public void onNext(FailInfo failInfo) {
                if(failInfo.toString().length() == 0){
                    return;
                }
                // On code 1 the returned file URL replaces the stored path for the side given by
                // the type parameter. That parameter shadows the type field, so a later tap on
                // another side does not change where this response is stored.
                if(failInfo.getCode() == 1){
                    if(type.equals("right")){
                        rightPath = failInfo.getData().getFilePathUrl();
                    }else if(type.equals("left")){
                        leftPath = failInfo.getData().getFilePathUrl();
                    }else if(type.equals("hold")){
                        holdPath = failInfo.getData().getFilePathUrl();
                    }
                }else{
                    new ToastUtils().showToast(ChangeRealMessageActivity.this,failInfo.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        };
        HttpManager1.getInstance().UpLoadFile(new ProgressSubscriber(subscriberOnnextListener,this),model);
    }

    /**
     *实名认证
     */
    private void AddRealCheck(AddRealCheckRequestionModel model){
        // Handler for the submit request, created anew each time and passed to its own
        // ProgressSubscriber.
        subscriberOnnextListener = new SubscriberOnnextListener<AddRealCheck>() {
            @Override
            public void onNext(AddRealCheck addRealCheck) {
                if(addRealCheck.toString().length() == 0){
                    return;
                }
                // Code 1 shows the server message and closes the activity. Any other code shows
                // the message and keeps the form open so it can be corrected.
                if(addRealCheck.getCode() == 1){
                    new ToastUtils().showToast(ChangeRealMessageActivity.this,addRealCheck.getMessage());
                    finish();
                }else{
                    new ToastUtils().showToast(ChangeRealMessageActivity.this,addRealCheck.getMessage());
                }
            }

            // onError does nothing, so a failed submit leaves the screen and its fields as they
            // were.
            @Override
            public void onError(Throwable e) {

            }
        };
        HttpManager1.getInstance().AddRealCheck(new ProgressSubscriber(subscriberOnnextListener,this),model);
    }
}
