// Stand-in for OkGo's PutRequest.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.BodyRequest;

public class PutRequest<T> extends BodyRequest<T, PutRequest<T>> {

    public PutRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request.Builder build() {
        return new okhttp3.Request.Builder().url(url).put(body());
    }
}
