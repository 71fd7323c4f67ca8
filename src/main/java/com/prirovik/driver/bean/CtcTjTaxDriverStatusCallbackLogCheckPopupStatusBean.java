/*
 * Serializable, read-only popup status: an isPopup flag plus title, content and remark strings.
 */
package com.prirovik.driver.bean;

import java.io.Serializable;

public class CtcTjTaxDriverStatusCallbackLogCheckPopupStatusBean implements Serializable {
    private boolean isPopup;
    private String msgContent;
    private String msgRemark;
    private String msgTitle;

    /**
     * The getter is named getIsPopup rather than isPopup. It returns false when the flag was never
     * set.
     */
    public boolean getIsPopup() {
        return isPopup;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public String getMsgRemark() {
        return msgRemark;
    }
}
