// Stand-in for the 7moor customer-service UI SDK (not served): starts the customer-service chat.
// The 7moor service is not reachable from here, so no chat opens and the user is told so.
package com.m7.imkfsdk;

import android.content.Context;
import android.util.Log;

import com.m7.imkfsdk.utils.IMoorImageLoader;
import com.m7.imkfsdk.utils.ToastUtils;

public class KfStartHelper {
    private static final KfStartHelper INSTANCE = new KfStartHelper();
    private IMoorImageLoader imageLoader;

    public static KfStartHelper getInstance() {
        return INSTANCE;
    }

    public void setImageLoader(IMoorImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void initSdkChat(String accessId, String userName, String userId) {
        Log.w("KfStartHelper", "customer-service chat unavailable for " + userId);
        try {
            Context app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            ToastUtils.showLong(app, "客服暂不可用，请稍后再试");
        } catch (ReflectiveOperationException e) {
            Log.w("KfStartHelper", e);
        }
    }
}
