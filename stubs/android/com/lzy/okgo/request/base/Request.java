// Stand-in for OkGo's request base: url, tag, headers and params, run on OkHttp with callbacks on the main thread.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Headers;

public abstract class Request<T, R extends Request> {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final String url;
    protected final Map<String, String> params = new LinkedHashMap<>();
    private final Headers.Builder headers = new Headers.Builder();
    private Object tag;

    protected Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R headers(String key, String value) {
        headers.set(key, value);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(Map<String, String> params) {
        this.params.putAll(params);
        return (R) this;
    }

    /** Builds the OkHttp request: url (with query for GET), method and body. */
    protected abstract okhttp3.Request.Builder build();

    public void execute(final Callback<T> callback) {
        callback.onStart(this);
        okhttp3.Request request = build().headers(headers.build()).tag(tag).build();
        OkGo.getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callback, Response.<T>error(e), false);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try {
                    if (!response.isSuccessful()) {
                        deliver(callback, Response.<T>error(new IllegalStateException("HTTP " + response.code())), false);
                    } else {
                        deliver(callback, Response.success(callback.convertResponse(response)), true);
                    }
                } catch (Throwable t) {
                    deliver(callback, Response.<T>error(t), false);
                } finally {
                    response.close();
                }
            }
        });
    }

    private void deliver(final Callback<T> callback, final Response<T> response, final boolean success) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (success) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response);
                }
            }
        });
    }
}
