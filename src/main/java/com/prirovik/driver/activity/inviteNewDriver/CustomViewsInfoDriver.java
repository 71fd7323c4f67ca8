/*
 * Read-only holder for one poster: the banner picture, the driver's QR code and the description
 * text, each exposed by a getter and none settable here.
 */
package com.prirovik.driver.activity.inviteNewDriver;

/**
 * One invitation poster: the picture (XBannerUrl), the driver's QR code and the text copied with
 * it for sharing.
 */
public class CustomViewsInfoDriver {
    private String description;
    private String XBannerUrl;
    private String qrCode;

    public String getDescription() {
        return description;
    }

    public String getXBannerUrl() {
        return XBannerUrl;
    }

    public String getQrCode() {
        return qrCode;
    }
}
