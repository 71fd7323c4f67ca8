/*
 * Read-only configuration that holds four image strings, a platform link with its int platform
 * type, and int liveState and popupState values.
 */
package com.prirovik.driver.bean;

public class ConfigInfoBean {
    private String image;
    private String innerImage;
    /**
     * These int states default to 0 when not supplied, because no setter or constructor assigns
     * them.
     */
    private int liveState;
    private String platformLink;
    private int platformType;
    private String popupImage;
    private int popupState;
    private String topImage;

    public int getLiveState() {
        return liveState;
    }

    public int getPlatformType() {
        return platformType;
    }

    public String getPlatformLink() {
        return platformLink;
    }

    public int getPopupState() {
        return popupState;
    }

    public String getTopImage() {
        return topImage;
    }

    public String getImage() {
        return image;
    }

    public String getInnerImage() {
        return innerImage;
    }

    public String getPopupImage() {
        return popupImage;
    }
}
