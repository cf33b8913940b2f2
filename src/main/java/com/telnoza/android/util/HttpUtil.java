/*
 * Sends form-encoded POST requests through one shared OkHttp client and hands each outcome to a
 * HttpCallBack on the main thread. post builds the body from HttpParams and enqueues the call.
 * Both of OkHttp's background callbacks then go through deliver, which posts to a main-looper
 * Handler. One HttpCallBack method runs per request, and none if the callback is null.
 */
package com.telnoza.android.util;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * 表单 POST，结果回到主线程
 */
public class HttpUtil {

    /**
     * Created lazily by getInstance. That method is synchronized, so concurrent first calls still
     * produce a single instance.
     */
    private static HttpUtil instance;

    private final OkHttpClient client = new OkHttpClient();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized HttpUtil getInstance() {
        if (instance == null) {
            instance = new HttpUtil();
        }
        return instance;
    }

    public void post(String url, HttpParams params, final HttpCallBack callBack) {
        FormBody.Builder body = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.getParams().entrySet()) {
                // A null value is sent as an empty field rather than skipped. With null params the
                // body is an empty form.
                body.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
            }
        }
        // An invalid url makes Request.Builder throw here, on the caller's thread, before any
        // callback runs.
        okhttp3.Request request = new okhttp3.Request.Builder().url(url).post(body.build()).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network-level failures arrive here. A null exception message is passed on as the
                // text "null".
                deliver(callBack, false, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text;
                try {
                    text = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    response.close();
                    deliver(callBack, false, String.valueOf(e.getMessage()));
                    return;
                }
                // A non-2xx status is a failure that carries only the code, e.g. a 500 gives "HTTP
                // 500"; the body text is dropped.
                deliver(callBack, response.isSuccessful(), response.isSuccessful() ? text : "HTTP " + response.code());
            }
        });
    }

    private void deliver(final HttpCallBack callBack, final boolean success, final String text) {
        if (callBack == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (success) {
                    callBack.onSuccess(text);
                } else {
                    callBack.onFailure(text);
                }
            }
        });
    }
}
