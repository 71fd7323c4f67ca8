/*
 * Read-only popup configuration: a title, content and image, plus int displayType, styleType,
 * linkType and userPopupState values and two link strings.
 */
package com.prirovik.driver.bean;

public class GetByTypeBean {
    private int displayType;
    /**
     * linkInsideAndroid and linkOutside are separate fields. linkType is the int stored alongside
     * them and defaults to 0 when absent.
     */
    private String linkInsideAndroid;
    private String linkOutside;
    private int linkType;
    private String popupContent;
    private String popupImage;
    private int styleType;
    private String title;
    private int userPopupState;

    public int getDisplayType() {
        return displayType;
    }

    public int getUserPopupState() {
        return userPopupState;
    }

    public int getLinkType() {
        return linkType;
    }

    public String getLinkInsideAndroid() {
        return linkInsideAndroid;
    }

    public String getLinkOutside() {
        return linkOutside;
    }

    public int getStyleType() {
        return styleType;
    }

    public String getTitle() {
        return title;
    }

    public String getPopupContent() {
        return popupContent;
    }

    public String getPopupImage() {
        return popupImage;
    }
}
