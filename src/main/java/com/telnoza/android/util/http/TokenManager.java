/*
 * Keeps the authorization token in a field backed by the DMCache entry "Authorization". Reads that
 * find a non-empty field skip the cache, and set and remove keep the field and the cache in step.
 */
package com.telnoza.android.util.http;

import android.content.Context;

import com.telnoza.android.util.DMCache;
import com.telnoza.android.util.StringUtils;

public class TokenManager {

    private static TokenManager mTokenManager;
    private String token;

    public static TokenManager getInstance() {
        if (mTokenManager == null) {
            mTokenManager = new TokenManager();
        }
        return mTokenManager;
    }

    public String getToken(Context context) {
        // While the field is null or empty, each call goes back to DMCache, so a token cached
        // earlier is picked up on first use.
        if (StringUtils.isEmptyOrNull(token)) {
            DMCache dmCache = DMCache.get(context.getApplicationContext());
            token = dmCache.getAsString("Authorization");
        }
        return token;
    }

    public void setToken(Context context, String token) {
        DMCache dmCache = DMCache.get(context.getApplicationContext());
        dmCache.put("Authorization", token);
        this.token = token;
    }

    public void removeToken(Context context) {
        DMCache dmCache = DMCache.get(context.getApplicationContext());
        dmCache.remove("Authorization");
        // Clearing the field as well sends the next getToken back to the cache, which no longer
        // holds the entry.
        this.token = null;
    }
}
