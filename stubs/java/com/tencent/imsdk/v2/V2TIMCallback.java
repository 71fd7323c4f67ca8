// Stand-in for the Tencent IM SDK (V2TIM; the served 5.1.62 needs its native library): the outcome of a call that returns nothing.
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
