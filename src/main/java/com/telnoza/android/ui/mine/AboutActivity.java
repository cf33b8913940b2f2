/*
 * Shows the installed app's version name, asks the server for the newest version, and offers an
 * in-app update when the server's version is higher. onCreate reads the local version name into
 * localVercode and then sends the version request. Its success handler fills netVercode,
 * localVerMessage and localVerUrl and calls doCheckVersion, which makes the new-version row
 * clickable only for a newer version. Clicking that row opens the update dialog, whose confirm
 * button downloads the file at localVerUrl to external storage on an OkHttp worker thread. The
 * file must carry this app's package name and signatures before it goes to the system installer.
 * progressDialog1 stays null until a download starts, and the back key depends on that.
 */
package com.telnoza.android.ui.mine;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnoza.android.R;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.bean.VersionInfo;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.VersionRequestionModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.BaseActivity;
import com.telnoza.android.util.FormatUtil;
import com.telnoza.android.util.StringUtils;
import com.telnoza.android.util.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.apache.http.conn.ConnectTimeoutException;

/**
 * 关于界面
 */

public class AboutActivity extends BaseActivity {
    @BindView(R.id.back_bt)
    LinearLayout backBt;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.about_pic)
    ImageView aboutPic;
    @BindView(R.id.about_name)
    TextView aboutName;
    @BindView(R.id.new_version)
    TextView newVersion;
    SubscriberOnnextListener subscriberOnnextListener;
    VersionRequestionModel versionRequestionModel;
    /**
     * Null until the first download starts and never set back to null afterwards; onKeyDown reads
     * null as "no download has been started".
     */
    ProgressDialog progressDialog1;
    /**
     * Keeps "1.0" when the package lookup in getVersionCode fails; it is the right-hand side of
     * the version comparison.
     */
    String localVercode = "1.0";
    /**
     * These three stay empty until a reply with code 1 arrives; the row that leads to the dialog
     * and the download is not clickable before then.
     */
    String netVercode = "";
    String localVerMessage = "";
    String localVerUrl = "";
    /**
     * 初始化方法
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ButterKnife.bind(this);
        // The click binding makes the row clickable; it is only so once doCheckVersion finds a
        // newer version.
        newVersion.setClickable(false);
        MyApplication.activitys.add(this);
        title.setText(R.string.about);
        // Must run before the server reply arrives, because doCheckVersion compares against the
        // localVercode set here.
        getVersionCode();
        versionRequestionModel=new VersionRequestionModel();
        // The terminal identifier is the only field set on the request model.
        versionRequestionModel.setTerminalIdentify("21");
        CurrentVersionMessage(versionRequestionModel);
    }


    /**
     * ButterKnife routes both ids here; new_version clicks arrive only while onCreate or
     * doCheckVersion has left the row clickable.
     */
    @OnClick({R.id.back_bt,R.id.new_version})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_bt:
                finish();
                break;
            case R.id.new_version:
                showUpdateDialog();//弹出更新框

        }
    }
    /**
     * 获取应用版本号方法
     */
    private int getVersionCode() {
        // The returned value is always 0; onCreate uses only the side effects, localVercode and
        // the aboutName label.
        int version=0;
        PackageManager manager = this.getPackageManager();
        try {
            // The versionName string, not the integer versionCode, is what gets compared with the
            // server's version number.
            localVercode = manager.getPackageInfo(getPackageName(), 0).versionName;
            aboutName.setText("美味云 "+localVercode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }
    /**
     * 获取网络最新版本号方法
     */
    private void CurrentVersionMessage(VersionRequestionModel versionRequestionModel1) {
        // Each call replaces this field, but the listener is handed to the ProgressSubscriber at
        // once, so the request keeps the listener it was created with.
        subscriberOnnextListener=new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {

                VersionInfo versionInfo=(VersionInfo)o;
                // A reply whose toString is empty is ignored, and so is one whose code is not 1;
                // in both cases the row stays unclickable.
                if (o.toString().length()==0){

                    return;
                }else {
                    if (versionInfo.getCode()==1){
                       netVercode=versionInfo.getData().getVersion_Number();
                       localVerMessage=versionInfo.getData().getSummary();
                       localVerUrl=versionInfo.getData().getVersionUrl();
                       doCheckVersion();
                    }
                }

            }

            @Override
            public void onError(Throwable throwable) {
                // A connect timeout gets its own message and a stack trace; every other error gets
                // the general network message.
                if (throwable instanceof ConnectTimeoutException) {//连接超时
                    ToastUtils toastUtils=new ToastUtils();
                    toastUtils.showToast(AboutActivity.this,"数据请求延时，请查看你的网络!!!");
                    throwable.printStackTrace();
                } else {//其它异常
                    ToastUtils toastUtils = new ToastUtils();
                    toastUtils.showToast(AboutActivity.this, "网络异常，请查看你的网络!!!");
                }
            }
        };
        HttpManager1.getInstance().CurrentVersionMessage(new ProgressSubscriber(subscriberOnnextListener,this),versionRequestionModel1);
    }
    /*
    检查网络版本是否比本地版本新，如果是，显示更新
     */
    private void doCheckVersion(){
        // Each dotted part is compared as a number, so "1.10" is newer than "1.9".
        if (StringUtils.compareVersion(netVercode, localVercode)>0){//版本号比较
            // Example: server "2.1.0" against local "2.0.3" compares greater, so the label changes
            // and the row becomes clickable; an equal or older version leaves the label unchanged.
            newVersion.setText("发现新版本");
            newVersion.setClickable(true);

        }else {
            // An equal or older server version leaves the row disabled, so the update dialog
            // cannot be opened.
            newVersion.setClickable(false);
        }
    }
    //升级应用的对话框方法
    private void showUpdateDialog(){
        LinearLayout upload_layout= (LinearLayout) LayoutInflater
                .from(this).inflate(R.layout.uploadappdialoge, null);//获取 layout对象
        TextView textView=(TextView)upload_layout.findViewById(R.id.upload_message);
        final Dialog uploaddialog=new AlertDialog.Builder(this).create();
        // The transparent window background leaves only the inflated layout's own background
        // visible behind the content.
        uploaddialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // show() comes before setContentView because showing the AlertDialog installs its default
        // content, which would replace a layout set earlier.
        uploaddialog.show();
        uploaddialog.getWindow().setContentView(upload_layout);
        textView.setText(localVerMessage);
        Button upload_now=(Button)upload_layout.findViewById(R.id.upload_now);//立即升级
        upload_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 // The download runs asynchronously, so the dialog closes while the request is
                 // still starting.
                 downloadApk();
                uploaddialog.dismiss();
            }
        });
        TextView upload_after=(TextView)upload_layout.findViewById(R.id.upload_after);
        upload_after.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                uploaddialog.dismiss();
            }
        });
    }
    /**
     * 下载apk
     */
    private void downloadApk() {
        // Without mounted external storage the method does nothing: no dialog, no message.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {//存在
            progressDialog1=new ProgressDialog(this);
            progressDialog1.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog1.show();
            progressDialog1.setCanceledOnTouchOutside(false);
            // A fixed file name at the storage root, so each download overwrites the file left by
            // the previous one.
            final String path=Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "meiweiyun.apk";

            // A new client per download, with connect and read timeouts of 20 seconds each.
            OkHttpClient okHttpClient=new OkHttpClient.Builder()
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS).build();
            Request request=new Request.Builder().get().url(localVerUrl).build();
            Call call=okHttpClient.newCall(request);
            call.enqueue(new okhttp3.Callback() {

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    ResponseBody body=response.body();
                    InputStream stream=body.byteStream();
                    int len=0;
                    int total=0;
                    File file=new File(path);
                    FileOutputStream fos=new FileOutputStream(file);
                    byte[] buf=new byte[1024];
                    int progress =0;
                    while ((len=stream.read(buf))!=-1){
                        fos.write(buf, 0, len);
                        total+=len;
                        float per=total;
                        // per is a float, so the division is not truncated before the
                        // multiplication: 512000 of 2048000 bytes gives 0.25 * 100 = 25.
                        progress=(int)(per/body.contentLength()*100);
                        progressDialog1.setProgress(progress);
                        FormatUtil formatUtil1=new FormatUtil();
                        FormatUtil formatUtil2=new FormatUtil();
                        // The label shows the downloaded and the total size, both formatted by
                        // FormatUtil.
                        progressDialog1.setProgressNumberFormat( formatUtil1.sizeFormatNum2String(total)+"/"+formatUtil2.sizeFormatNum2String(body.contentLength()));
                        try {
                            Thread.sleep(1);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    fos.close();
                    progressDialog1.dismiss();
                    // Only a file that passes the package name and signature check reaches the
                    // installer; any other file is deleted.
                    if (isSignedLikeThisApp(file)) {
                        installApk(file);
                    } else {
                        file.delete();
                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    // onFailure covers requests that fail before a response arrives, such as a
                    // connect timeout.
                    progressDialog1.dismiss();
                    ToastUtils.showToast(AboutActivity.this, "网络异常，请查看你的网络!!!");
                }
            });
        }
    }
    // 校验apk的包名和签名与当前应用一致
    private boolean isSignedLikeThisApp(File file) {
        PackageManager manager = getPackageManager();
        try {
            // Reads the package info and signatures of the downloaded archive without installing
            // it; a file that cannot be parsed yields null.
            PackageInfo archive = manager.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            // Rejects the file when it cannot be parsed, has no signatures, or declares a package
            // name other than this app's.
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || !getPackageName().equals(archive.packageName)) {
                return false;
            }
            PackageInfo installed = manager.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            // Arrays.equals compares element by element in order, so the count and each signature
            // must match those of the installed app.
            return Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }
    // 安装apk
    private void installApk(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory("android.intent.category.DEFAULT");
        // The package-archive MIME type makes the system open the file with its package installer.
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        startActivity(intent);
    }
    //钩子函数，获取返回键,实现按钮功能
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the screen only while progressDialog1 is null, before any download
        // has started; in both cases the event is returned as not handled.
        if (keyCode == KeyEvent.KEYCODE_BACK ) {
            if (progressDialog1==null){
                finish();
            }
            return false;
        }else{
            return super.onKeyDown(keyCode, event);
        }

    }

}
