/*
 * Gives every screen a shared loading dialog through the ProgressDialogShowing methods. It also
 * offers helpers for timestamps, phone and bank card checks, Chinese character tests, two-decimal
 * truncation and downsampled photo decoding. isShowing drops its dialog reference once that dialog
 * is no longer showing, so the next show fetches one again. onDestroy dismisses any dialog still
 * up.
 */
package com.telnoza.android.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.support.v7.app.AppCompatActivity;

import com.telnoza.android.util.ProgressDialogShowing;
import com.telnoza.android.widgets.LoadingDialog;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Activity基础类，所有页面继承这里
 */
public class BaseActivity extends AppCompatActivity implements ProgressDialogShowing {

    /**
     * Screens add themselves here; SettingActivity and ChangePassActivity finish every entry.
     * Nothing is added automatically.
     */
    public static List<Activity> allActivity = new ArrayList<Activity>();

    private LoadingDialog progressDialog;

    /**
     * 请求时间戳，格式与其它页面相同：日期 + 空格 + 时间
     */
    public static String getCurrentTime() {
        // A new formatter is created on each call, so no formatter is shared between threads. The
        // pattern yields 23 characters, ending in milliseconds.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date(System.currentTimeMillis()));
    }

    /**
     * 子类按需重写
     */
    public void initView() {
    }

    @Override
    public void show() {
        // A new dialog is obtained only when none is currently showing.
        if (!isShowing()) {
            // The dialog comes from LoadingDialog.getInstance and is shown only if that instance
            // is not already showing.
            progressDialog = LoadingDialog.getInstance(this);
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        }
    }

    @Override
    public boolean isShowing() {
        if (null == progressDialog) {
            return false;
        }
        if (progressDialog.isShowing()) {
            return true;
        } else {
            // Clears the stale reference, so isShowing stays false and the next show asks
            // getInstance again.
            progressDialog = null;
            return false;
        }
    }

    @Override
    public void dismiss() {
        if (isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // A dialog still showing would leak the window of a finished screen.
        dismiss();
        super.onDestroy();
    }

    /**
     * 手机号：1开头的11位数字，第二位3-9
     */
    public boolean isPhoneNumber(String phone) {
        // matches needs the whole string to fit: 1, then 3–9, then nine digits, eleven in all.
        // Spaces, dashes or a country prefix make it fail.
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    /**
     * 是否为汉字（基本区及扩展A区）
     */
    public static boolean isChinese(char c) {
        // Compares the char value against two fixed ranges. Characters outside the basic
        // multilingual plane never match, because a char holds only one UTF-16 unit.
        return (c >= '\u4e00' && c <= '\u9fa5') || (c >= '\u3400' && c <= '\u4db5');
    }

    /**
     * 截取两位小数（不四舍五入），如 49.9599 得 49.95
     */
    public double cutDoubleNumber(double number) {
        // BigDecimal.valueOf works from the double's shortest decimal text, so 49.96 stays 49.96
        // rather than dropping to 49.95. DOWN truncates toward zero, so -1.239 gives -1.23.
        return BigDecimal.valueOf(number).setScale(2, RoundingMode.DOWN).doubleValue();
    }

    /**
     * 按 2 的幂缩小解码选中的照片，直到长边不超过屏幕的长边，免得整张相机照片解码后再上传
     */
    public Bitmap decodeForUpload(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode reads only the image size into outWidth and outHeight; no pixels are
        // allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int maxSide = Math.max(metrics.widthPixels, metrics.heightPixels);
        options.inSampleSize = 1;
        // For a 4000x3000 photo and a screen whose long side is 2340: 4000/1 is over 2340, so the
        // size doubles to 2; 4000/2 is 2000, which fits. The decode is about 2000x1500.
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > maxSide) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * 银行卡号校验：13到19位数字且通过Luhn校验
     */
    public boolean checkBankCard(String cardId) {
        // The regex rejects null, non-digits and wrong lengths first, so every char in the loop is
        // a digit 0–9.
        if (cardId == null || !cardId.matches("\\d{13,19}")) {
            return false;
        }
        int sum = 0;
        boolean twice = false;
        // Walks from the rightmost digit and doubles every second one. Subtracting 9 from a
        // doubled value over 9 equals adding its two digits: 8 doubles to 16, which becomes 7.
        for (int i = cardId.length() - 1; i >= 0; i--) {
            int n = cardId.charAt(i) - '0';
            if (twice) {
                n *= 2;
                if (n > 9) {
                    n -= 9;
                }
            }
            sum += n;
            twice = !twice;
        }
        // The card passes only when the weighted digit sum is a multiple of 10.
        return sum % 10 == 0;
    }
}
