// Stand-in for the JHN ad SDK lib (not served): outcome of loading one ad model.
package com.jihuoniao.sdk.lib;

public enum AdLoadState {
    LOADED, LOAD_ERROR, LOAD_TIME_OUT
}
