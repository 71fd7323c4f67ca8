// Stand-in for Tencent TUIKit TIMCommon (not served): a chat message as the UI shows it. A
// subclass reads its own content from the IM message in onProcessMessage.
package com.tencent.qcloud.tuikit.timcommon.bean;

import com.tencent.imsdk.v2.V2TIMMessage;

public abstract class TUIMessageBean {
    private String extra;

    public abstract void onProcessMessage(V2TIMMessage v2TIMMessage);

    /** The summary shown in lists; by default the extra text. */
    public String onGetDisplayString() {
        return extra;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
