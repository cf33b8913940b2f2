/*
 * Defines the public request API as a template method. Each get, post, put and uploadFile call
 * rejects a null url, replaces null params with an empty map and checks network and login. It then
 * passes the request to the matching abstract method that a subclass implements with a real HTTP
 * client. With no network the request is not sent, and the callback receives onConnectFailure. The
 * two listener interfaces describe login gating and response-code interception, which
 * implementations may check for on the context.
 */
package com.telnoza.android.util.http.base;

import android.content.Context;

import com.telnoza.android.util.NetworkUtils;
import com.telnoza.android.util.http.callback.RequestCallBack;
import com.lzy.okgo.callback.FileCallback;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class HttpBase {

    private static final String TAG = "HttpBase";

    /**
     * Describes login gating: a login check, a way to open the login screen and a whitelist of
     * urls. validateLogin below does not consult it.
     */
    public interface LoginCheckListener {
        /**
         * 检查是否已经登录
         */
        boolean checkLogin();

        /**
         * 前往登录页面
         */
        void goLogin();

        /**
         * 获取登录白名单地址列表
         */
        List<String> getWhiteList();
    }

    /**
     * Implemented by a context that wants certain response codes intercepted. getInvalidCodes
     * lists those codes, and doInvalidCodeAction receives the matching code and the full response
     * text.
     */
    public interface AuthorizationCheckListener {
        /**
         * 触发认证拦截
         */
        void doInvalidCodeAction(String strCode, String result);

        /**
         * 获取错误代码列表
         */
        List<String> getInvalidCodes();
    }

    /**
     * postJson
     */
    public <T> void post(Context context, String url, RequestCallBack<T> callBack) {
        // Passes null params, which the overload below replaces with an empty map.
        post(context, url, null, callBack);
    }

    /**
     * postMap
     */
    public <T> void post(Context context, String url, Map<String, String> paramsMap, RequestCallBack<T> callBack) {
        if (url == null) {
            // Thrown at once on the caller's thread, before any network check or callback.
            throw new IllegalArgumentException("url may not be null");
        }

        if (paramsMap == null) {
            // Ensures postData never sees a null map, so subclasses always get a parameter set,
            // possibly empty.
            paramsMap = new HashMap<>();
        }

        // Without a network the callback gets onConnectFailure and no request is made.
        if (!validateNetwork(context)) { doNoNetworkAction(context, callBack); return; }

        // validateLogin returns true, so this always reaches postData once the network check
        // passes.
        if (validateLogin(context, url)) postData(context, url, paramsMap, callBack);
    }

    /**
     * getJson
     */
    public <T> void get(Context context, String url, RequestCallBack<T> callBack) {
        get(context, url, null, callBack);
    }

    /**
     * getMap
     */
    public <T> void get(Context context, String url, Map<String, String> paramsMap, RequestCallBack<T> callBack) {
        if (url == null) {
            throw new IllegalArgumentException("url may not be null");
        }

        if (paramsMap == null) {
            paramsMap = new HashMap<>();
        }

        if (!validateNetwork(context)) { doNoNetworkAction(context, callBack); return; }

        if (validateLogin(context, url)) getData(context, url, paramsMap, callBack);
    }

    /**
     * putJson
     */
    public <T> void put(Context context, String url, RequestCallBack<T> callBack) {
        put(context, url, null, callBack);
    }

    /**
     * putMap
     */
    public <T> void put(Context context, String url, Map<String, String> paramsMap, RequestCallBack<T> callBack) {
        if (url == null) {
            throw new IllegalArgumentException("url may not be null");
        }

        if (paramsMap == null) {
            paramsMap = new HashMap<>();
        }

        if (!validateNetwork(context)) { doNoNetworkAction(context, callBack); return; }

        if (validateLogin(context, url)) putData(context, url, paramsMap, callBack);
    }

    /**
     * 上传文件
     */
    public <T> void uploadFile(Context context, String url, String paramKey, Map<String, File> files, RequestCallBack<T> callBack) {
        uploadFile(context, url, null, paramKey, files, callBack);
    }

    /**
     * 上传文件
     */
    public <T> void uploadFile(Context context, String url, Map<String, String> paramsMap, String paramKey, Map<String, File> files, RequestCallBack<T> callBack) {
        if (url == null) {
            throw new IllegalArgumentException("url may not be null");
        }

        if (paramsMap == null) {
            paramsMap = new HashMap<>();
        }

        if (!validateNetwork(context)) { doNoNetworkAction(context, callBack); return; }

        if (validateLogin(context, url)) uploadFileData(context, url, paramsMap, paramKey, files, callBack);
    }

    /**
     * 下载文件
     */
    public void downloadFile(Context context, String tag, String url, Map<String, String> paramsMap, FileCallback callBack) {
        if (url == null) {
            throw new IllegalArgumentException("url may not be null");
        }

        if (paramsMap == null) {
            paramsMap = new HashMap<>();
        }

        validateNetwork(context);

        if (validateLogin(context, url)) downloadFileData(context, tag, url, paramsMap, callBack);
    }

    protected abstract <T> void getData(Context context, String url, Map<String, String> paramsMap, RequestCallBack<T> callBack);
    protected abstract <T> void postData(Context context, String url, Map<String, String> paramsMap, RequestCallBack<T> callBack);
    protected abstract <T> void putData(Context context, String url, Map<String, String> paramsMap, RequestCallBack<T> callBack);
    protected abstract <T> void uploadFileData(Context context, String url, Map<String, String> paramsMap, String paramKey, Map<String, File> files, RequestCallBack<T> callBack);
    protected abstract void downloadFileData(Context context, String tag, String url, Map<String, String> paramsMap, FileCallback callBack);


    /**
     * 验证是否有网络连接
     */
    private boolean validateNetwork(Context context) {
        // Delegates to NetworkUtils.isNetworkAvailable with the caller's context.
        boolean flag = NetworkUtils.isNetworkAvailable(context);
        return flag;
    }

    /**
     * 验证是否已登录，目前总是放行
     */
    private boolean validateLogin(Context context, String url) {
        // Ignores both arguments, so every url passes whatever the LoginCheckListener state.
        return true;
    }

    /**
     * 执行没有网络链接动作
     */
    private void doNoNetworkAction(Context context, RequestCallBack callBack) {
        // Uses onConnectFailure rather than onFailure, so callers can tell a missing connection
        // from a failed request. A null callback is skipped.
        if (callBack != null) callBack.onConnectFailure("网络连接不可用");
    }
}
