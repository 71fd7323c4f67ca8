// Stand-in for the DCloud uni-app mini-program SDK (not served): a running mini program.
package io.dcloud.feature.sdk.Interface;

public interface IUniMP {
    boolean sendUniMPEvent(String event, Object data);

    boolean closeUniMP();
}
