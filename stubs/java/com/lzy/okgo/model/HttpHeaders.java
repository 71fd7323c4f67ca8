// Stand-in for OkGo 3.0.x (not served): header set passed to Request.headers(HttpHeaders).
package com.lzy.okgo.model;

import java.util.LinkedHashMap;

public class HttpHeaders {
    public final LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();

    /** A null key or value is ignored. */
    public void put(String key, String value) {
        if (key != null && value != null) headersMap.put(key, value);
    }
}
