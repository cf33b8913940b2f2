// Stand-in for OkGo's body request base: a JSON body, form params or a multipart body with files.
package com.lzy.okgo.request.base;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public abstract class BodyRequest<T, R extends BodyRequest> extends Request<T, R> {

    private String json;
    private String fileKey;
    private final List<File> files = new ArrayList<>();

    protected BodyRequest(String url) {
        super(url);
    }

    @SuppressWarnings("unchecked")
    public R upJson(String json) {
        this.json = json;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R addFileParams(String key, List<File> files) {
        fileKey = key;
        this.files.addAll(files);
        return (R) this;
    }

    protected RequestBody body() {
        if (json != null) {
            return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        }
        if (!files.isEmpty()) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> e : params.entrySet()) {
                multipart.addFormDataPart(e.getKey(), e.getValue());
            }
            for (File file : files) {
                multipart.addFormDataPart(fileKey, file.getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), file));
            }
            return multipart.build();
        }
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            form.add(e.getKey(), e.getValue());
        }
        return form.build();
    }
}
