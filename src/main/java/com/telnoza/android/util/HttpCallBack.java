/*
 * Receives one HttpUtil request result: the response text on success, or a message on failure.
 */
package com.telnoza.android.util;

/**
 * HttpUtil 的回调，在主线程执行
 */
public interface HttpCallBack {

    void onSuccess(String json);

    void onFailure(String message);
}
