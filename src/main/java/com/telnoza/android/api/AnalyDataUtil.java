/*
 * Turns JSON text into CodeInfo or LoginInfo beans through one shared Gson, which is created
 * lazily alongside the single instance that getInstance returns.
 */
package com.telnoza.android.api;

import com.telnoza.android.bean.CodeInfo;
import com.telnoza.android.bean.LoginInfo;
import com.google.gson.Gson;

public class AnalyDataUtil {
    private static AnalyDataUtil analyDataUtil;
    private static Gson gson;

    /**
     * Call this before either parse method, because only this method creates the shared Gson that
     * they both use.
     */
    public static AnalyDataUtil getInstance(){
        if(gson == null){
            gson = new Gson();
        }
        if(analyDataUtil == null){
            analyDataUtil = new AnalyDataUtil();
        }
        return analyDataUtil;
    }

    public CodeInfo analyCodeInfo(String json){
        CodeInfo codeInfo = gson.fromJson(json,CodeInfo.class);
        return codeInfo;
    }
    public LoginInfo analyUserLoginInfo(String json){
        LoginInfo loginInfo = gson.fromJson(json, LoginInfo.class);
        return loginInfo;
    }
}
