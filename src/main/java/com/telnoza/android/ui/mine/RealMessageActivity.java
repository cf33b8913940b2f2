/*
 * Collects a user's real-name verification: a name, an ID card number and three photos, held in
 * slots called right, left and hold. Tapping a slot opens the photo picker, or a preview once it
 * holds a photo. onActivityResult uses the shared type field to route the returned paths into that
 * slot's load method, which shows the image and at once uploads it as Base64 JPEG. Each upload
 * response stores the server URL for its slot in rightPath, leftPath or holdPath. Submit validates
 * the name and ID number, then sends those three URLs with the user id and token read from shared
 * preferences in onCreate.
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
import com.telnoza.android.R;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.bean.AddRealCheck;
import com.telnoza.android.bean.FailInfo;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.AddRealCheckRequestionModel;
import com.telnoza.android.model.UpLoadFileRequestionModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.BaseActivity;
import com.telnoza.android.util.ToastUtils;
import com.telnoza.android.util.Validator;
import com.lidong.photopicker.SelectModel;
import com.lidong.photopicker.intent.PhotoPickerIntent;
import com.lidong.photopicker.intent.PhotoPreviewIntent;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;

public class RealMessageActivity extends BaseActivity
{


    /**
     * Read from shared preferences in onCreate and sent as the user and operator id in both the
     * upload and the verification requests.
     */
    String userid = "";
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.addpic)
    ImageView addpic;
    @BindView(R.id.add)
    LinearLayout add;
    @BindView(R.id.account_number)
    TextView accountNumber;
    @BindView(R.id.account_type)
    TextView accountType;
    @BindView(R.id.account_name)
    EditText accountName;
    @BindView(R.id.account_idcard)
    TextView accountIdcard;
    @BindView(R.id.account_idcardnumber)
    EditText accountIdcardnumber;
    @BindView(R.id.right_side)
    ImageView rightSide;
    @BindView(R.id.left_side)
    ImageView leftSide;
    @BindView(R.id.hold_side)
    ImageView holdSide;
    /**
     * Local photo paths per slot. Each list always ends with the sentinel entry, so a one-entry
     * list means the slot is empty. A list whose first entry is a real path means the slot holds a
     * photo, and that first entry is what onViewClicked checks.
     */
    private ArrayList<String> rightPaths = new ArrayList<>();
    private ArrayList<String> leftPaths = new ArrayList<>();
    private ArrayList<String> holdPaths = new ArrayList<>();
    String token = "";
    SharedPreferences sharedPreferences;
    /**
     * The slot tapped last. onActivityResult reads it to decide which slot a picker or preview
     * result belongs to, because all three slots share both request codes.
     */
    String type = "right";

    private static final String PHOTO_FILE_NAME = "side.png";
    private static final int REQUEST_CAMERA_CODE = 10;
    private static final int REQUEST_PREVIEW_CODE = 20;
    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("side/png");
    private static Uri uri = Uri.fromFile(new File(android.os.Environment.getExternalStorageDirectory()
            .getPath() + "/data/" + PHOTO_FILE_NAME));
    MyApplication myApplication;
    /**
     * Server URLs of the uploaded photos. Each is reset to empty whenever its slot reloads and set
     * only by a successful upload response. Submit sends an empty string for any slot whose upload
     * has not come back or was refused.
     */
    String rightPath = "";
    String leftPath = "";
    String holdPath = "";
    String realname = "";
    String Idcard = "";
    @BindView(R.id.back_bt)
    LinearLayout backBt;
    @BindView(R.id.submit)
    Button submit;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_message);
        ButterKnife.bind(this);
        title.setText(getResources().getString(R.string.realmessage));

        // The application instance is used here only to reach the shared preferences holding the
        // stored userid, token and username.
        myApplication = new MyApplication();
        sharedPreferences = myApplication.getMotherSharedPreferences(this);
        userid = sharedPreferences.getString("userid", "");

        token = sharedPreferences.getString("token", "");
        accountNumber.setText(sharedPreferences.getString("username", ""));

        // "000000" marks the empty slot that opens the photo picker
        rightPaths.add("000000");
        leftPaths.add("000000");
        holdPaths.add("000000");

        // If any character in the inserted span from i to i1 fails isChinese, returning an empty
        // string drops the whole insertion. Returning null keeps the text as typed.
        InputFilter inputFilter = new InputFilter()
        {
            @Override
            public CharSequence filter(CharSequence charSequence, int i, int i1, Spanned spanned, int i2, int i3)
            {
                for (int index = i; index < i1; index++)
                {
                    if (!isChinese(charSequence.charAt(index)))
                    {
                        return "";
                    }
                }
                return null;
            }
        };
