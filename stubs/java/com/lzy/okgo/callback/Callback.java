// Stand-in for OkGo 3.0.x (not served): request callback; all but convertResponse run on the main thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public interface Callback<T> extends Converter<T> {
    /** Before the request is built, so headers added here are sent. */
    void onStart(Request<T, ? extends Request> request);

    void onSuccess(Response<T> response);

    /** Never called: this stand-in keeps no cache. */
    void onCacheSuccess(Response<T> response);

    void onError(Response<T> response);

    /** After onSuccess or onError, and alone for a cancelled call. */
    void onFinish();

    void uploadProgress(Progress progress);

    void downloadProgress(Progress progress);
}
