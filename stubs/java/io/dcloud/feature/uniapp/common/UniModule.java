// Stand-in for the DCloud uni-app SDK (not served): base of a native module that JS calls. The
// engine sets mUniSDKInstance when it creates the module; with no engine here that never happens.
package io.dcloud.feature.uniapp.common;

import io.dcloud.feature.uniapp.UniSDKInstance;

public abstract class UniModule {
    protected UniSDKInstance mUniSDKInstance;
}
