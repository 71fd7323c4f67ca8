// Stand-in for XUpdate (not served): the entry point that starts an update check or a download, and
// holds the listener that hears of a check that ends without an update.
package com.xuexiang.xupdate;

import android.content.Context;

import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;

public class XUpdate {
    private static final XUpdate INSTANCE = new XUpdate();
    private OnUpdateFailureListener failureListener;

    public static XUpdate get() {
        return INSTANCE;
    }

    public XUpdate setOnUpdateFailureListener(OnUpdateFailureListener listener) {
        failureListener = listener;
        return this;
    }

    static void onUpdateError(int code) {
        if (INSTANCE.failureListener != null) {
            INSTANCE.failureListener.onFailure(new UpdateError(code));
        }
    }

    public static UpdateManager.Builder newBuild(Context context) {
        return new UpdateManager.Builder(context);
    }
}
