// Stand-in for Tencent TUIKit TUICore (not served): signs in to the IM SDK: init, then login; the
// callback gets the outcome. If the SDK cannot start (e.g. no valid app id) onError is called instead.
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

public class TUILogin {
    public static final int ERR_SDK_INIT = -1;

    public static void login(Context context, int sdkAppId, String userId, String userSig, final TUICallback callback) {
        if (!V2TIMManager.getInstance().initSDK(context.getApplicationContext(), sdkAppId, null)) {
            callback.onError(ERR_SDK_INIT, "IM SDK init failed");
            return;
        }
        V2TIMManager.getInstance().login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        });
    }
}
