/*
 * Serializable, read-only pair of popup title and content strings; both stay null unless filled
 * from outside.
 */
package com.prirovik.driver.bean;

import java.io.Serializable;

public class CtcInvoiceApplyTjRecordCheckPopupBean implements Serializable {
    private String msgContent;
    private String msgTitle;

    public String getMsgTitle() {
        return msgTitle;
    }

    public String getMsgContent() {
        return msgContent;
    }
}
