// Stand-in for OkGo 3.0.x (not served): result handed to onSuccess (body) or onError (exception).
package com.lzy.okgo.model;

import okhttp3.Call;

public class Response<T> {
    private final T body;
    private final Throwable exception;
    private final Call rawCall;

    public Response(T body, Throwable exception, Call rawCall) {
        this.body = body;
        this.exception = exception;
        this.rawCall = rawCall;
    }

    public T body() {
        return body;
    }

    public Throwable getException() {
        return exception;
    }

    /** Null when the request could not be built (e.g. a malformed URL). */
    public Call getRawCall() {
        return rawCall;
    }
}
