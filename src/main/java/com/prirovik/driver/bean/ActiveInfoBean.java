/*
 * Holds one activity's display and share settings. These are text for its description, rule and
 * highlight; images for the top banner, background and award intro; a background color; and share
 * title, second title, picture, link and int link type, along with an int status. All fields are
 * private and only bgColor has a setter, so the rest can only be filled by reflection-based
 * deserialization.
 */
package com.prirovik.driver.bean;

public class ActiveInfoBean {
    private String activeDescribe;
    private String activeRule;
    private int activeStatus;
    private String awardIntroduceImage;
    private String bgColor;
    private String bgImg;
    private String highLightText;
    private String id;
    private String shareLink;
    private int shareLinkType;
    private String sharePicUrl;
    private String shareTitle;
    private String shareTitleSecond;
    private String topBannerImg;

    public int getActiveStatus() {
        return activeStatus;
    }

    public String getId() {
        return id;
    }

    public String getActiveRule() {
        return activeRule;
    }

    public String getSharePicUrl() {
        return sharePicUrl;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareTitleSecond() {
        return shareTitleSecond;
    }

    public String getShareLink() {
        return shareLink;
    }

    public int getShareLinkType() {
        return shareLinkType;
    }

    public String getHighLightText() {
        return highLightText;
    }

    public String getActiveDescribe() {
        return activeDescribe;
    }

    public String getTopBannerImg() {
        return topBannerImg;
    }

    public String getBgImg() {
        return bgImg;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getAwardIntroduceImage() {
        return awardIntroduceImage;
    }

    /**
     * Lets a caller replace the loaded background color after parsing.
     */
    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }
}
