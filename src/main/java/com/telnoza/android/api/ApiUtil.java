/*
 * Sends four POST requests through the shared HttpUtil: login, registration, requesting a security
 * code and checking one. Each goes to a fixed endpoint and passes the caller's params and callback
 * through unchanged. Results reach the caller only through that callback.
 */
package com.telnoza.android.api;

import com.telnoza.android.util.HttpCallBack;
import com.telnoza.android.util.HttpParams;
import com.telnoza.android.util.HttpUtil;

public class ApiUtil {
    private static ApiUtil util;

    /**
     * Creates the single shared instance lazily, on the first call.
     */
    public static ApiUtil getInstance(){
        if(util == null){
            util = new ApiUtil();
        }
        return util;
    }

    /**
     * Unlike the other three methods, this one takes the callback first and the params second, so
     * check the argument order at call sites.
     */
    public void Login(HttpCallBack callBack, HttpParams params){
        HttpUtil.getInstance().post("https://192.168.1.221:8030/api//platform/user/v1/userLogin",
                params,
                callBack);
    }
    public void register(HttpParams params, HttpCallBack callBack){
        HttpUtil.getInstance().post("https://192.168.1.221:8030/api//platform/user/v1/userRegister",
                params,
                callBack);
    }
    public void getSecurityCode(HttpParams params,HttpCallBack callBack){
        HttpUtil.getInstance().post("https://192.168.1.221:8030/api/Register/PostSendPhoneVaildCodeRegister",
                params,
                callBack);
    }
    public void checkSecurityCode(HttpParams params,HttpCallBack callBack){
        HttpUtil.getInstance().post("https://192.168.1.221:8030/api//platform/common/v1/checkVerifyCode",
                params,
                callBack);
    }


}
