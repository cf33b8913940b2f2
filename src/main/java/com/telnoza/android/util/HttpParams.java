/*
 * Holds ordered form fields for HttpUtil.post, built by chaining put calls.
 */
package com.telnoza.android.util;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 表单参数
 */
public class HttpParams {

    /**
     * Insertion order is kept, so fields are sent in put order. Putting a key again replaces its
     * value but keeps its first position.
     */
    private final Map<String, String> params = new LinkedHashMap<>();

    public HttpParams put(String key, String value) {
        params.put(key, value);
        return this;
    }

    public Map<String, String> getParams() {
        return params;
    }
}
