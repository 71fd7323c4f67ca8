// Stand-in for the Tencent IM SDK (V2TIM; the served 5.1.62 needs its native library): SDK events; subclasses override the ones they need.
package com.tencent.imsdk.v2;

/**
 * Lacks the SDK's connection and self-info callbacks.
 */
public abstract class V2TIMSDKListener {
    public void onKickedOffline() {
    }

    public void onUserSigExpired() {
    }
}
