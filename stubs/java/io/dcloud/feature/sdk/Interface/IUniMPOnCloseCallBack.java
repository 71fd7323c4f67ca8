// Stand-in for the DCloud uni-app mini-program SDK (not served): told when a mini program closes.
package io.dcloud.feature.sdk.Interface;

public interface IUniMPOnCloseCallBack {
    void onClose(String appid);
}
