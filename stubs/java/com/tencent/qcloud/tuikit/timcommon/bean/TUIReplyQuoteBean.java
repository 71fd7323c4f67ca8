// Stand-in for Tencent TUIKit TIMCommon (not served): the quoted part of a reply message.
package com.tencent.qcloud.tuikit.timcommon.bean;

public abstract class TUIReplyQuoteBean {
    public abstract void onProcessReplyQuoteBean(TUIMessageBean originBean);
}
