// Stand-in for the DCloud uni-app SDK (not served): base of a native module that JS calls. Whoever
// plays the engine (there is none here) creates the module and sets mUniSDKInstance to the host.
package io.dcloud.feature.uniapp.common;

import io.dcloud.feature.uniapp.UniSDKInstance;

public abstract class UniModule {
    public UniSDKInstance mUniSDKInstance;
}
