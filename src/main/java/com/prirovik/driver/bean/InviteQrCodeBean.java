/*
 * Read-only nickName and qrCode strings for one invite display.
 */
package com.prirovik.driver.bean;

public class InviteQrCodeBean {
    private String nickName;
    private String qrCode;

    public String getNickName() {
        return nickName;
    }

    public String getQrCode() {
        return qrCode;
    }
}
