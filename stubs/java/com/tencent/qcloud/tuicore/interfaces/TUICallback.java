// Stand-in for Tencent TUIKit TUICore (not served): the outcome of a TUIKit call.
package com.tencent.qcloud.tuicore.interfaces;

public interface TUICallback {
    void onSuccess();

    void onError(int errorCode, String errorMessage);
}
