/*
 * Sends HTTP GET, POST, PUT, multipart upload and download requests through OkGo as the concrete
 * HttpBase implementation, shared as one lazily created instance. Every request except downloads
 * is tagged with the calling context's class name and carries the stored token as an Authorization
 * header when one exists. Each of those requests sends its response body to onJsonResponse. That
 * method parses the body as JSON and lets a context implementing AuthorizationCheckListener
 * intercept listed codes. It then builds a JsonResult and converts "data" with Gson into the
 * callback's mType. A transport error or a parse error reaches onFailure, while an intercepted
 * response reaches no callback at all.
 */
package com.telnoza.android.util.http;

import android.content.Context;
import android.util.Log;

import com.telnoza.android.util.SharedPreferenceUtils;
import com.telnoza.android.util.StringUtils;
import com.telnoza.android.util.http.base.HttpBase;
import com.telnoza.android.util.http.base.JsonResult;
import com.telnoza.android.util.http.callback.RequestCallBack;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DMOKHttpUtils extends HttpBase {

    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * constructed instance.
     */
    private static volatile DMOKHttpUtils mInstance;
    /**
     * One Gson shared by all responses, used only to turn the "data" field into the callback's
     * target type.
     */
    private Gson mGson = new Gson();

    private DMOKHttpUtils(){}

    /**
     * The unlocked null test skips locking once the instance exists; the second test inside the
     * lock stops two threads that both saw null from each creating an instance.
     */
    public static DMOKHttpUtils getInstance() {
        if (mInstance == null) {
            synchronized (DMOKHttpUtils.class) {
                if (mInstance == null) {
                    mInstance = new DMOKHttpUtils();
                }
            }
        }
        return mInstance;
    }

    @Override
    protected <T> void getData(final Context context, String url, Map<String, String> paramsMap, final RequestCallBack<T> callback) {
        // Tagging with the caller's class name groups every request from one screen under the same
        // OkGo tag, the key OkGo uses when cancelling by tag.
        final GetRequest getRequest = OkGo.<String>get(url).tag(context.getClass().getName());
        // The header is set only when TokenManager returns a non-empty value, so without a stored
        // token the request goes out with no Authorization header.
        if (!StringUtils.isEmptyOrNull(TokenManager.getInstance().getToken(context))) {
            getRequest.headers("Authorization", TokenManager.getInstance().getToken(context));
        }
        if (paramsMap != null) {
            // For GET the map entries become query parameters.
            getRequest.params(paramsMap);
        }
        getRequest.execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                if (callback != null) callback.onStart();
            }

            @Override
            public void onSuccess(Response<String> response) {
                // A successful transport hands the raw body to onJsonResponse, which chooses
                // between onSuccess, onFailure and no callback.
                onJsonResponse(context, response.body(), callback);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (callback != null) {
                    // The OkGo exception is turned into a user-facing message by getFailedString;
                    // the callback never receives the exception itself.
                    callback.onFailure(getFailedString((Exception) response.getException()));
                }
            }
        });
    }

    @Override
    protected <T> void postData(final Context context, String url, Map<String, String> paramsMap, final RequestCallBack<T> callback) {
        final PostRequest postRequest = OkGo.<String>post(url).tag(context.getClass().getName());
        if (!StringUtils.isEmptyOrNull(TokenManager.getInstance().getToken(context))) {
            postRequest.headers("Authorization", TokenManager.getInstance().getToken(context));
        }
        if (paramsMap != null) {
            // POST and PUT send the map serialized by StringUtils.map2JsonStr as a JSON body,
            // whereas GET sends query parameters and upload sends form fields.
            postRequest.upJson(StringUtils.map2JsonStr(paramsMap));
        }
        postRequest.execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                if (callback != null) callback.onStart();
            }

            @Override
            public void onSuccess(Response<String> response) {
                onJsonResponse(context, response.body(), callback);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (callback != null) {
                    callback.onFailure(getFailedString((Exception) response.getException()));
                }
            }
        });
    }


    @Override
    protected <T> void uploadFileData(final Context context, String url, Map<String, String> paramsMap, String paramKey, Map<String, File> files, final RequestCallBack<T> callback) {
        final PostRequest postRequest = OkGo.<String>post(url).tag(context.getClass().getName());
        // Upload reads the token from SharedPreferenceUtils under key "token" rather than from
        // TokenManager, so its header depends only on that preference.
        if (!StringUtils.isEmptyOrNull((String) SharedPreferenceUtils.get(context, "token", ""))) {
            postRequest.headers("Authorization", (String) SharedPreferenceUtils.get(context, "token", ""));
        }
        if (paramsMap != null) {
            postRequest.params(paramsMap);
        }
        if (files != null) {
            List<File> fileList = new ArrayList<>();
            // Only the map's values are sent, all under the single form key paramKey; the map keys
            // take no part in the request.
            for (String fileName: files.keySet()){
                fileList.add(files.get(fileName));
            }
            postRequest.addFileParams(paramKey, fileList);
        }
        postRequest.execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                if (callback != null) callback.onStart();
            }

            @Override
            public void onSuccess(Response<String> response) {
                onJsonResponse(context, response.body(), callback);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (callback != null) {
                    callback.onFailure(getFailedString((Exception) response.getException()));
                }
            }
        });
    }

    @Override
    protected void downloadFileData(Context context, String tag, String url, Map<String, String> paramsMap, FileCallback callback) {
        // Downloads use the caller's tag and FileCallback directly, with no Authorization header
        // and no JSON handling.
        final GetRequest getRequest = OkGo.<String>get(url).tag(tag);
        getRequest.execute(callback);
    }

    @Override
    protected <T> void putData(final Context context, String url, Map<String, String> paramsMap, final RequestCallBack<T> callback) {
        final PutRequest putRequest = OkGo.<String>put(url).tag(context.getClass().getName());
        if (!StringUtils.isEmptyOrNull(TokenManager.getInstance().getToken(context))) {
            putRequest.headers("Authorization", TokenManager.getInstance().getToken(context));
        }
        if (paramsMap != null) {
            putRequest.upJson(StringUtils.map2JsonStr(paramsMap));
        }
        putRequest.execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                if (callback != null) callback.onStart();
            }

            @Override
            public void onSuccess(Response<String> response) {
                onJsonResponse(context, response.body(), callback);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (callback != null) {
                    callback.onFailure(getFailedString((Exception) response.getException()));
                }
            }
        });
    }

    /**
     * Example: the body {"code":"E1","description":"bad"} gives JsonResult("E1","bad"), unless the
     * context lists "E1" as invalid, in which case doInvalidCodeAction runs and the callback gets
     * nothing. A body with no "code", such as {"id":1}, gets code "000000", description "success"
     * and the whole JSON text as the third argument. onSuccess runs only after the try block
     * finishes without any exception.
     */
    protected <T> void onJsonResponse(Context context, String strResult, RequestCallBack<T> callback) {
        JsonResult jsonResult;
        try {
            JSONObject jsonData = new JSONObject(strResult);
            if (jsonData.has("code")) {
                // Interception happens before any JsonResult is built, so an intercepted response
                // reaches neither onSuccess nor onFailure.
                if (!authorization(context, jsonData.getString("code"), strResult)) {
                    return;
                }
                if (jsonData.has("description")) {
                    jsonResult = new JsonResult<>(jsonData.getString("code"), jsonData.getString("description"));
                } else {
                    jsonResult = new JsonResult<>(jsonData.getString("code"), "");
                }
            } else {
                jsonResult = new JsonResult<>("000000", "success", jsonData.toString());
            }

            // This step runs for both branches above. It is skipped when "data" is absent or its
            // string form is empty, which leaves the object unset.
            if (jsonData.has("data") && jsonData.get("data") != null && !StringUtils.isEmptyOrNull(jsonData.get("data").toString())) {
                // When the callback expects String, the raw data text is stored as it is. Any
                // other mType goes through Gson, so data that does not fit the type throws and is
                // handled by the catch blocks below.
                if (callback.mType == String.class) {
                    jsonResult.setObject(jsonData.getString("data"));
                } else {
                    T object = (T) mGson.fromJson(jsonData.getString("data"), callback.mType);
                    jsonResult.setObject(object);
                }
            }
        } catch (JSONException je) {
            je.printStackTrace();
            Log.d("dimeng", "分割线--------------------------------------");
            // Every parse or conversion failure ends with the same fixed server-error message and
            // returns before onSuccess.
            onFailed("服务器异常，请稍后再试", callback);
            return;
        } catch (ClassCastException ce) {
            ce.printStackTrace();
            Log.d("dimeng", "分割线--------------------------------------");
            onFailed("服务器异常，请稍后再试", callback);
            return;
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("dimeng", "分割线--------------------------------------");
            onFailed("服务器异常，请稍后再试", callback);
            return;
        }
        onSuccess(jsonResult, callback);
    }

    private void onFailed(String msg, RequestCallBack callback) {
        if (callback != null) callback.onFailure(msg);
    }

    private <T> void onSuccess(JsonResult<T> jr, RequestCallBack callback) {
        if (callback != null) callback.onSuccess(jr);
    }

    private boolean authorization(Context context, String code, String strResult) {
        // Interception needs the request's context itself to implement AuthorizationCheckListener.
        // Any other context, or an empty code, lets the response through.
        if (context instanceof AuthorizationCheckListener && !StringUtils.isEmptyOrNull(code)) {
            AuthorizationCheckListener listener = (AuthorizationCheckListener) context;
            List<String> checkAuthorizationCode = listener.getInvalidCodes();
            // A null list from getInvalidCodes means no code is intercepted.
            if (checkAuthorizationCode != null && checkAuthorizationCode.contains(code)) {
                listener.doInvalidCodeAction(code, strResult);
                return false;
            }
        }
        return true;
    }

    private String getFailedString(Exception e) {
        // IOException, the type OkHttp uses for connection and timeout failures, gets the network
        // message. Any other exception gets the server-connection message, and so does a null one,
        // since instanceof is false for null.
        if (e instanceof IOException) {
            return "网络异常，请稍后再试";
        } else {
            return "服务器连接异常，请稍后再试";
        }
    }
}
