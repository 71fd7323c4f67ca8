/*
 * OkHttp interceptor that shortens the connect, read and write timeouts to 3000 ms for requests
 * whose full URL contains one of six path fragments. Every other request passes on with the
 * client's own timeouts.
 */
package com.prirovik.driver.utils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ConnectTimeout implements Interceptor {
    //超时时间
    private final int TIMEOUT = 3000;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The match is a plain substring test on the full URL string, so a fragment that appears
        // in the query also triggers the short timeouts.
        String url = request.url().toString();
        //自定义超时时间
        if(url.contains("/api/appConfig/list")
                || (url.contains("/api/agreement/agreementLatestJudgment"))
                || (url.contains("/api/agreement/detail/"))
                || (url.contains("/common/check/package/list"))
                || url.contains("/api/ad/adInfo")
                ||  url.contains("/biz/driverDeviceHome/query/")
        ){
            return chain
                    .withConnectTimeout(TIMEOUT, TimeUnit.MILLISECONDS)
                    .withReadTimeout(TIMEOUT, TimeUnit.MILLISECONDS)
                    .withWriteTimeout(TIMEOUT, TimeUnit.MILLISECONDS)
                    .proceed(request);
        }
        return chain.proceed(request);

    }

}
