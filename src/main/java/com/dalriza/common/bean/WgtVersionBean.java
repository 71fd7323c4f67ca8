/*
 * Read-only set of four strings that nothing here assigns; as a Serializable it can travel on its
 * own as an Intent or Bundle extra.
 */
package com.dalriza.common.bean;

import java.io.Serializable;

/**
 * Version info of a uni-app "wgt" package: where to get it (source), its version, app id and module.
 */
public class WgtVersionBean implements Serializable {

    private String source;
    private String version;
    private String appId;
    private String module;

    public String getSource() {
        return source;
    }

    public String getVersion() {
        return version;
    }

    public String getAppId() {
        return appId;
    }

    public String getModule() {
        return module;
    }
}
