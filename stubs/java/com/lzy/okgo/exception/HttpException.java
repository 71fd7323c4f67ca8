// Stand-in for OkGo 3.0.x (not served): delivered to onError when the server answers with a non-2xx status.
package com.lzy.okgo.exception;

public class HttpException extends RuntimeException {
    public HttpException(String message) {
        super(message);
    }
}
