// Stand-in for the DCloud uni-app mini-program SDK (not served): the result of releasing a .wgt
// package (code 1: released).
package io.dcloud.feature.unimp.config;

public interface IUniMPReleaseCallBack {
    void onCallBack(int code, Object msg);
}
