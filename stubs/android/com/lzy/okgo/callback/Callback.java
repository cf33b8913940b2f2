// Stand-in for OkGo's callback base: converts the OkHttp response and gets the results on the main thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public abstract class Callback<T> {

    public void onStart(Request<T, ? extends Request> request) {
    }

    public abstract void onSuccess(Response<T> response);

    public void onError(Response<T> response) {
    }

    /** Runs on the network thread. */
    public abstract T convertResponse(okhttp3.Response response) throws Throwable;
}
