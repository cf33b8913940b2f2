/*
 * Hostname verifier that hands every check to the platform's default HttpsURLConnection verifier
 * and adds no rules of its own.
 */
package com.telnoza.android.util.http;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class DMHostnameVerifier implements HostnameVerifier {

    public DMHostnameVerifier() {
    }

    @Override
    public boolean verify(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
