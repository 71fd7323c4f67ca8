/*
 * Serializable data holder for one banner ad entry. It holds picture and link settings, Android
 * and iOS version bounds, validity dates, audit fields, and nested area-list, internal-link,
 * ad-manage, activity and version objects. Every field is private with a plain getter and setter,
 * and nothing validates or converts values, so each holds exactly what the caller or a
 * deserializer put there. Apart from the accessors, only toString adds behaviour, joining the
 * fields into one line of text.
 */
package com.prirovik.driver.bean;

import com.dalriza.common.bean.WgtVersionBean;

import java.io.Serializable;
import java.util.List;

/**
 * banner广告管理
 */
public class AdBannerListBean implements Serializable {
    /**
     * appType and mark have accessors like the other fields but are left out of toString, so they
     * never appear in its output.
     */
    private String appType;

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }


    /**
     * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding,
     * removing or retyping fields changes it, and data serialized before such a change can no
     * longer be read back.
     */
    private String mark;
    private int activeFlag;
    private int activeStatus;
    private int activeSystem;

    /**
     * Both lists may be null when absent, and their getters return the stored lists themselves,
     * not copies.
     */
    private List<AdAreaListDTO> adAreaList;
    private List<AdInternalLinkListDTO> adInternalLinkList;

    /**
     * As with adManage and tuActive, Java serialization of the bean also writes this nested
     * object. A non-null value's class must therefore implement Serializable, or writeObject
     * throws NotSerializableException.
     */
    private WgtVersionBean wgtVersionVO;//版本信息

    public List<AdAreaListDTO> getAdAreaList() {
        return adAreaList;
    }

    public void setAdAreaList(List<AdAreaListDTO> adAreaList) {
        this.adAreaList = adAreaList;
    }

    public List<AdInternalLinkListDTO> getAdInternalLinkList() {
        return adInternalLinkList;
    }

    public void setAdInternalLinkList(List<AdInternalLinkListDTO> adInternalLinkList) {
        this.adInternalLinkList = adInternalLinkList;
    }

    public WgtVersionBean getWgtVersionVO() {
        return wgtVersionVO;
    }

    public void setWgtVersionVO(WgtVersionBean wgtVersionVO) {
        this.wgtVersionVO = wgtVersionVO;
    }

    /**
     * adManage and adManageId are stored independently, and setting one does not update the other.
     */
    private AdManageDTO adManage;
    private int adManageId;
    private String agentCode;
    /**
     * The version bounds are strings, and nothing here parses them. As plain strings "10" sorts
     * before "9", so they need numeric comparison wherever they are compared.
     */
    private String androidVersionEnd;
    private String androidVersionStart;
    /**
     * bannerType, linkType, showNode and the other int codes have no meanings defined here, and an
     * unset one reads as 0.
     */
    private int bannerType;
    private int createBy;
    private String createTime;
    private int dataSetFlag;
    private int dataSetManageId;
    private int deletedStatus;
    private String driverType;
    /**
     * env and driverType are free strings, and no allowed values are defined here.
     */
    private String env;
    /**
     * id is an int, so a missing id reads as 0 rather than null.
     */
    private int id;
    private String iosVersionEnd;
    private String iosVersionStart;
    /**
     * isActive and isShowAgent are strings, not booleans, so their values are compared as text.
     */
    private String isActive;
    private String isShowAgent;
    /**
     * link and linkParam are stored separately, and nothing here joins them.
     */
    private String link;
    private String linkParam;
    private int linkType;
    private int longTerm;
    private int outLinkLoginFlag;
    private String picUrl;

    private String remark;
    private int showNode;

    /**
     * sort is only stored, and this class does not order anything by it.
     */
    private int sort;
    private TuActiveDTO tuActive;

    private int updateBy;
    private String updateTime;
    /**
     * validDateEnd and validDateStart are plain strings. Nothing here checks their format or that
     * the start comes before the end.
     */
    private String validDateEnd;
    private String validDateStart;

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public int getActiveFlag() {
        return activeFlag;
    }

    public void setActiveFlag(int activeFlag) {
        this.activeFlag = activeFlag;
    }

    public int getActiveStatus() {
        return activeStatus;
    }

    public void setActiveStatus(int activeStatus) {
        this.activeStatus = activeStatus;
    }

    public int getActiveSystem() {
        return activeSystem;
    }

    public void setActiveSystem(int activeSystem) {
        this.activeSystem = activeSystem;
    }

    /**
     * Returns the nested object itself, so changes made to it show in this bean.
     */
    public AdManageDTO getAdManage() {
        return adManage;
    }

    public void setAdManage(AdManageDTO adManage) {
        this.adManage = adManage;
    }

    public int getAdManageId() {
        return adManageId;
    }

    public void setAdManageId(int adManageId) {
        this.adManageId = adManageId;
    }

    public String getAgentCode() {
        return agentCode;
    }

    public void setAgentCode(String agentCode) {
        this.agentCode = agentCode;
    }

    public String getAndroidVersionEnd() {
        return androidVersionEnd;
    }

    public void setAndroidVersionEnd(String androidVersionEnd) {
        this.androidVersionEnd = androidVersionEnd;
    }

    public String getAndroidVersionStart() {
        return androidVersionStart;
    }

    public void setAndroidVersionStart(String androidVersionStart) {
        this.androidVersionStart = androidVersionStart;
    }

    public int getBannerType() {
        return bannerType;
    }

    public void setBannerType(int bannerType) {
        this.bannerType = bannerType;
    }

    public int getCreateBy() {
        return createBy;
    }

    public void setCreateBy(int createBy) {
        this.createBy = createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getDataSetFlag() {
        return dataSetFlag;
    }

    public void setDataSetFlag(int dataSetFlag) {
        this.dataSetFlag = dataSetFlag;
    }

    public int getDataSetManageId() {
        return dataSetManageId;
    }

    public void setDataSetManageId(int dataSetManageId) {
        this.dataSetManageId = dataSetManageId;
    }

    public int getDeletedStatus() {
        return deletedStatus;
    }

    public void setDeletedStatus(int deletedStatus) {
        this.deletedStatus = deletedStatus;
    }

    public String getDriverType() {
        return driverType;
    }

    public void setDriverType(String driverType) {
        this.driverType = driverType;
    }

    public String getEnv() {
        return env;
    }

    public void setEnv(String env) {
        this.env = env;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIosVersionEnd() {
        return iosVersionEnd;
    }

    public void setIosVersionEnd(String iosVersionEnd) {
        this.iosVersionEnd = iosVersionEnd;
    }

    public String getIosVersionStart() {
        return iosVersionStart;
    }

    public void setIosVersionStart(String iosVersionStart) {
        this.iosVersionStart = iosVersionStart;
    }

    public String getIsActive() {
        return isActive;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public String getIsShowAgent() {
        return isShowAgent;
    }

    public void setIsShowAgent(String isShowAgent) {
        this.isShowAgent = isShowAgent;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getLinkParam() {
        return linkParam;
    }

    public void setLinkParam(String linkParam) {
        this.linkParam = linkParam;
    }

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public int getLongTerm() {
        return longTerm;
    }

    public void setLongTerm(int longTerm) {
        this.longTerm = longTerm;
    }

    public int getOutLinkLoginFlag() {
        return outLinkLoginFlag;
    }

    public void setOutLinkLoginFlag(int outLinkLoginFlag) {
        this.outLinkLoginFlag = outLinkLoginFlag;
    }

    public String getPicUrl() {
        return picUrl;
    }

    /**
     * Accepts null or empty values, and nothing here checks the URL.
     */
    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getShowNode() {
        return showNode;
    }

    public void setShowNode(int showNode) {
        this.showNode = showNode;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public TuActiveDTO getTuActive() {
        return tuActive;
    }

    public void setTuActive(TuActiveDTO tuActive) {
        this.tuActive = tuActive;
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

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getValidDateEnd() {
        return validDateEnd;
    }

    public void setValidDateEnd(String validDateEnd) {
        this.validDateEnd = validDateEnd;
    }

    public String getValidDateStart() {
        return validDateStart;
    }

    public void setValidDateStart(String validDateStart) {
        this.validDateStart = validDateStart;
    }

    /**
     * Builds the text by concatenation in its own field order. Nested lists and objects print
     * through their own toString. A null string field prints as null inside quotes, e.g.
     * link='null'.
     */
    @Override
    public String toString() {
        return "AdBannerListBean{" +
                "activeFlag=" + activeFlag +
                ", activeStatus=" + activeStatus +
                ", activeSystem=" + activeSystem +
                ", adAreaList=" + adAreaList +
                ", adInternalLinkList=" + adInternalLinkList +
                ", adManage=" + adManage +
                ", wgtVersionVO=" + wgtVersionVO +
                ", adManageId=" + adManageId +
                ", agentCode='" + agentCode + '\'' +
                ", androidVersionEnd='" + androidVersionEnd + '\'' +
                ", androidVersionStart='" + androidVersionStart + '\'' +
                ", bannerType=" + bannerType +
                ", createBy=" + createBy +
                ", createTime='" + createTime + '\'' +
                ", dataSetFlag=" + dataSetFlag +
                ", dataSetManageId=" + dataSetManageId +
                ", deletedStatus=" + deletedStatus +
                ", driverType='" + driverType + '\'' +
                ", env='" + env + '\'' +
                ", id=" + id +
                ", iosVersionEnd='" + iosVersionEnd + '\'' +
                ", iosVersionStart='" + iosVersionStart + '\'' +
                ", isActive='" + isActive + '\'' +
                ", isShowAgent='" + isShowAgent + '\'' +
                ", link='" + link + '\'' +
                ", linkParam='" + linkParam + '\'' +
                ", linkType=" + linkType +
                ", longTerm=" + longTerm +
                ", outLinkLoginFlag=" + outLinkLoginFlag +
                ", picUrl='" + picUrl + '\'' +
                ", remark='" + remark + '\'' +
                ", showNode=" + showNode +
                ", sort=" + sort +
                ", tuActive=" + tuActive +
                ", updateBy=" + updateBy +
                ", updateTime='" + updateTime + '\'' +
                ", validDateEnd='" + validDateEnd + '\'' +
                ", validDateStart='" + validDateStart + '\'' +
                '}';
    }
}
