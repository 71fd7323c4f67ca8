// Stand-in for OkGo 3.0.x (not served): request builder; execute() sends it asynchronously on okhttp's dispatcher.
package com.lzy.okgo.request.base;

import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.HttpUrl;

public abstract class Request<T, R extends Request> {

    protected final String url;
    protected Object tag;
    protected final Map<String, String> headers = new LinkedHashMap<>();
    protected final Map<String, String> params = new LinkedHashMap<>();

    protected Request(String url) {
        this.url = url;
    }

    /** Becomes the okhttp request's tag, which OkGo.cancelTag matches. */
    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /** A null key or value is skipped. */
    @SuppressWarnings("unchecked")
    public R headers(String key, String value) {
        if (key != null && value != null) headers.put(key, value);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R headers(HttpHeaders httpHeaders) {
        if (httpHeaders != null) headers.putAll(httpHeaders.headersMap);
        return (R) this;
    }

    /** GET sends them as query parameters, POST as form fields. */
    @SuppressWarnings("unchecked")
    public R params(Map<String, ?> params) {
        if (params != null) for (Map.Entry<String, ?> e : params.entrySet()) this.params.put(e.getKey(), String.valueOf(e.getValue()));
        return (R) this;
    }

    /** The method, body and (for GET) query of the request to url. */
    protected abstract okhttp3.Request.Builder generate(HttpUrl url);

    /**
     * Runs onStart on the main thread (at once when called there), then sends the request with okhttp.
     * convertResponse runs on okhttp's thread; onSuccess/onError and then onFinish are posted to the
     * main thread. Any non-2xx status is an HttpException. The callback's type is not checked against
     * T, as in the callers' decompiled chains (OkGo.post(url).tag(x).execute(new JsonCallback<Foo>(){})).
     */
    @SuppressWarnings("unchecked")
    public void execute(Callback<?> callback) {
        Callback<T> cb = (Callback<T>) callback;
        if (Looper.myLooper() == Looper.getMainLooper()) send(cb);
        else OkGo.runOnUiThread(() -> send(cb));
    }

    private void send(Callback<T> cb) {
        cb.onStart(this);
        Call call;
        try {
            Headers.Builder h = new Headers.Builder();
            for (Map.Entry<String, String> e : headers.entrySet()) h.addUnsafeNonAscii(e.getKey(), e.getValue());
            call = OkGo.getInstance().getOkHttpClient().newCall(generate(target(url)).headers(h.build()).tag(tag).build());
        } catch (Exception e) {
            deliver(cb, new Response<>(null, e, null));
            return;
        }
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                // A failure is reported at once, while OkGo first retries a socket timeout up to
                // its retry count (3 by default).
                deliver(cb, c.isCanceled() ? null : new Response<>(null, e, c));
            }

            @Override
            public void onResponse(Call c, okhttp3.Response response) {
                Response<T> result;
                try {
                    // Every non-2xx status fails here before convertResponse, while OkGo fails
                    // only 404 and 5xx and hands other statuses to convertResponse.
                    if (!response.isSuccessful()) throw new HttpException("HTTP " + response.code() + " " + response.message());
                    result = new Response<>(cb.convertResponse(response), null, c);
                } catch (Throwable t) {
                    result = new Response<>(null, t, c);
                } finally {
                    response.close();
                }
                deliver(cb, c.isCanceled() ? null : result);
            }
        });
    }

    /** A null result (cancelled call) gets onFinish only. */
    private static <T> void deliver(Callback<T> cb, Response<T> result) {
        OkGo.runOnUiThread(() -> {
            if (result != null) {
                if (result.getException() == null) cb.onSuccess(result);
                else cb.onError(result);
            }
            cb.onFinish();
        });
    }

    /**
     * The URL to send to. With the system property backend.url set (e.g. http://127.0.0.1:8080), the
     * scheme, host and port of every URL are replaced by it; path and query stay.
     */
    public static HttpUrl target(String url) {
        HttpUrl u = HttpUrl.get(url);
        String base = System.getProperty("backend.url");
        if (base == null || base.isEmpty()) return u;
        HttpUrl b = HttpUrl.get(base);
        return u.newBuilder().scheme(b.scheme()).host(b.host()).port(b.port()).build();
    }
}
