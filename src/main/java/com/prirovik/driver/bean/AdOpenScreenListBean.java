/*
 * Holds one open-screen advert record as a mutable, serializable set of fields. Each field has a
 * plain getter and setter, and the class has no logic of its own. Scalar settings sit beside
 * nested objects for the delivery group, version, activity details, internal links and areas, and
 * these are filled and read independently. Nothing here checks that adManageId matches adManage,
 * or that the date and version bounds are consistent. Dates, times and version bounds are raw
 * strings, so any parsing or comparing is left to the code that reads them. Because no
 * serialVersionUID is declared, the serialized form depends on the field set, and adding or
 * removing a field changes it.
 */
package com.prirovik.driver.bean;

import com.dalriza.common.bean.WgtVersionBean;

import java.io.Serializable;
import java.util.List;

/**
 * 启屏广告实体类
 *
 */
public class AdOpenScreenListBean implements Serializable {

    /**
     * Primitive int, so a record whose id was never set reads as 0, not null. A 0 cannot be told
     * apart from an explicit 0.
     */
    private int id;
    /**
     * appType, mark, remark, driverType and agentCode are stored and returned exactly as given.
     * They are null until set, and this class enforces no format or allowed values on them.
     */
    private String appType;
    private String mark;
    private String remark;
    private String driverType;
    private String agentCode;
    /**
     * 跳转链接
     */
    private String link;
    /**
     * 图片路径
     */
    private String picUrl;
    /**
     * 投放组id
     */
    private int adManageId;
    /**
     * 数据配置标志
     */
    private int dataSetFlag;
    /**
     * 数据配置id
     */
    private int dataSetManageId;
    /**
     * 投放开始日期
     */
    private String validDateStart;
    /**
     * 投放结束日期
     */
    private String validDateEnd;
    /**
     * 排序
     */
    private int sort;
    /**
     * 启屏广告类型
     */
    private int bannerType;
    /**
     * As an int it starts at 0. Its getter and setter sit at the very end of the class, not beside
     * the other fields.
     */
    private int showNum;
    /**
     * 长期有效标志
     */
    private int longTerm;
    /**
     * 链接参数
     */
    private String linkParam;
    /**
     * 链接类型
     */
    private int linkType;
    /**
     * 创建人
     */
    private int createBy;
    /**
     * 创建时间
     */
    private String createTime;
    /**
     * 更新人
     */
    private int updateBy;

    /**
     * Unset it reads as 0, the same as an explicit 0. Nothing in this class reads it.
     */
    private int showNode;
    /**
     * 更新时间
     */
    private String updateTime;
    /**
     * deletedStatus is an int and env a string. Neither is checked or acted on here, so any
     * filtering on them is up to callers.
     */
    private int deletedStatus;
    private String env;
    /**
     * 外链是否需要登录
     */
    private int outLinkLoginFlag;
    /**
     * 是否是活动
     */
    private int activeFlag;
    /**
     * 活动状态
     */
    private int activeStatus;
    /**
     * 活动适配系统
     */
    private int activeSystem;
    /**
     * 内部链接
     */
    private List<AdInternalLinkListDTO> adInternalLinkList;
    /**
     * 活动详情
     */
    private TuActiveDTO tuActive;
    /**
     * 投放版本
     */
    private WgtVersionBean wgtVersionVO;
    /**
     * 投放组
     */
    private AdManageDTO adManage;
    /**
     * 投放区域
     */
    private List<AdAreaListDTO> adAreaList;
    /**
     * ios开始版本
     */
    private String iosVersionStart;
    /**
     * ios结束版本
     */
    private String iosVersionEnd;
    /**
     * Android开始版本
     */
    private String androidVersionStart;
    /**
     * Android结束版本
     */
    private String androidVersionEnd;
    /**
     * 活动是否上架
     */
    private String isActive;
    /**
     * Held as a string, like isActive but unlike the int flags, so callers compare its text and
     * not a number. Null until set.
     */
    private String isShowAgent;

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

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
     * Returns the stored list itself, not a copy, so changes made through the returned list show
     * up in this bean. Null if never set.
     */
    public List<AdAreaListDTO> getAdAreaList() {
        return adAreaList;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list are visible through
     * getAdAreaList.
     */
    public void setAdAreaList(List<AdAreaListDTO> adAreaList) {
        this.adAreaList = adAreaList;
    }

    /**
     * Same as getAdAreaList: the live list or null, never a copy.
     */
    public List<AdInternalLinkListDTO> getAdInternalLinkList() {
        return adInternalLinkList;
    }

    public void setAdInternalLinkList(List<AdInternalLinkListDTO> adInternalLinkList) {
        this.adInternalLinkList = adInternalLinkList;
    }

    /**
     * Returns the nested version object as stored. Null when never set.
     */
    public WgtVersionBean getWgtVersionVO() {
        return wgtVersionVO;
    }

    public void setWgtVersionVO(WgtVersionBean wgtVersionVO) {
        this.wgtVersionVO = wgtVersionVO;
    }

    public AdManageDTO getAdManage() {
        return adManage;
    }

    public void setAdManage(AdManageDTO adManage) {
        this.adManage = adManage;
    }

    /**
     * This id and the nested adManage object are set through separate setters, and nothing here
     * keeps the two in step.
     */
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

    /**
     * Version bounds are plain text with no parsing here. Plain String comparison would order
     * "10.0" before "9.0", because '1' sorts before '9'.
     */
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

    /**
     * Creation and update times are kept as text in whatever format they were set with. Nothing
     * here parses or orders them.
     */
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * dataSetFlag and dataSetManageId are independent ints. Setting the flag does not require or
     * clear the id.
     */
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

    /**
     * Although the related activity flags are ints, this one is a string, so a numeric check on it
     * needs parsing by the caller.
     */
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

    /**
     * Stored beside validDateStart and validDateEnd but not tied to them. Setting this flag does
     * not clear or override the dates here.
     */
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

    /**
     * Only stored here. Neither this class nor its lists apply any ordering by it.
     */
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

    /**
     * Raw text with no format check. Nothing ensures it falls after validDateStart.
     */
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

    public int getShowNum() {
        return showNum;
    }

    public void setShowNum(int showNum) {
        this.showNum = showNum;
    }
}
