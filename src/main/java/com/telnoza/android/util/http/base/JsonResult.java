/*
 * Carries one API reply: the code and description from the constructor, optional raw JSON, and a
 * typed data object attached later through setObject.
 */
package com.telnoza.android.util.http.base;

/**
 * 接口返回：code、description，以及解析后的 data（object）或原始 JSON。
 */
public class JsonResult<T> {

    private String code;
    private String description;
    private String rawJson;
    private T object;

    /**
     * rawJson and object stay null with this constructor.
     */
    public JsonResult(String code, String description) {
        this.code = code;
        this.description = description;
    }

    public JsonResult(String code, String description, String rawJson) {
        this(code, description);
        this.rawJson = rawJson;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public String getRawJson() {
        return rawJson;
    }

    public T getObject() {
        return object;
    }

    /**
     * The only mutable field; object stays null until a caller sets it.
     */
    public void setObject(T object) {
        this.object = object;
    }
}
