// Stand-in for OkGo 3.0.x (not served): turns the okhttp response into T (called on okhttp's thread).
package com.lzy.okgo.convert;

import okhttp3.Response;

public interface Converter<T> {
    T convertResponse(Response response) throws Throwable;
}
