/*
 * OkHttp interceptor that cuts the connect, read and write timeouts to 5000 ms for requests whose
 * URL contains the app-config list path, so a slow config fetch fails fast. Every other request
 * proceeds with the client's own timeouts unchanged.
 */
package com.dalriza.common.utils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ConnectTimeout implements Interceptor {

    private final int TIMEOUT=5000;
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String s = request.url().toString();
        if (s.contains("/api/appConfig/list")){
            return chain.withConnectTimeout(TIMEOUT, TimeUnit.MILLISECONDS)
                    .withReadTimeout(TIMEOUT, TimeUnit.MILLISECONDS)
                    .withWriteTimeout(TIMEOUT, TimeUnit.MILLISECONDS)
                    .proceed(request);
        }
        return chain.proceed(request);
    }
}
