/*
 * Holds one invitation poster as read from a server response and exposes its picture URL, QR code
 * and description through getters only. Both share pages keep such objects in their posters list.
 */
package com.prirovik.driver.activity.inviteNewUser;

/**
 * One invitation poster: the picture (XBannerUrl), the driver's QR code and the text copied with
 * it for sharing.
 */
public class CustomViewsInfo {
    private String describe;
    private String XBannerUrl;
    private String qrCode;

    public String getDescribe() {
        return describe;
    }

    public String getXBannerUrl() {
        return XBannerUrl;
    }

    public String getQrCode() {
        return qrCode;
    }
}
