/*
 * Abstract request callback whose concrete subclass fixes T. At construction it reads that T from
 * the subclass's generic superclass, canonicalizes it with Gson and stores it in mType; subclasses
 * implement the three result hooks, while onStart is an empty default.
 */
package com.telnoza.android.util.http.callback;

import com.telnoza.android.util.http.base.JsonResult;
import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 请求回调
 *
 * @param <T>
 */
public abstract class RequestCallBack<T> {

    public Type mType = getSuperclassTypeParameter(getClass());

    public void onStart(){

    }

    public abstract void onSuccess(JsonResult<T> responseInfo);

    public abstract void onFailure(String e);

    public abstract void onConnectFailure(String error);

    static Type getSuperclassTypeParameter(Class<?> subclass) {
        Type superclass = subclass.getGenericSuperclass();
        if (superclass instanceof Class) {
            // Reached when the subclass extends RequestCallBack without a type argument, so there
            // is no T to read.
            throw new IllegalArgumentException("Internal error: TypeReference constructed without actual type information");
        }
        return $Gson$Types.canonicalize(((ParameterizedType) superclass).getActualTypeArguments()[0]);
    }
}