//设置最多输入六个文字
        InputFilter inputFilter2 = new InputFilter.LengthFilter(6);
        // Both filters apply to each edit in array order, so text dropped by the first never
        // reaches the length cap.
        accountName.setFilters(new InputFilter[]{inputFilter, inputFilter2});
    }

    @OnClick({R.id.account_idcard, R.id.right_side, R.id.left_side, R.id.hold_side, R.id.submit, R.id.back_bt})
    public void onViewClicked(View v)
    {
        // Read on every click, back included, so the submit branch always sees the current field
        // contents.
        realname = accountName.getText().toString().trim();
        Idcard = accountIdcardnumber.getText().toString().trim();

        switch (v.getId())
        {
            case R.id.back_bt:
                finish();
                break;
            case R.id.submit:
                // Checks run in order: empty name, empty ID number, then format via
                // Validator.isIDCard. Only a number that passes all three builds and sends the
                // request, and each failure shows its own toast.
                if (TextUtils.isEmpty(realname))
                {
                    new ToastUtils();
                    ToastUtils.showToast(RealMessageActivity.this, "请重新输入姓名");
                } else if (TextUtils.isEmpty(Idcard))
                {
                    new ToastUtils();
                    ToastUtils.showToast(RealMessageActivity.this, "请重新输入身份证号");
                } else if (Validator.isIDCard(Idcard))
                {
                    // Rebuilt in the shared addRealCheckRequestionModel field on each valid
                    // submit.
                    addRealCheckRequestionModel = new AddRealCheckRequestionModel();
                    addRealCheckRequestionModel.setCardNum(Idcard);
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
                } else
                {
                    new ToastUtils();
                    ToastUtils.showToast(RealMessageActivity.this, "身份证输入有误，请重新输入!!!");
                }


                break;


            case R.id.right_side:
                // The slot is recorded before launching, so the shared request code can be routed
                // back to it. While the first entry is still the sentinel, the picker opens
                // limited to one photo. Otherwise the photo is shown in a preview, whose returned
                // list replaces the slot's list.
                type = "right";
                if ("000000".equals(rightPaths.get(0)))
                {

                    PhotoPickerIntent intent = new PhotoPickerIntent(RealMessageActivity.this);
                    intent.setSelectModel(SelectModel.MULTI);
                    intent.setShowCarema(true); // 是否显示拍照
                    intent.setMaxTotal(1); // 最多选择照片数量
                    intent.setSelectedPaths(rightPaths); // 已选中的照片地址， 用于回显选中状态
                    startActivityForResult(intent, REQUEST_CAMERA_CODE);
                } else
                {
                    PhotoPreviewIntent intent = new PhotoPreviewIntent(RealMessageActivity.this);
                    intent.setCurrentItem(0);
                    intent.setPhotoPaths(rightPaths);
                    intent.setCurrentFlag(0);
                    startActivityForResult(intent, REQUEST_PREVIEW_CODE);
                }
                break;

            case R.id.left_side:
                // Same flow as the right slot, for the left photo.
                type = "left";
                if ("000000".equals(leftPaths.get(0)))
                {
                    PhotoPickerIntent intent = new PhotoPickerIntent(RealMessageActivity.this);
                    intent.setSelectModel(SelectModel.MULTI);
                    intent.setShowCarema(true); // 是否显示拍照
                    intent.setMaxTotal(1); // 最多选择照片数量
                    intent.setSelectedPaths(leftPaths); // 已选中的照片地址， 用于回显选中状态
                    startActivityForResult(intent, REQUEST_CAMERA_CODE);
                } else
                {
                    PhotoPreviewIntent intent = new PhotoPreviewIntent(RealMessageActivity.this);
                    intent.setCurrentItem(0);
                    intent.setPhotoPaths(leftPaths);
                    intent.setCurrentFlag(0);
                    startActivityForResult(intent, REQUEST_PREVIEW_CODE);
                }
                break;

            case R.id.hold_side:
                // Same flow as the right slot, for the hold photo.
                type = "hold";
                if ("000000".equals(holdPaths.get(0)))
                {

                    PhotoPickerIntent intent = new PhotoPickerIntent(RealMessageActivity.this);
                    intent.setSelectModel(SelectModel.MULTI);
                    intent.setShowCarema(true); // 是否显示拍照
                    intent.setMaxTotal(1); // 最多选择照片数量
                    intent.setSelectedPaths(holdPaths); // 已选中的照片地址， 用于回显选中状态
                    startActivityForResult(intent, REQUEST_CAMERA_CODE);
                } else
                {
                    PhotoPreviewIntent intent = new PhotoPreviewIntent(RealMessageActivity.this);
                    intent.setCurrentItem(0);
                    intent.setPhotoPaths(holdPaths);
                    intent.setCurrentFlag(0);
                    startActivityForResult(intent, REQUEST_PREVIEW_CODE);
                }
                break;

        }
    }


    /**
     * Replaces the slot's list with the returned paths and redraws it. The sentinel is removed
     * (remove drops its first occurrence only) and re-appended so it ends up last. Example: the
     * picker returns [/a.jpg], giving [/a.jpg, 000000]; /a.jpg is decoded, uploaded as type right
     * and loaded by Glide, and the sentinel entry sets the placeholder resource. A preview
     * returning [] gives [000000]: only the placeholder is set, rightPath stays empty, and the
     * next tap opens the picker.
     */
    private void rightloadAdpater(ArrayList<String> paths)
    {
        if (null != rightPaths && rightPaths.size() > 0)
        {
            rightPaths.clear();
        }
        // The previous photo's URL is dropped here and set again only when the new upload's
        // response arrives.
        rightPath = "";

        if (paths.contains("000000"))
        {
            paths.remove("000000");
        }
        paths.add("000000");
        rightPaths.addAll(paths);
        for (int i = 0; i < rightPaths.size(); i++)
        {
            if (rightPaths.get(i).equals("000000"))
            {
                rightSide.setImageResource(R.mipmap.right_side);
            } else
            {

                // Every real entry is uploaded each time the slot reloads, including after a
                // preview that returns the same photo.
                Bitmap bmp = decodeForUpload(rightPaths.get(i));
                uploadBitmap(bmp, "right");
                Glide.with(this)
                        .load(rightPaths.get(i))//加载图片链接
                        .placeholder(R.mipmap.right_side)//设置加载中的默认图
                        .error(R.mipmap.right_side)//设置加载出错的默认图
                        .centerCrop()   //展示图片中间部分
                        .crossFade()   //设置淡入淡出效果
                        .into(rightSide);//图片要展示的地方
            }
        }

    }

    /**
     * Left-slot counterpart of rightloadAdpater; it uploads with type left and falls back to the
     * left_side image.
     */
    private void leftloadAdpater(ArrayList<String> paths)
    {
        if (null != leftPaths && leftPaths.size() > 0)
        {
            leftPaths.clear();
        }
        leftPath = "";
        if (paths.contains("000000"))
        {
            paths.remove("000000");
        }
        paths.add("000000");
        leftPaths.addAll(paths);
        for (int i = 0; i < leftPaths.size(); i++)
        {
            if (leftPaths.get(i).equals("000000"))
            {
                leftSide.setImageResource(R.mipmap.left_side);
            } else
            {
                Bitmap bmp = decodeForUpload(leftPaths.get(i));
                uploadBitmap(bmp, "left");
                Glide.with(this)
                        .load(leftPaths.get(i))//加载图片链接
                        .placeholder(R.mipmap.left_side)//设置加载中的默认图
                        .error(R.mipmap.left_side)//设置加载出错的默认图
                        .centerCrop()   //展示图片中间部分
                        .crossFade()   //设置淡入淡出效果
                        .into(leftSide);//图片要展示的地方
            }
        }
    }

    /**
     * Hold-slot counterpart of rightloadAdpater; it uploads with type hold and falls back to the
     * hold_side image.
     */
    private void holdloadAdpater(ArrayList<String> paths)
    {
        if (null != holdPaths && holdPaths.size() > 0)
        {
            holdPaths.clear();
        }
        holdPath = "";
        if (paths.contains("000000"))
        {
            paths.remove("000000");
        }
        paths.add("000000");
        holdPaths.addAll(paths);
        for (int i = 0; i < holdPaths.size(); i++)
        {
            if (holdPaths.get(i).equals("000000"))
            {
                holdSide.setImageResource(R.mipmap.hold_side);
            } else
            {
                Bitmap bmp = decodeForUpload(holdPaths.get(i));
                uploadBitmap(bmp, "hold");
                Glide.with(this)
                        .load(holdPaths.get(i))//加载图片链接
                        .placeholder(R.mipmap.hold_side)//设置加载中的默认图
                        .error(R.mipmap.hold_side)//设置加载出错的默认图
                        .centerCrop()   //展示图片中间部分
                        .crossFade()   //设置淡入淡出效果
                        .into(holdSide);//图片要展示的地方
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed picker or preview returns here before anything changes, so the
        // slot keeps its previous photo and URL.
        if (resultCode != RESULT_OK)
        {
            return;
        }

        switch (requestCode)
        {
            // The picker returns its paths under select_result and the preview under
            // preview_result. Both go to the load method of the slot named by type; any other type
            // value is ignored.
            case REQUEST_CAMERA_CODE:
                ArrayList<String> list = data.getStringArrayListExtra("select_result");
                if (type.equals("right"))
                {
                    rightloadAdpater(list);
                } else if (type.equals("left"))
                {
                    leftloadAdpater(list);
                } else if (type.equals("hold"))
                {
                    holdloadAdpater(list);
                }

                break;
            case REQUEST_PREVIEW_CODE:
                ArrayList<String> ListExtra = data.getStringArrayListExtra("preview_result");
                if (type.equals("right"))
                {
                    rightloadAdpater(ListExtra);
                } else if (type.equals("left"))
                {
                    leftloadAdpater(ListExtra);
                } else if (type.equals("hold"))
                {
                    holdloadAdpater(ListExtra);
                }

                break;
        }
    }

    private void uploadBitmap(Bitmap bitmap, String type)
    {//将Bitmap压缩成字节数组输出流
        // A null bitmap ends here with no request, leaving that slot's URL empty.
        if (bitmap == null)
        {
            return;
        }
        ByteArrayOutputStream byStream = new ByteArrayOutputStream();
        // Compressed at full quality. Base64.DEFAULT wraps its output into lines of at most 76
        // characters.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byStream);
        //利用Base64将我们的字节数组输出流转换成String
        byte[] byteArray = byStream.toByteArray();

        String imgString = new String(Base64.encodeToString(byteArray, Base64.DEFAULT));

        SetUpLoadData(imgString, type);
    }


    //上传文件请求对象
    UpLoadFileRequestionModel upLoadFileRequestionModel;

    /**
     * Builds one upload request in the shared upLoadFileRequestionModel field, replaced on each
     * call. The type maps right, left and hold to file types 12, 13 and 14; any other value sets
     * no file type.
     */
    public void SetUpLoadData(String imgBase64, String type)
    {
        upLoadFileRequestionModel = new UpLoadFileRequestionModel();
        upLoadFileRequestionModel.setID(userid);
        upLoadFileRequestionModel.setImg(imgBase64);
        upLoadFileRequestionModel.setImgType(".png");
        upLoadFileRequestionModel.setOperateUserId(userid);
        upLoadFileRequestionModel.setTimeStamp(getCurrentTime());
        upLoadFileRequestionModel.setToken(token);
        if (type.equals("right"))
        {
            upLoadFileRequestionModel.setFileType(12);
        } else if (type.equals("left"))
        {
            upLoadFileRequestionModel.setFileType(13);
        } else if (type.equals("hold"))
        {
            upLoadFileRequestionModel.setFileType(14);
        }
        upLoadFileRequestionModel.setUserId(userid);
        UpLoadFile(upLoadFileRequestionModel, type);
    }

    SubscriberOnnextListener subscriberOnnextListener;

    /**
     * The final type parameter is captured by the listener, so the returned URL goes to the
     * uploaded slot even if the user has tapped another slot meanwhile. The listener is also
     * stored in the shared subscriberOnnextListener field, which AddRealCheck overwrites too. Each
     * ProgressSubscriber is handed the listener reference when it is constructed.
     */
    private void UpLoadFile(UpLoadFileRequestionModel requestionModel, final String type)
    {
        subscriberOnnextListener = new SubscriberOnnextListener()
        {
            @Override
            public void onNext(Object o)
            {

                FailInfo failInfo = (FailInfo) o;
                if (o.toString().length() == 0)
                {
                    return;
                } else
                {
                    // Code 1 is success: the returned file URL becomes the slot's path. Any other
                    // code shows the server's message and leaves the path unchanged.
                    if (failInfo.getCode() == 1)
                    {
                        if (type.equals("right"))
                        {
                            rightPath = failInfo.getData().getFilePathUrl();
                        } else if (type.equals("left"))
                        {
                            leftPath = failInfo.getData().getFilePathUrl();
                        } else if (type.equals("hold"))
                        {
                            holdPath = failInfo.getData().getFilePathUrl();
                        }
                    } else
                    {
                        new ToastUtils();
                        ToastUtils.showToast(RealMessageActivity.this, failInfo.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable e)
            {
                RealMessageActivity.this.dismiss();
            }
        };
        ProgressSubscriber progressSubscriber=new ProgressSubscriber(subscriberOnnextListener,RealMessageActivity.this);
        HttpManager1.getInstance().UpLoadFile(progressSubscriber,requestionModel);
    }


    AddRealCheckRequestionModel addRealCheckRequestionModel;

    /**
     * On code 1 the server message is shown and the activity closes. On any other code the message
     * is shown and the form stays open for correction.
     */
    private void AddRealCheck(AddRealCheckRequestionModel addRealCheckRequestionModel)
    {
        subscriberOnnextListener = new SubscriberOnnextListener()
        {
            @Override
            public void onNext(Object response)
            {
                AddRealCheck failInfo = (AddRealCheck) response;
                if (response.toString().length() == 0)
                {
                    return;
                } else
                {
                    if (failInfo.getCode() == 1)
                    {
                        new ToastUtils();
                        ToastUtils.showToast(RealMessageActivity.this, failInfo.getMessage());
                        finish();
                    } else
                    {
                        new ToastUtils();
                        ToastUtils.showToast(RealMessageActivity.this, failInfo.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable e)
            {

            }
        };
        ProgressSubscriber progressSubscriber=new ProgressSubscriber(subscriberOnnextListener,RealMessageActivity.this);
        HttpManager1.getInstance().AddRealCheck(progressSubscriber,addRealCheckRequestionModel);
    }
}
