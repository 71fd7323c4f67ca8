/*
 * Holds one popup advert configuration as a mutable, serializable set of fields, each with a plain
 * getter and setter and no logic. It carries the same delivery, version, area, activity and link
 * fields as the open-screen bean. It adds popup title, type, picture, content, a warn text,
 * frequency, period, a popNode value and an AdIconListBean. Nested objects and their matching ids
 * are set separately, and date, time and version bounds stay as raw strings for callers to
 * interpret. No serialVersionUID is declared, so changing the field set changes the serialized
 * form.
 */
package com.prirovik.driver.bean;

import com.dalriza.common.bean.WgtVersionBean;

import java.io.Serializable;
import java.util.List;

/**
 * 弹窗配置实体类
 *
 */
public class AdPopupListBean implements Serializable {

    /**
     * Primitive int, so an unset id reads as 0 and cannot be told from an explicit 0.
     */
    private int id;
    /**
     * 弹窗标题
     */
    private String popTitle;
    /**
     * 弹窗类型
     */
    private int popType;
    /**
     * 弹窗图片链接
     */
    private String popPicUrl;
    /**
     * appType and mark are stored and returned as given, null until set.
     */
    private String appType;
    private String mark;
    /**
     * 备注
     */
    private String remark;
    /**
     * Separate from remark and not read anywhere in this class. Both are plain strings that stay
     * null until set.
     */
    private String warn;
    /**
     * Stored as given with no allowed values enforced.
     */
    private String driverType;
    /**
     * 弹窗内容
     */
    private String popContent;
    /**
     * 跳转链接
     */
    private String link;
    /**
     * 投放组ID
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
     * 链接类型
     */
    private int linkType;
    /**
     * 弹出频率
     */
    private int popFrequency;
    /**
     * 长期有效标志
     */
    private int longTerm;
    /**
     * 跳转链接参数
     */
    private String linkParam;
    /**
     * 弹出周期
     */
    private int popPeriod;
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
     * showNode and popNode are separate ints with separate accessors. Nothing here links them, and
     * both read 0 when never set.
     */
    private int showNode;
    private int popNode;
    /**
     * 更新时间
     */
    private String updateTime;
    /**
     * deletedStatus is an int and env a string. Neither is checked here, so any filtering on them
     * is left to callers.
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
     * Of type AdIconListBean. Of the three advert beans, only this one carries it. Null when never
     * set.
     */
    private AdIconListBean adManageIcon;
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
     * A string like isActive, unlike the int flags, so callers compare text, not numbers.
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
     * Returns the stored list itself, not a copy, so edits through the result change this bean.
     * Null if never set.
     */
    public List<AdAreaListDTO> getAdAreaList() {
        return adAreaList;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list are seen through
     * getAdAreaList.
     */
    public void setAdAreaList(List<AdAreaListDTO> adAreaList) {
        this.adAreaList = adAreaList;
    }

    /**
     * Live list or null, the same as getAdAreaList.
     */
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

    public AdManageDTO getAdManage() {
        return adManage;
    }

    public void setAdManage(AdManageDTO adManage) {
        this.adManage = adManage;
    }

    /**
     * Returns the icon object as stored. Null unless setAdManageIcon was called.
     */
    public AdIconListBean getAdManageIcon() {
        return adManageIcon;
    }

    public void setAdManageIcon(AdIconListBean adManageIcon) {
        this.adManageIcon = adManageIcon;
    }

    /**
     * This id and the nested adManage object are set independently, and nothing here makes them
     * agree.
     */
    public int getAdManageId() {
        return adManageId;
    }

    public void setAdManageId(int adManageId) {
        this.adManageId = adManageId;
    }

    /**
     * Version bounds are uninterpreted strings. A plain String compare would put "10.0" before
     * "9.0", so numeric ordering needs parsing by the caller.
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

    /**
     * dataSetFlag and dataSetManageId are independent. Setting the flag neither requires nor
     * clears the id.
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
     * String-typed flag, unlike activeFlag and activeStatus, which are ints.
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
     * Not tied to validDateStart and validDateEnd. Setting it does not clear or override the dates
     * here.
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

    public String getPopContent() {
        return popContent;
    }

    public void setPopContent(String popContent) {
        this.popContent = popContent;
    }

    /**
     * popFrequency and popPeriod are separate ints with no unit or rule applied here. How they
     * combine into a display schedule is left to the code that reads them.
     */
    public int getPopFrequency() {
        return popFrequency;
    }

    public void setPopFrequency(int popFrequency) {
        this.popFrequency = popFrequency;
    }

    /**
     * Independent of showNode, and 0 when never set.
     */
    public int getPopNode() {
        return popNode;
    }

    public void setPopNode(int popNode) {
        this.popNode = popNode;
    }

    public int getPopPeriod() {
        return popPeriod;
    }

    public void setPopPeriod(int popPeriod) {
        this.popPeriod = popPeriod;
    }

    public String getPopPicUrl() {
        return popPicUrl;
    }

    public void setPopPicUrl(String popPicUrl) {
        this.popPicUrl = popPicUrl;
    }

    public String getPopTitle() {
        return popTitle;
    }

    public void setPopTitle(String popTitle) {
        this.popTitle = popTitle;
    }

    /**
     * Plain int with no range check, so any value, including 0 from an unset field, is accepted.
     */
    public int getPopType() {
        return popType;
    }

    public void setPopType(int popType) {
        this.popType = popType;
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
     * Only stored. No ordering by this value happens in this class.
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
     * Raw text with no format check. Nothing ensures it is later than validDateStart.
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

    /**
     * Returns the warn text as stored. Null until setWarn is called.
     */
    public String getWarn() {
        return warn;
    }

    public void setWarn(String warn) {
        this.warn = warn;
    }
}
