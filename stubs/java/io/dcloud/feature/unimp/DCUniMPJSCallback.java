// Stand-in for the DCloud uni-app mini-program SDK (not served): answers a mini program's event.
package io.dcloud.feature.unimp;

public interface DCUniMPJSCallback {
    void invoke(Object data);
}
