/*
 * Builds the user's profile tab. It reads the stored user id and token, sends two requests through
 * HttpManager1 and fills the views from their callbacks. The summary request returns today's
 * earnings, network count and balance. The detail request returns nickname, inviter, shop
 * membership and head picture. onCreateView, onResume and pull-down refresh each rebuild and send
 * the same pair of requests with a fresh timestamp. Menu taps open the matching screen, or
 * LoginActivity while the stored user id is empty. Tapping the head picture lets the user pick a
 * camera or gallery image, which is cropped, compressed to JPEG, Base64-encoded and uploaded, and
 * the address the server returns is then shown.
 */
package com.telnoza.android.Fragment;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.telnoza.android.R;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.bean.HeadInfo;
import com.telnoza.android.bean.UserDetailModel;
import com.telnoza.android.bean.UserTotalInformation;
import com.telnoza.android.common.tools.Util;
import com.telnoza.android.common.view.CircleImageView;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.UpLoadFileRequestionModel;
import com.telnoza.android.model.UserDetailRequestionModel;
import com.telnoza.android.model.UserTotalModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.LoginActivity;
import com.telnoza.android.ui.mine.CollectionActivity;
import com.telnoza.android.ui.mine.CommentActivity;
import com.telnoza.android.ui.mine.EarnActivity;
import com.telnoza.android.ui.mine.FeedBackActivity;
import com.telnoza.android.ui.mine.GainActivity;
import com.telnoza.android.ui.mine.HelpAboutActivity;
import com.telnoza.android.ui.mine.MineCodeCardActivity;
import com.telnoza.android.ui.mine.MinePropertyActivity;
import com.telnoza.android.ui.mine.PersonNet1Activity;
import com.telnoza.android.ui.mine.SettingActivity;
import com.telnoza.android.util.ChangeString;
import com.telnoza.android.util.GlideRoundTransform;
import com.telnoza.android.util.NetworkUtils;
import com.telnoza.android.util.ToastUtils;
import com.telnoza.android.view.TakePhonePopupWindow;
import com.telnoza.android.view.TakePhotoDialog;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.yalantis.ucrop.UCrop;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.MediaType;

/**
 * Serves as the click listener for every menu row and as the pull-to-refresh listener. initview
 * enables only the pull-down mode, so only onPullDownToRefresh is wired to a gesture.
 */
public class MineFragment extends BaseFragment implements View.OnClickListener,PullToRefreshBase.OnRefreshListener2<ScrollView> {

