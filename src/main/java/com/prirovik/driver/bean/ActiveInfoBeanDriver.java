/*
 * Plain data holder for one activity's settings: descriptive text, rules, images and colours,
 * share settings, start, end and cancel times, audit fields, and a list of CustomViewsInfoDriver
 * page entries. Every field is private with a plain getter and setter, and there is no other
 * logic. Each value is therefore exactly what the caller or a deserializer set.
 */
package com.prirovik.driver.bean;

import com.prirovik.driver.activity.inviteNewDriver.CustomViewsInfoDriver;

import java.util.List;

public class ActiveInfoBeanDriver {

    /**
     * bgImg, backgroundImage and headBackgroundImage are three separate fields, and setting one
     * does not fill the others.
     */
    private String bgImg;
    private String activeDescribe;
    private String highLightText;
    private String activeRule;
    /**
     * activeType, status, deletedStatus, shareLinkType and the other int codes have no meanings
     * defined in this class. An unset one reads as 0, so it cannot be told apart from an explicit
     * 0.
     */
    private int activeType;
    private String awardIntroduceImage;
    private String backgroundColour;//背景颜色
    private String backgroundImage;//背景图
    private String headBackgroundImage;//头部背景图
    /**
     * awardRate and awardTerm are bare ints with no unit or range defined here.
     */
    private int awardRate;
    private String awardRule;
    private int awardTerm;
    /**
     * All times here are plain strings stored as given, and nothing here parses, orders or
     * validates them.
     */
    private String cancelTime;
    private int createBy;
    private String createByName;
    private String createTime;
    private int deletedStatus;
    private int descriptionCount;
    private String endTime;
    /**
     * id is a String while createBy and updateBy are ints. Ids are therefore compared with equals,
     * and an unset id is null rather than 0.
     */
    private String id;
    private int imageCount;
    private String inviteRule;
    private String name;
    private String remark;
    private String shareLink;
    private int shareLinkType;
    /**
     * shareLink, sharePicUrl, shareTitle and shareTitleSecond are only stored, and nothing here
     * builds anything from them.
     */
    private String sharePicUrl;
    private String shareTitle;
    private String shareTitleSecond;
    private String startTime;
    private int status;
    private int updateBy;
    private String updateTime;
    /**
     * May be null when absent. The getter returns this same list, so changes made through it show
     * in the bean.
     */
    private List<CustomViewsInfoDriver> posts;//前端自定义页面管理

    public String getBgImg() {
        return bgImg;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    public String getAwardIntroduceImage() {
        return awardIntroduceImage;

    }

    public void setAwardIntroduceImage(String awardIntroduceImage) {
        this.awardIntroduceImage = awardIntroduceImage;
    }

    public String getBackgroundColour() {
        return backgroundColour;
    }

    public void setBackgroundColour(String backgroundColour) {
        this.backgroundColour = backgroundColour;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public String getHeadBackgroundImage() {
        return headBackgroundImage;
    }

    public void setHeadBackgroundImage(String headBackgroundImage) {
        this.headBackgroundImage = headBackgroundImage;
    }

    public String getActiveDescribe() {
        return activeDescribe;
    }

    public void setActiveDescribe(String activeDescribe) {
        this.activeDescribe = activeDescribe;
    }

    public String getHighLightText() {
        return highLightText;
    }

    public void setHighLightText(String highLightText) {
        this.highLightText = highLightText;
    }

    public String getActiveRule() {
        return activeRule;
    }

    public void setActiveRule(String activeRule) {
        this.activeRule = activeRule;
    }

    public int getActiveType() {
        return activeType;
    }

    public void setActiveType(int activeType) {
        this.activeType = activeType;
    }

    public int getAwardRate() {
        return awardRate;
    }

    public void setAwardRate(int awardRate) {
        this.awardRate = awardRate;
    }

    public String getAwardRule() {
        return awardRule;
    }

    public void setAwardRule(String awardRule) {
        this.awardRule = awardRule;
    }

    public int getAwardTerm() {
        return awardTerm;
    }

    public void setAwardTerm(int awardTerm) {
        this.awardTerm = awardTerm;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    public int getCreateBy() {
        return createBy;
    }

    public void setCreateBy(int createBy) {
        this.createBy = createBy;
    }

    public String getCreateByName() {
        return createByName;
    }

    public void setCreateByName(String createByName) {
        this.createByName = createByName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getDeletedStatus() {
        return deletedStatus;
    }

    public void setDeletedStatus(int deletedStatus) {
        this.deletedStatus = deletedStatus;
    }

    public int getDescriptionCount() {
        return descriptionCount;
    }

    public void setDescriptionCount(int descriptionCount) {
        this.descriptionCount = descriptionCount;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getId() {
        return id;
    }

    /**
     * Accepts any value, including null or empty, and nothing checks it.
     */
    public void setId(String id) {
        this.id = id;
    }

    public int getImageCount() {
        return imageCount;
    }

    public void setImageCount(int imageCount) {
        this.imageCount = imageCount;
    }

    public String getInviteRule() {
        return inviteRule;
    }

    public void setInviteRule(String inviteRule) {
        this.inviteRule = inviteRule;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CustomViewsInfoDriver> getPosts() {
        return posts;
    }

    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * show here too.
     */
    public void setPosts(List<CustomViewsInfoDriver> posts) {
        this.posts = posts;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getShareLink() {
        return shareLink;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    public int getShareLinkType() {
        return shareLinkType;
    }

    public void setShareLinkType(int shareLinkType) {
        this.shareLinkType = shareLinkType;
    }

    public String getSharePicUrl() {
        return sharePicUrl;
    }

    public void setSharePicUrl(String sharePicUrl) {
        this.sharePicUrl = sharePicUrl;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareTitleSecond() {
        return shareTitleSecond;
    }

    public void setShareTitleSecond(String shareTitleSecond) {
        this.shareTitleSecond = shareTitleSecond;
    }

    /**
     * startTime and endTime are set independently, and no check keeps the start before the end.
     */
    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Any int is accepted, and no range is enforced for the status code.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public int getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(int updateBy) {
        this.updateBy = updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * updateTime, like the other audit fields, is only stored and is never set from inside the
     * class.
     */
    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