    private PullToRefreshScrollView mPullRefreshScrollView;
    private LinearLayout mine_property,mine_collect,mine_comment,mine_feedback,
            mine_earn,mine_setting,mine_customer,mine_money_layout,mine_person_layout;
    private LinearLayout mine_unlogin;
    private RelativeLayout mine_login;
    private Button mine_login_go;
    private CircleImageView mine_person_head;//头像
    private TextView mine_person_name,mine_money,mine_person;
    private ImageView mine_person_code,mine_person_name_go;
    View view;
    Intent intent;
    /**
     * Holds the "userid", "token" and "nickName" keys read by this class and the "parentuserid"
     * key that UserDetail writes. The editor below is created from it once, in onCreateView.
     */
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    //当前时间
    String currrenttime = "";
    //Token
    String Token = "";
    //当前用户id
    String userid = "";
    //邀请人id
    String ParentUserId = "";
    //图片
    String filepath = "";
    //图片的名字
    String filename = "";
    //图片存储路径
    String imagepath = "";
    /**
     * Set in onActivityResult from the camera temp file's path and passed to getSmallBitmap for
     * the preview.
     */
    String path1;
    private LinearLayout layout;
    //零钱
    String CurMoney = "";
    /**
     * Reassigned by UserDetail, UserTotalMessage1 and UpLoadHead alike. Each request keeps its own
     * listener only because the ProgressSubscriber is built from the field right after assignment.
     */
    SubscriberOnnextListener subscriberOnnextListener;
    //用户个人信息Model
    UserTotalModel userTotalModel;
    //个人信息Model
    UserDetailRequestionModel userDetailRequestionModel;
    //头像上传数据model
    UpLoadFileRequestionModel upLoadFileRequestionModel;
    MyApplication myApplication;
    /*判断是否为店员**/
    boolean IsJoinShop = false;
    /**本次登录的所属门店**/
    String BelongToShopId = "";
    /**
     * Bound to the hosting activity in onCreateView. UserDetail and UpLoadHead both load remote
     * head pictures through it.
     */
    private RequestManager glideRequest;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_mine, container, false);
        // A fresh MyApplication instance is made here only to call getMotherSharedPreferences. The
        // preferences must be read before initview, which branches on userid.
        myApplication = new MyApplication();
        sharedPreferences = myApplication.getMotherSharedPreferences(getActivity());
        userid = sharedPreferences.getString("userid", "");
        Token = sharedPreferences.getString("token", "");
        editor = sharedPreferences.edit();
        glideRequest = Glide.with(getActivity());
        initview(view);

        //网络请求我的模块信息(头像，昵称，今日的金额)
        currrenttime = new SimpleDateFormat("yyyyMMdd HH:mm:ss.SSS").format(new Date(System.currentTimeMillis()));
        // Removing the space turns the pattern yyyyMMdd HH:mm:ss.SSS into a 20-character stamp,
        // yyyyMMddHH:mm:ss.SSS.
        currrenttime = currrenttime.replace(" ", "");
        // Both request models get the same stamp, user id and token. SetUpLoadData later reuses
        // this stamp for the upload as well.
        userTotalModel = new UserTotalModel();
        userTotalModel.setTimeStamp(currrenttime);
        userTotalModel.setOperateUserId(userid);
        userTotalModel.setToken(Token);
        userTotalModel.setUserId(userid);
        //获取个人详情接口
        userDetailRequestionModel = new UserDetailRequestionModel();
        userDetailRequestionModel.setID(userid);
        userDetailRequestionModel.setToken(Token);
        userDetailRequestionModel.setOperateUserId(userid);
        userDetailRequestionModel.setTimeStamp(currrenttime);
        userDetailRequestionModel.setUserId(userid);
        // Both requests are sent only when the network check passes. Otherwise only the offline
        // toast appears, and the views keep what initview set.
        if (NetworkUtils.isNetworkAvailable(getActivity())){
            //个人主页相信信息
            UserTotalMessage1(userTotalModel);
            //个人详情信息
            UserDetail(userDetailRequestionModel);
            //关闭加载框
            dismiss();
        }else {
            new ToastUtils();
            ToastUtils.showToast(getActivity(),"当前无网络，请检查您的网络\n是否连接");
        }

        return view;
    }

    /**初始化界面**/
    public void initview(View view) {
        layout = (LinearLayout) view.findViewById(R.id.layout);
        //让layout获取焦点
        layout.setFocusable(true);
        layout.setFocusableInTouchMode(true);
        layout.requestFocus();
        // Sets the texts the pull header shows before release, on release and for the last update
        // time.
        mPullRefreshScrollView = (PullToRefreshScrollView)view.findViewById(R.id.pull_refresh_scrollview);
        mPullRefreshScrollView.getLoadingLayoutProxy().setLastUpdatedLabel("上次刷新时间");
        mPullRefreshScrollView.getLoadingLayoutProxy().setPullLabel("下拉加载");
        mPullRefreshScrollView.getLoadingLayoutProxy().setReleaseLabel("松开即可刷新");
        mPullRefreshScrollView.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
        // Registering this fragment means a pull-down reaches onPullDownToRefresh, which resends
        // both requests.
        mPullRefreshScrollView.setOnRefreshListener(this);
        //立即登录
        mine_login_go = (Button) view.findViewById(R.id.mine_login_go);
        //未登录界面
        mine_unlogin = (LinearLayout) view.findViewById(R.id.mine_unlogin);
        //登录界面
        mine_login = (RelativeLayout) view.findViewById(R.id.mine_login);
        //用户头像
        mine_person_head = (CircleImageView) view.findViewById(R.id.mine_person_head);
        //昵称
        mine_person_name = (TextView)view.findViewById(R.id.mine_person_name);
        //二维码
        mine_person_code = (ImageView) view.findViewById(R.id.mine_person_code);
        //资产
        mine_property = (LinearLayout) view.findViewById(R.id.mine_property);
        //收藏
        mine_collect = (LinearLayout) view.findViewById(R.id.mine_collect);
        //评论
        mine_comment = (LinearLayout) view.findViewById(R.id.mine_comment);
        //反馈
        mine_feedback = (LinearLayout) view.findViewById(R.id.mine_feedback);
        //赚钱
        mine_earn = (LinearLayout) view.findViewById(R.id.mine_earn);
        //设置
        mine_setting = (LinearLayout) view.findViewById(R.id.mine_setting);
        //客服
        mine_customer = (LinearLayout) view.findViewById(R.id.mine_customer);
        //金额
        mine_money = (TextView) view.findViewById(R.id.mine_money);
        //用户名跳转
        mine_person_name_go = (ImageView) view.findViewById(R.id.mine_person_name_go);
        mine_money_layout = (LinearLayout) view.findViewById(R.id.mine_money_layout);
        mine_person_layout = (LinearLayout) view.findViewById(R.id.mine_person_layout);
        //人脉
        mine_person = (TextView) view.findViewById(R.id.mine_person);
        //如果没有登录状态
        if (userid.equals("")){
            mine_person_name.setText("马上登录");
            mine_person_head.setImageResource(R.drawable.headdefault);
            mine_person_name_go.setVisibility(View.VISIBLE);
        }else{
            //显示头像
            mine_person_head.setImageResource(R.drawable.unlogin);
            //登录
            //昵称
            mine_person_name.setText(sharedPreferences.getString("nickName",""));
            //隐藏跳转箭头
            mine_person_name_go.setVisibility(View.GONE);
        }
        //立即登录
        mine_login_go.setOnClickListener(this);
        //头像上传
        mine_person_head.setOnClickListener(this);
        //二维码
        mine_person_code.setOnClickListener(this);
        //收藏
        mine_collect.setOnClickListener(this);
        //评论
        mine_comment.setOnClickListener(this);
        //反馈
        mine_feedback.setOnClickListener(this);
        //赚钱
        mine_earn.setOnClickListener(this);
        //设置
        mine_setting.setOnClickListener(this);
        //客服
        mine_customer.setOnClickListener(this);
        //资产
        mine_property.setOnClickListener(this);
        //进入收益界面
        mine_money_layout.setOnClickListener(this);
        //进入人脉界面
        mine_person_layout.setOnClickListener(this);
        //点击登录按钮登录
        mine_person_name.setOnClickListener(this);

    }

    /***获取用户信息接口*/
    private void UserDetail(UserDetailRequestionModel userDetailRequestionModel) {
        // Success is code 1. Other codes leave the views as they are. A failed request reaches
        // onError, which completes the refresh indicator.
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                // The loading state and the refresh indicator are ended before the result is
                // checked, so they also clear for empty results and non-1 codes.
                dismiss();
                mPullRefreshScrollView.onRefreshComplete();
                // The cast comes first. The emptiness test then looks at the toString output of
                // the result, not at any single field.
                UserDetailModel userDetailModel = (UserDetailModel) o;
                if (o.toString().length() == 0) {
                    return;
                }
                if (userDetailModel.getCode() == 1) {
                    //昵称
                    new ChangeString();
                    // Every server string used below passes through ChangeString.changedata before
                    // it is shown or stored.
                    mine_person_name.setText(ChangeString.changedata(userDetailModel.getData().getNickName()));
                    //父级id(邀请人id)
                    new ChangeString();
                    ParentUserId = ChangeString.changedata(userDetailModel.getData().getParentUserId());
                    //判断是否为店员
                    IsJoinShop = userDetailModel.getData().isJoinShop();
                    //所属门店id
                    new ChangeString();
                    // IsJoinShop and BelongToShopId are kept in fields of this fragment; the other
                    // detail values go to views or preferences.
                    BelongToShopId = ChangeString.changedata(userDetailModel.getData().getBelongToShopId());
                    //邀请人
                    new ChangeString();
                    // commit() writes the inviter id synchronously, so the value is on disk before
                    // the head-picture handling below runs.
                    editor.putString("parentuserid", ChangeString.changedata(userDetailModel.getData().getParentUserId()));
                    editor.commit();
                    //6、显示个人头像
                    new ChangeString();
                    // An empty picture value shows the placeholder drawable. Otherwise only names
                    // ending in .png, .jpg, .jpeg or .jpe are loaded, so a ".gif" address also
                    // falls back to the placeholder.
                    if (TextUtils.isEmpty(ChangeString.changedata(userDetailModel.getData().getHeadPic()))) {
                        mine_person_head.setImageResource(R.drawable.unlogin);
                    }else{
                        // The single | operator evaluates all four endsWith calls, but the
                        // combined result matches that of ||.
                        if (userDetailModel.getData().getHeadPic().endsWith(".png")|
                                userDetailModel.getData().getHeadPic().endsWith(".jpg")|
                                userDetailModel.getData().getHeadPic().endsWith(".jpeg")|
                                userDetailModel.getData().getHeadPic().endsWith(".jpe")) {
                            //头像
                            glideRequest
                                    .load(userDetailModel.getData().getHeadPic())
                                    .transform(new GlideRoundTransform(getActivity(), 0))
                                    .into(mine_person_head);
                        } else {
                            mine_person_head.setImageResource(R.drawable.unlogin);
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                mPullRefreshScrollView.onRefreshComplete();
            }
        };
        // The ProgressSubscriber wraps the listener together with the activity. Its onNext and
        // onError are the only places this request updates the views.
        HttpManager1.getInstance().UserDetail(new ProgressSubscriber<>(subscriberOnnextListener, getActivity()), userDetailRequestionModel);
    }

    @Override
    public void onClick(View v) {
        // Every branch except customer service and the login button first checks the stored user
        // id, and sends a logged-out user to LoginActivity instead.
        switch (v.getId()) {
            //收藏
            case R.id.mine_collect:
                if (userid.equals("")){
                    intent = new Intent(getActivity(),LoginActivity.class);
                    startActivity(intent);
                }else{
                    intent = new Intent(getActivity(), CollectionActivity.class);
                    startActivity(intent);
                }
                break;
            //评论
            case R.id.mine_comment:
                if (userid.equals("")){
                    intent = new Intent(getActivity(),LoginActivity.class);
                    startActivity(intent);
                }else{
                    intent = new Intent(getActivity(), CommentActivity.class);
                    startActivity(intent);
                }
                break;
            //反馈
            case R.id.mine_feedback:
                if (userid.equals("")){
                    intent = new Intent(getActivity(),LoginActivity.class);
                    startActivity(intent);
                }else{
                    intent = new Intent(getActivity(), FeedBackActivity.class);
                    startActivity(intent);
                }
                break;
            //赚钱
            case R.id.mine_earn:
                if (userid.equals("")){
                    intent = new Intent(getActivity(),LoginActivity.class);
                    startActivity(intent);
                }else{
                    intent = new Intent(getActivity(), EarnActivity.class);
                    startActivity(intent);
                }
                break;
            //设置
            case R.id.mine_setting:
                if (userid.equals("")){
                    intent = new Intent(getActivity(),LoginActivity.class);
                    startActivity(intent);
                }else{
                    intent = new Intent(getActivity(), SettingActivity.class);
                    startActivity(intent);
                }
                break;
            //客服
            case R.id.mine_customer:
                intent = new Intent(getActivity(), HelpAboutActivity.class);
                startActivity(intent);
                break;
            //二维码
            case R.id.mine_person_code:
                if (userid.equals("")){
                    intent = new Intent(getActivity(),LoginActivity.class);
                    startActivity(intent);
                }else{
                    intent = new Intent(getActivity(), MineCodeCardActivity.class);
                    startActivity(intent);
                }
                break;
            //资产
            case R.id.mine_property:
                if (TextUtils.isEmpty(userid)) {
                    intent = new Intent(getActivity(),LoginActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), MinePropertyActivity.class);
                    // CurMoney stays an empty string until a summary response with code 1 has
                    // arrived, so it can be passed along empty.
                    intent.putExtra("CurMoney", CurMoney);
                    startActivity(intent);
                }
                break;
            //人脉
            case R.id.mine_person_layout:
                //人脉
                if (userid.equals("")){
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }else{
                    intent = new Intent(getActivity(), PersonNet1Activity.class);
                    // The network screen is opened with "id" set to 0.
                    intent.putExtra("id",0);
                    startActivity(intent);
                }
                break;
            //收益
            case R.id.mine_money_layout:
                if (userid.equals("")){
                    intent = new Intent(getActivity(),LoginActivity.class);
                    startActivity(intent);
                }else{
                    intent = new Intent(getActivity(),GainActivity.class);
                    intent.putExtra("CurMoney",CurMoney);
                    startActivity(intent);
                }
                break;
            //立即登录
            case R.id.mine_login_go:
                intent = new Intent(getActivity(), LoginActivity.class);
                startActivity(intent);
                break;
            //点击昵称登录
            case R.id.mine_person_name:
                // A nickname tap acts only while logged out and while the label still reads the
                // login prompt set by initview or onResume. Taps while logged in do nothing.
                if (TextUtils.isEmpty(userid)) {
                    if (mine_person_name.getText().toString().trim().equals("马上登录")) {
                        intent = new Intent(getActivity(), LoginActivity.class);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.mine_person_head:
                if (TextUtils.isEmpty(userid)) {
                    intent = new Intent(getActivity(),LoginActivity.class);
                    startActivity(intent);
                } else {
                    openDialog();
                }
                break;
            default:
                break;
        }
    }

    TakePhonePopupWindow takePhonePopupWindow;

    //拍照弹窗的点击事件
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.takephont_caram:
                    destoryBimap();
                    doShotUpperVersion5();
                    takePhonePopupWindow.dismiss();
                    break;
                case R.id.takephont_delete:
                    takePhonePopupWindow.dismiss();
                    break;
                case R.id.takephont_photos:
                    takePhonePopupWindow.dismiss();
                    Intent openAlbumIntent = new Intent(Intent.ACTION_PICK);
                    openAlbumIntent.setType("image/*");
                    startActivityForResult(openAlbumIntent, PHOTO_REQUEST_GALLERY1);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * The camera choice writes to the fixed file head.png in an "mwy" folder on external storage.
     * Its result arrives under PHOTO_REQUEST_CAREMA, where tempFile is read back.
     */
    private void openDialog() {
        final TakePhotoDialog takeHeadDialog = new TakePhotoDialog(getActivity());
        takeHeadDialog.show();
        takeHeadDialog.setClicklistener(new TakePhotoDialog.ClickListenerInterface() {
            @Override
            public void doGetCamera() {
                // With no mounted external storage, only a toast is shown and no camera is
                // started.
                if (hasSdcard()) {
                    String savePath = Environment.getExternalStorageDirectory()
                            + "/mwy";
                    File file = new File(savePath);
                    if (!file.exists()) {
                        file.mkdir();
                    }
                    tempFile = new File(savePath, PHOTO_FILE_NAME);
                    // Deleting and then recreating the file makes the camera write into an empty
                    // file, not on top of an earlier shot.
                    tempFile.delete();
                    if (!tempFile.exists()) {
                        try {
                            tempFile.createNewFile();
                        } catch (IOException e) {
                            e.printStackTrace();
                            // If the file cannot be created, the method returns before the dismiss
                            // call below, so the dialog stays open.
                            return;
                        }
                    }
                    // 启动相机
                    Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // A plain file Uri is handed to the camera app as the output location.
                    openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
                    startActivityForResult(openCameraIntent, PHOTO_REQUEST_CAREMA);
                } else {
                    Toast.makeText(getActivity(), "没有内存卡", Toast.LENGTH_LONG).show();
                }
                takeHeadDialog.dismiss();
            }

            @Override
            public void doGetPic() {
                Intent openAlbumIntent = new Intent(Intent.ACTION_PICK);
                openAlbumIntent.setType("image/*");
                startActivityForResult(openAlbumIntent, PHOTO_REQUEST_GALLERY1);
                takeHeadDialog.dismiss();
            }

            @Override
            public void doCancel() {
                takeHeadDialog.dismiss();
            }
        });
    }


    /**
     * Set by openDialog's camera option and read by the camera branch of onActivityResult. The
     * crop-result branch deletes it.
     */
    private File tempFile;
    /*用来标识请求照相功能的activity*/
    private static final int PHOTO_REQUEST_CAREMA = 100;
    /*用来标识请求gallery的activity*/
    private static final int PHOTO_REQUEST_GALLERY1 = 200;
    /*拍照的照片存储位置*/
    private static final String PHOTO_FILE_NAME = "head.png";
    /**
     * crop() starts the crop activity with this code, so the cropped bitmap comes back to the
     * PHOTO_REQUEST_CUT branch.
     */
    private static final int PHOTO_REQUEST_CUT = 300;
    //设置媒体类型
    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("head/png");
    //裁剪图片后存储的地址
    private static  Uri uri = Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/data/" +PHOTO_FILE_NAME));

    private InputStream is;


    /**
     * 创建图像文件
     *
     * @return File
     * @throws IOException
     */
    private File createImageFile() throws IOException {
        // Produces names of the form yyyyMMdd_HHmmss_.jpg. Two shots within the same second map to
        // the same file.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
                .format(new Date());
        String imageFileName = timeStamp + "_";
        File tempFile = new File(Environment.getExternalStorageDirectory(), "images");
        if (!tempFile.exists()){
            // mkdirs also creates any missing parent folders for the "images" directory.
            tempFile.mkdirs();
        }
        File image = new File(tempFile, imageFileName + ".jpg");
        // As side effects, filename and imagepath hold the name and absolute path of the last
        // created image.
        filename = imageFileName + ".jpg";
        imagepath = image.getAbsolutePath();
        return image;
    }

    /**
     * 调用相机拍照
     */
    private void doShotUpperVersion5() {
        // 启动相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 这个作用是开始的时候系统会去判断know判断是否有这样的一个Activity，如果你不这样做，当找不到要启动的Activity时，系统就会强制关闭
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            // 判断是否成功创建文件
            File file = null;
            // If the file cannot be created, the camera is not started at all.
            try {
                file = createImageFile();
            } catch (IOException e) {
                return;
            }
            // The authority string must match a FileProvider registered for the app, or
            // getUriForFile throws IllegalArgumentException.
            Uri uri = FileProvider.getUriForFile(getActivity(), "com.telnoza.android.fileprovider", file);
            // 指定图像输出位置
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            // 表示对目标应用临时授权该Uri所代表的文件
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(intent, PHOTO_REQUEST_CAREMA);
        }
    }
    /**
     * Released by destoryBimap. The local bitmap in the PHOTO_REQUEST_CUT branch shadows this
     * field, so that branch never assigns it.
     */
    private Bitmap bitmap;
    private Uri imageUri;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Dispatches on the request code. Only the camera branch checks resultCode; the gallery
        // and crop branches rely on data being null when the user cancels.
        switch (requestCode) {
            case PHOTO_REQUEST_CAREMA:
                if (resultCode != Activity.RESULT_OK) {
                    break;
                }
                if (hasSdcard()) {
                    if (tempFile != null && tempFile.exists()) {
                        path1 = tempFile.getPath();
                        if (!TextUtils.isEmpty(path1)) {
                            // The crop activity is started first. The downsampled preview below is
                            // shown at once, while cropping is still under way.
                            crop(Uri.fromFile(tempFile));
                            // Downsamples to about 200×200 through calculateInSampleSize. A null
                            // result, meaning the file could not be decoded, leaves the current
                            // picture.
                            Bitmap bm1 = getSmallBitmap(path1);
                            if (bm1 != null) {
                                mine_person_head.setImageBitmap(bm1);
                            }
                        }
                    } else {
                        Util.t("没有内存卡");
                    }
                } else {
                    Util.t("没有内存卡");
                }
                break;
            case PHOTO_REQUEST_CUT:
                // Returning here also skips the super.onActivityResult call at the end of the
                // method.
                if (data == null) {
                    return;
                }
                // The bitmap arrives in the "data" extra because crop() sets return-data to true.
                Bitmap bitmap = data.getParcelableExtra("data");
                if (bitmap != null) {
                    // show() opens a loading state that UpLoadHead's onNext closes with dismiss().
                    show();
                    mine_person_head.setImageBitmap(bitmap);
                    uploadBitmap(bitmap);
                }
                try {
                    // After a gallery pick, tempFile may still be null. The resulting
                    // NullPointerException is caught by the catch below and only logged.
                    tempFile.delete();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            // Routed to handleCropError, which also deletes output_iamge.jpg.
            case UCrop.RESULT_ERROR:
                final Throwable cropError = UCrop.getError(data);
                handleCropError(cropError);
                break;
            case PHOTO_REQUEST_GALLERY1:
                if (data != null) {
                    Uri originalUri = data.getData();        //获得图片的uri
                    String pickedPath = null;
                    if (originalUri != null) {
                        ContentResolver cr = getActivity().getContentResolver();
                        Cursor cursor;
                        // A content Uri is queried as it is. Other schemes are first passed
                        // through getFileUri, which maps a file Uri to its media-store entry when
                        // one exists.
                        if (originalUri.getScheme().equals("content")){
                            cursor= cr.query(originalUri, null, null, null, null);
                        }else {
                            cursor=cr.query(getFileUri(originalUri), null, null, null, null);
                        }
                        // pickedPath is filled only when the cursor has a first row and a DATA
                        // column. Otherwise it stays null.
                        if (cursor != null) {
                            if (cursor.moveToFirst()) {
                                int dataIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                                if (dataIndex >= 0) {
                                    pickedPath = cursor.getString(dataIndex);
                                }
                            }
                            cursor.close();
                        }
                        // imageUri is parsed from the plain file path, without a scheme.
                        if (pickedPath != null) {
                            imageUri=Uri.parse(pickedPath);
                        }
                        // Cropping starts from the Uri the picker returned, whether or not a file
                        // path was found.
                        crop(originalUri);
                    }
                    // pickedPath is the path of the picked image, and stays null when the
                    // provider gives no file path.
                    Bitmap bm = pickedPath == null ? null : getSmallBitmap(pickedPath);
                    if (bm != null) {
                        mine_person_head.setImageBitmap(bm);
                    }
                }
                break;
            case UCrop.REQUEST_CROP:
                // The output Uri is opened and decoded. On FileNotFoundException the error is only
                // logged and nothing is shown or uploaded.
                Uri resultUri = UCrop.getOutput(data);
                InputStream is = null;
                try {
                    is = getActivity().getContentResolver().openInputStream(resultUri);
                        Bitmap temp = BitmapFactory.decodeStream(is);
                    mine_person_head.setImageBitmap(temp);
                    uploadBitmap(temp);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                break;
        }
        // Runs for every request code except the crop branch's early return on null data.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Deletes the fixed temp file first. Then it shows the error's message, or a generic "cannot
     * crop" text when uCrop gives no error.
     */
    private void handleCropError(@Nullable Throwable cropError) {
        deleteTempPhotoFile();
        if (cropError != null) {
            Toast.makeText(getActivity(), cropError.getMessage(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(getActivity(), "无法剪切选择图片", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Uses the system crop action with a 1:1 aspect. Results return under PHOTO_REQUEST_CUT.
     */
    private void crop(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例   生成正方形，保证只有图像的一部分可以显示在椭圆视图中
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // The output is scaled to 240×240 pixels, and with return-data true the bitmap itself
        // comes back inside the result Intent.
        intent.putExtra("outputX", 240);
        intent.putExtra("outputY", 240);
        intent.putExtra("outputFormat", "JPEG");
        intent.putExtra("noFaceDetection", true);
        //若设置为true，则直接返回bitmap格式。当值为false时，会将裁剪后的图片以Uri.EXTRA_OUTPUT参数指定的路径输出
        intent.putExtra("return-data", true);
        startActivityForResult(intent, PHOTO_REQUEST_CUT);
    }

    /**
     * Returns 1 when the image already fits within the requested size. Otherwise it returns the
     * smaller of the two rounded side ratios.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options,
                                            int reqWidth, int reqHeight)
    {
        // 源图片的高度和宽度
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // An image of exactly 200×200 or smaller against a 200×200 target skips the branch and
        // keeps the sample size at 1.
        if (height > reqHeight || width > reqWidth)
        {
            // 计算出实际宽高和目标宽高的比率
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            // Example: height 1000 and width 600 against 200×200 give ratios round(5.0)=5 and
            // round(3.0)=3, so 3 is returned. A 250×250 image gives round(1.25)=1.
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            // 选择宽和高中最小的比率作为inSampleSize的值，这样可以保证最终图片的宽和高
            // 一定都会大于等于目标的宽和高。
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }

    /**
     * Decodes in two passes. The first only fills outWidth and outHeight, so no pixels are loaded
     * before the sample size is known.
     */
    public static Bitmap getSmallBitmap(String filePath)
    {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile returns null and fills only the size fields of
        // options.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);

        // 调用上面定义的方法计算inSampleSize值
        options.inSampleSize = calculateInSampleSize(options, 200, 200);

        // 使用获取到的inSampleSize值再次解析图片
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);

        return bitmap;
    }

    /**
     * 把file:///开头的Uri转换成媒体库的content Uri
     */
    public Uri getFileUri(Uri mUri) {
        // Only file Uris are converted. Any other scheme, or a path with no media-store row, is
        // returned unchanged.
        if (mUri.getScheme().equals("file")) {
            String path = mUri.getEncodedPath();
            if (path != null) {
                // The encoded path is decoded before matching, so a %20 in the Uri becomes a
                // space, as stored in the DATA column.
                path = Uri.decode(path);
                ContentResolver cr = getActivity().getContentResolver();
                StringBuffer buff = new StringBuffer();
                buff.append("(")
                        .append(MediaStore.Images.ImageColumns.DATA)
                        .append("=?")
                        .append(")");
                // The query asks for the _ID column of image rows whose DATA value equals the
                // path, bound as a selection argument.
                Cursor cur = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[]{MediaStore.Images.ImageColumns._ID},
                        buff.toString(), new String[]{path}, null);
                int index = 0;
                int uriId = 0;
                if (cur != null) {
                    // If several rows match, the loop keeps the last row's id.
                    for (cur.moveToFirst(); !cur.isAfterLast(); cur.moveToNext()) {
                        index = cur.getColumnIndex(MediaStore.Images.ImageColumns._ID);
                        uriId = cur.getInt(index);
                    }
                    cur.close();
                }
                // An id of 0 means no row matched, and the original Uri is returned.
                if (uriId != 0) {
                    Uri uri = Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString() + "/" + uriId);
                    if (uri != null) {
                        mUri = uri;
                    }
                }
            }
        }
        return mUri;
    }

    /**
     * Configures uCrop with a square ratio and writes its result to uCrop.jpg in the app's
     * external cache directory. Its result code is UCrop.REQUEST_CROP, which onActivityResult
     * handles.
     */
    private void startCrop(Uri uri) {
        File destination = new File(getActivity().getExternalCacheDir(), "uCrop.jpg");
        UCrop.Options options = new UCrop.Options();
        // The aspect ratio is set on the builder itself. The Options object is attached afterwards
        // through withOptions.
        UCrop of = UCrop.of(uri, Uri.fromFile(destination));
        // 使用固定比例crop
        of.withAspectRatio(1f, 1f);
        options.setAllowedGestures(3, 0, 3);
        options.setToolbarTitle("裁剪");
        options.setCropGridStrokeWidth(2);
        options.setCropFrameStrokeWidth(5);
        options.setMaxScaleMultiplier(3.0f);
        options.setHideBottomControls(true);
        options.setShowCropGrid(false);
        options.setCircleDimmedLayer(true);            // 以椭圆对裁剪进行截取
        options.setShowCropFrame(false);             // 不显示裁剪框
        // The toolbar and status bar are set to black. The toolbar widgets, the dimmed layer, the
        // grid and the frame are set to white.
        options.setToolbarWidgetColor(Color.parseColor("#ffffff"));
        options.setDimmedLayerColor(Color.parseColor("#ffffff"));
        options.setToolbarColor(Color.parseColor("#000000"));
        options.setStatusBarColor(Color.parseColor("#000000"));
        // 设置白色网格和边框
        options.setCropGridColor(Color.parseColor("#ffffff"));
        options.setCropFrameColor(Color.parseColor("#ffffff"));
        of.withOptions(options);
        of.start(getActivity(), UCrop.REQUEST_CROP);
    }

    /**
     * 是否存在sdcard
     *
     * @return
     */
    private boolean hasSdcard() {
        // Returns true only for MEDIA_MOUNTED. A read-only mount reports a different state and
        // yields false.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            return true;
        } else {

            return false;
        }
    }

    /**
     * 销毁图片
     */
    private void destoryBimap() {
        // Nulling the field after recycle makes a second call do nothing.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
            bitmap = null;
        }
    }

    //获取用户个人信息Message
    private void UserTotalMessage1(UserTotalModel userTotalModel) {
        // Unlike UserDetail, this listener completes the refresh indicator only after the
        // empty-result check passes.
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                if (o.toString().length() == 0) {
                    return;
                }
                mPullRefreshScrollView.onRefreshComplete();
                UserTotalInformation userTotalInformation = (UserTotalInformation) o;
                // With code 1, each value is placed between its label and its unit suffix. Any
                // other code shows "~" in place of both numbers.
                if (userTotalInformation.getCode() == 1) {
                    //今日赚取
                    mine_money.setText("今日赚到   "+userTotalInformation.getData().getEarnToday()+"元");
                    //人脉
                    mine_person.setText("人脉圈    "+userTotalInformation.getData().getRenCount()+"人");
                    //零钱
                    CurMoney = String.valueOf(userTotalInformation.getData().getCurMoney());
                } else {
                    // CurMoney keeps its previous value in this branch.
                    mine_money.setText("今日赚到   ~元");
                    mine_person.setText("人脉圈    ~人");
                }
            }


            // Errors are ignored here, so the views keep their last text. The refresh indicator is
            // completed by the detail request's callbacks.
            @Override
            public void onError(Throwable e) {

            }
        };
        //进行网络请求
        HttpManager1.getInstance().UserTotalMessage1(
                new ProgressSubscriber<>(subscriberOnnextListener, getActivity()), userTotalModel);
    }
    /**
     * Rereads the stored id and token so a login done in LoginActivity shows on return. On first
     * display this runs right after onCreateView, so both requests are sent again.
     */
    @Override
    public void onResume() {
        super.onResume();
        //当前用户id
        userid = sharedPreferences.getString("userid", "");
        //Token
        Token = sharedPreferences.getString("token", "");
        // Resets the name, picture and arrow the same way initview does, before the network
        // replies arrive.
        if (userid.equals("")){
            mine_person_name.setText("马上登录");
            mine_person_head.setImageResource(R.drawable.headdefault);
            mine_person_name_go.setVisibility(View.VISIBLE);
        }else{
            //显示头像
            mine_person_head.setImageResource(R.drawable.unlogin);
            mine_person_name_go.setVisibility(View.GONE);
            //登录
            //昵称
            mine_person_name.setText(sharedPreferences.getString("nickName",""));
        }
        // Unlike onCreateView, this path does not call dismiss() after sending the requests.
        if (NetworkUtils.isNetworkAvailable(getActivity())){
            currrenttime = new SimpleDateFormat("yyyyMMdd HH:mm:ss.SSS").format(new Date(System.currentTimeMillis()));
            currrenttime = currrenttime.replace(" ", "");
            currrenttime = currrenttime.replace(" ", "");
            userTotalModel = new UserTotalModel();
            userTotalModel.setTimeStamp(currrenttime);
            userTotalModel.setOperateUserId(userid);
            userTotalModel.setToken(Token);
            userTotalModel.setUserId(userid);
            //个人主页相信信息
            UserTotalMessage1(userTotalModel);
            //获取个人详情接口
            userDetailRequestionModel = new UserDetailRequestionModel();
            userDetailRequestionModel.setID(userid);
            userDetailRequestionModel.setToken(Token);
            userDetailRequestionModel.setOperateUserId(userid);
            userDetailRequestionModel.setTimeStamp(currrenttime);
            userDetailRequestionModel.setUserId(userid);
            //个人详情信息
            UserDetail(userDetailRequestionModel);
        }else {
            new ToastUtils();
            ToastUtils.showToast(getActivity(),"当前无网络，请检查您的网络\n是否连接");
        }
    }

    /**
     * 压缩bitmap并上传
     */
    private void uploadBitmap(Bitmap bitmap) {
        // The quality-20 result is kept when it is already within 200 KB. Otherwise retries start
        // again at quality 95 and step down by 5. If even quality 5 is too large, the loop breaks
        // and the quality-5 result is uploaded.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The first compression always uses quality 20. The loop's counter q starts at 100
        // independently of that.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 20, out);
        int q = 100;
        // Size is tested in KB as bytes/1024. For example, 250,000 bytes is about 244 KB and
        // triggers a retry, while 150 KB passes at once.
        while (out.toByteArray().length / 1024f > 200f) {
            q -= 5;
            if (q <= 0) {
                break;
            }
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, q, out);
        }
        byte[] bos = out.toByteArray();
        // Base64.DEFAULT inserts line breaks into the output, and the string is sent as the image
        // field.
        String encoded = new String(Base64.encodeToString(bos, Base64.DEFAULT));
        //上传图片参数设置
        SetUpLoadData(encoded);
    }

    //上传图片参数设置
    public void SetUpLoadData(String encoded) {
        // Uses the userid, Token and currrenttime fields as they stand, so the timestamp is the
        // one from the most recent summary or detail request.
        upLoadFileRequestionModel = new UpLoadFileRequestionModel();
        upLoadFileRequestionModel.setID(userid);
        upLoadFileRequestionModel.setImg(encoded);
        upLoadFileRequestionModel.setImgType(".png");
        upLoadFileRequestionModel.setOperateUserId(userid);
        // No new timestamp is made for the upload.
        upLoadFileRequestionModel.setTimeStamp(currrenttime);
        upLoadFileRequestionModel.setToken(Token);
        upLoadFileRequestionModel.setFileType(0);
        upLoadFileRequestionModel.setUserId(userid);
        UpLoadHead(upLoadFileRequestionModel);
    }


    /**
     * On code 1 the server's data field holds the new picture's address, which is loaded through
     * Glide. Any other code shows the server's message in a toast.
     */
    private void UpLoadHead(UpLoadFileRequestionModel upLoadFileRequestionModel) {
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                // Closes the loading state opened by show() in the crop branch, before the result
                // is checked.
                dismiss();
                HeadInfo headInfo = (HeadInfo) o;
                if (o.toString().length() == 0) {
                    return;
                }
                if (headInfo.getCode() == 1) {
                    new ChangeString();
                    if (TextUtils.isEmpty(ChangeString.changedata(headInfo.getData()))) {
                        mine_person_head.setImageResource(R.drawable.unlogin);
                    }else{
                        //显示转换后的头像
                        new ChangeString();
                        glideRequest
                                .load(ChangeString.changedata(headInfo.getData()))
                                .transform(new GlideRoundTransform(getActivity(), 0))
                                .into(mine_person_head);
                    }
                } else {
                    // onError below is empty, so a failed upload leaves the locally set bitmap on
                    // screen.
                    Toast.makeText(getActivity(), headInfo.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        };
        HttpManager1.getInstance().UpLoadHead(new ProgressSubscriber<>(subscriberOnnextListener, getActivity()), upLoadFileRequestionModel);
    }

    /**
     * Releases the cached bitmap when the fragment is destroyed. The null check skips the call
     * when nothing is cached.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bitmap!=null){
            destoryBimap();
        }
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        //更新数据
        if (NetworkUtils.isNetworkAvailable(getActivity())){
            // Same two requests as onResume, but the id and token are not reread here. They are
            // the values last read in onResume or onCreateView.
            currrenttime = new SimpleDateFormat("yyyyMMdd HH:mm:ss.SSS").format(new Date(System.currentTimeMillis()));
            currrenttime = currrenttime.replace(" ", "");
            currrenttime = currrenttime.replace(" ", "");
            userTotalModel = new UserTotalModel();
            userTotalModel.setTimeStamp(currrenttime);
            userTotalModel.setOperateUserId(userid);
            userTotalModel.setToken(Token);
            userTotalModel.setUserId(userid);
            //个人主页相信信息
            UserTotalMessage1(userTotalModel);
            //获取个人详情接口
            userDetailRequestionModel = new UserDetailRequestionModel();
            userDetailRequestionModel.setID(userid);
            userDetailRequestionModel.setToken(Token);
            userDetailRequestionModel.setOperateUserId(userid);
            userDetailRequestionModel.setTimeStamp(currrenttime);
            userDetailRequestionModel.setUserId(userid);
            //个人详情信息
            UserDetail(userDetailRequestionModel);
        }else {
            new ToastUtils();
            ToastUtils.showToast(getActivity(),"当前无网络，请检查您的网络\n是否连接");
            // Completing the refresh here keeps the offline case from leaving the pull header
            // stuck, since no callback would end it.
            mPullRefreshScrollView.onRefreshComplete();
        }
    }

    /**
     * 上拉加载
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {

    }

    /**
     * 删除从选择页中截取的规定尺寸的临时图片
     */
    private void deleteTempPhotoFile() {
        // Targets a fixed file name at the root of external storage and deletes it only when it
        // exists as a regular file.
        File tempFile = new File(Environment.getExternalStorageDirectory() + File.separator + "output_iamge.jpg");
        if (tempFile.exists() && tempFile.isFile()) {
            tempFile.delete();
        }
    }

}
