/*
 * Describes one coupon as a Serializable bean of strings, ints, doubles and two nested types,
 * filled and read through paired getters and setters. Several field sets overlap: the region,
 * channel and time-window fields of CouponBean repeat in its inner UsageScope, and
 * validDesc/validInDesc and noUseReson/noUseReason are separate pairs. Each copy is stored on its
 * own, so setting one never updates the other. The only computed member, getExpiresTimeMillis,
 * reads expiresTime alone and turns it into an end-of-day instant through TimeUtil; every other
 * accessor returns or assigns its field as is.
 */
package com.prirovik.driver.bean;

import android.text.TextUtils;

import com.dalriza.common.utils.TimeUtil;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.List;

public class CouponBean implements Serializable {

    /**
     * Returns validInDesc, which is separate from validDesc below; neither accessor falls back to
     * the other.
     */
    public String getValidInDesc() {
        return validInDesc;
    }

    public void setValidInDesc(String validInDesc) {
        this.validInDesc = validInDesc;
    }

    private String validInDesc;

    public String getNoUseReason() {
        return noUseReason;
    }

    public void setNoUseReason(String noUseReason) {
        this.noUseReason = noUseReason;
    }

    /**
     * noUseReason has its own storage apart from noUseReson further down; code reading one will
     * not see values written to the other.
     */
    private String noUseReason;
    /**
     * Holds the nested UsageScope; null until setUsageScope runs, and its enable and region fields
     * are kept apart from the same-named top-level fields of this class.
     */
    private UsageScope usageScope;
    /**
     * limitOrder is an int and limitOrderNo a string; neither is linked here to orderNo, which is
     * stored separately.
     */
    private int limitOrder;
    private String limitOrderNo;

    public UsageScope getUsageScope() {
        return usageScope;
    }

    public void setUsageScope(UsageScope usageScope) {
        this.usageScope = usageScope;
    }

    public int getLimitOrder() {
        return limitOrder;
    }

    public void setLimitOrder(int limitOrder) {
        this.limitOrder = limitOrder;
    }

    public String getLimitOrderNo() {
        return limitOrderNo;
    }

    public void setLimitOrderNo(String limitOrderNo) {
        this.limitOrderNo = limitOrderNo;
    }

    /**
     * An inner class, not static, so each UsageScope holds a hidden reference to the CouponBean
     * that created it: building one outside this class needs coupon.new UsageScope(), and
     * serializing it also writes out that enclosing coupon, which works because CouponBean is
     * itself Serializable.
     */
    public class UsageScope implements Serializable{
        /**
         * The three enable flags are ints, and the region, day and hour fields below are raw
         * strings; nothing in this class splits or parses them.
         */
        private int enableAppChannel;
        private int enableOriginRegion;
        private int enableDestRegion;
        private String originRegions;
        private String destRegions;
        private String monthAvailableDays;
        private String weekAvailableDays;
        private String availableHourEnd;
        private String availableHourStart;
        /**
         * The only list-typed field in UsageScope; it starts as null rather than empty, so callers
         * must check before iterating.
         */
        private List<Integer> orderBizType;

        public List<Integer> getOrderBizType() {
            return orderBizType;
        }

        public void setOrderBizType(List<Integer> orderBizType) {
            this.orderBizType = orderBizType;
        }

        /**
         * Reads the UsageScope copy only; CouponBean.getEnableAppChannel returns the outer field,
         * which may hold a different value.
         */
        public int getEnableAppChannel() {
            return enableAppChannel;
        }

        public void setEnableAppChannel(int enableAppChannel) {
            this.enableAppChannel = enableAppChannel;
        }

        public int getEnableOriginRegion() {
            return enableOriginRegion;
        }

        public void setEnableOriginRegion(int enableOriginRegion) {
            this.enableOriginRegion = enableOriginRegion;
        }

        public int getEnableDestRegion() {
            return enableDestRegion;
        }

        public void setEnableDestRegion(int enableDestRegion) {
            this.enableDestRegion = enableDestRegion;
        }

        public String getOriginRegions() {
            return originRegions;
        }

        public void setOriginRegions(String originRegions) {
            this.originRegions = originRegions;
        }

        public String getDestRegions() {
            return destRegions;
        }

        public void setDestRegions(String destRegions) {
            this.destRegions = destRegions;
        }

        public String getMonthAvailableDays() {
            return monthAvailableDays;
        }

        public void setMonthAvailableDays(String monthAvailableDays) {
            this.monthAvailableDays = monthAvailableDays;
        }

        public String getWeekAvailableDays() {
            return weekAvailableDays;
        }

        public void setWeekAvailableDays(String weekAvailableDays) {
            this.weekAvailableDays = weekAvailableDays;
        }

        public String getAvailableHourEnd() {
            return availableHourEnd;
        }

        public void setAvailableHourEnd(String availableHourEnd) {
            this.availableHourEnd = availableHourEnd;
        }

        public String getAvailableHourStart() {
            return availableHourStart;
        }

        public void setAvailableHourStart(String availableHourStart) {
            this.availableHourStart = availableHourStart;
        }

        /**
         * intervalType and availableType are declared after their accessors; field order in the
         * source has no effect on behaviour.
         */
        public int getIntervalType() {
            return intervalType;
        }

        public void setIntervalType(int intervalType) {
            this.intervalType = intervalType;
        }

        public int getAvailableType() {
            return availableType;
        }

        public void setAvailableType(int availableType) {
            this.availableType = availableType;
        }

        private int intervalType;
        private int availableType;
    }

    //驾驶优惠券
    private String name;

    /**
     * name and couponName are two separate string fields; setName does not touch couponName.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Selection flag defaulting to false; its accessors are isSelect() and setSelect(), so
     * bean-style tools see a property named select rather than isSelect.
     */
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Returns 0 when expiresTime is null or empty, as TextUtils.isEmpty covers both; otherwise
     * expiresTime is handed to TimeUtil.string2Millis with a fresh yyyy-MM-dd SimpleDateFormat,
     * and one day of milliseconds is added so the result marks the start of the day after the
     * named date. Example: a date that converts to T gives T + 24 * 60 * 60 * 1000 = T +
     * 86,400,000, so a check of now against this value counts the whole named day as unexpired.
     */
    public Long getExpiresTimeMillis(){
        // The 0 branch is an int literal widened to long and boxed, so this method never returns
        // null; the day length 86,400,000 fits in int, and the formatter is built per call, so no
        // SimpleDateFormat instance is shared between calls.
        return TextUtils.isEmpty(expiresTime) ? 0 : (TimeUtil.string2Millis(expiresTime,new SimpleDateFormat("yyyy-MM-dd")) + (24 * 60 * 60 * 1000));
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * appChannelName is text kept apart from appChannel and enableAppChannel; none of the three is
     * derived from another here.
     */
    private String appChannelName;

    public String getAppChannelName() {
        return appChannelName;
    }

    public void setAppChannelName(String appChannelName) {
        this.appChannelName = appChannelName;
    }

    /**
     * useAmount, like the discount and minimum amounts below, is a String, so any arithmetic needs
     * the caller to parse it first.
     */
    private String useAmount;

    public String getUseAmount() {
        return useAmount;
    }

    public void setUseAmount(String useAmount) {
        this.useAmount = useAmount;
    }

    /**
     * 券有效期描述
     */
    private String validDesc;

    public String getValidDesc() {
        return validDesc;
    }

    public void setValidDesc(String validDesc) {
        this.validDesc = validDesc;
    }
    /**
     * appChannel : 0
     * availableHourEnd :
     * availableHourStart :
     * availableType : 0
     * carStates :
     * carTypeCodes :
     * code : 2292240sai
     * couponType : 1
     * customer : 1
     * description : 司机端券测试
     * destRegions :
     * discountAmount : 10
     * discountLimit : 0
     * discountRate :
     * discountType : 1
     * enableAppChannel : 0
     * enableCarState : 0
     * enableCarTypeCode : 0
     * enableDestRegion : 0
     * enableOriginRegion : 0
     * enableVehicle : 0
     * endTime : 1970-01-01 08:00:00
     * intervalType : 0
     * minAmount : 0
     * monthAvailableDays :
     * noUseReson :
     * originRegions :
     * receiveTime : 1970-01-01 08:00:00
     * startTime : 1970-01-01 08:00:00
     * status : 1
     * useTime : 1970-01-01 08:00:00
     * validityType : 1
     * vehicles :
     * weekAvailableDays :
     */

    private String appChannel;
    /**
     * availableHourEnd and availableHourStart hold text exactly as set; any time-window check must
     * parse them elsewhere.
     */
    private String availableHourEnd;
    private String availableHourStart;
    /**
     * availableType, couponType, discountType, status and validityType are plain ints with no
     * constants or range checks in this class.
     */
    private int availableType;
    private String carStates;
    private String carTypeCodes;
    private String code;
    private int couponType;
    private int customer;
    private String description;
    private String destRegions;
    /**
     * discountAmount, discountLimit and discountRate are Strings while useLimit and money further
     * down are doubles, so amounts come in two representations within one coupon.
     */
    private String discountAmount;
    private String discountLimit;
    private String discountRate;
    private int discountType;
    private int enableAppChannel;
    private int enableCarState;
    private int enableCarTypeCode;
    private int enableDestRegion;
    private int enableOriginRegion;
    private int enableVehicle;
    /**
     * endTime, receiveTime, startTime and useTime are stored as text and are not read by
     * getExpiresTimeMillis, which depends on expiresTime only.
     */
    private String endTime;
    private int intervalType;
    private String minAmount;
    private String monthAvailableDays;
    private String noUseReson;
    private String originRegions;
    private String receiveTime;
    private String startTime;
    private int status;
    private String useTime;
    private int validityType;
    private String vehicles;
    private String weekAvailableDays;
    /**
     * benefitMap holds one CouponBenefitBean, null until setBenefitMap runs.
     */
    private CouponBenefitBean benefitMap;

    private String orderNo;


    /**
     * cardLevel, like the other int fields, reads as 0 when unset, so 0 cannot be told apart from
     * a missing value here.
     */
    private int cardLevel;  //卡等级
    /**
     * expiresTimeFormat is stored text and is not computed from expiresTime here, so updating one
     * leaves the other unchanged.
     */
    private String expiresTimeFormat;  //过期时间 格式化


    private String cardTitle; //CTC奖惩使用类型
    private ParamsDTO params;

    //订单可用优惠券
    private String id;
    /**
     * Unlike id just above, which is a String, driver, type, useType and the counters that follow
     * are ints, defaulting to 0 when never set.
     */
    private int driver;
    private int type;
    private int useType;
    private double useLimit;
    private int useTimeLimitType;
    private int useTimeLimit;
    private double money;
    private int driverCouponSetId;
    private int isUsed;
    /**
     * ctime is an int with no unit stated in this class; getExpiresTimeMillis ignores it.
     */
    private int ctime;
    /**
     * expiresTime is the only input of getExpiresTimeMillis; it is parsed there in yyyy-MM-dd
     * form, and null or empty yields 0.
     */
    private String expiresTime;
    private String limit;
    private String couponName; //名称

    /**
     * couponRule and description are separate strings; neither is filled from the other.
     */
    private String couponRule;  //备注

    /**
     * useTypeLimt is its own int, separate from useType above.
     */
    private int useTypeLimt;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getDriver() {
        return driver;
    }

    public void setDriver(int driver) {
        this.driver = driver;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getUseType() {
        return useType;
    }

    public void setUseType(int useType) {
        this.useType = useType;
    }

    public double getUseLimit() {
        return useLimit;
    }

    public void setUseLimit(double useLimit) {
        this.useLimit = useLimit;
    }

    public int getUseTimeLimitType() {
        return useTimeLimitType;
    }

    public void setUseTimeLimitType(int useTimeLimitType) {
        this.useTimeLimitType = useTimeLimitType;
    }

    public int getUseTimeLimit() {
        return useTimeLimit;
    }

    public void setUseTimeLimit(int useTimeLimit) {
        this.useTimeLimit = useTimeLimit;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public int getDriverCouponSetId() {
        return driverCouponSetId;
    }

    public void setDriverCouponSetId(int driverCouponSetId) {
        this.driverCouponSetId = driverCouponSetId;
    }

    public int getIsUsed() {
        return isUsed;
    }

    public void setIsUsed(int isUsed) {
        this.isUsed = isUsed;
    }

    public int getCtime() {
        return ctime;
    }

    public void setCtime(int ctime) {
        this.ctime = ctime;
    }

    public String getExpiresTime() {
        return expiresTime;
    }

    public void setExpiresTime(String expiresTime) {
        this.expiresTime = expiresTime;
    }

    public String getLimit() {
        return limit;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getCouponRule() {
        return couponRule;
    }

    public void setCouponRule(String couponRule) {
        this.couponRule = couponRule;
    }

    public int getUseTypeLimt() {
        return useTypeLimt;
    }

    public void setUseTypeLimt(int useTypeLimt) {
        this.useTypeLimt = useTypeLimt;
    }

    /**
     * A static nested class, unlike UsageScope, so it can be created without a CouponBean
     * instance.
     */
    public static class ParamsDTO implements Serializable{

    }

    public ParamsDTO getParams() {
        return params;
    }

    public void setParams(ParamsDTO params) {
        this.params = params;
    }

    public String getCardTitle() {
        return cardTitle;
    }

    public void setCardTitle(String cardTitle) {
        this.cardTitle = cardTitle;
    }

    public String getExpiresTimeFormat() {
        return expiresTimeFormat;
    }

    public void setExpiresTimeFormat(String expiresTimeFormat) {
        this.expiresTimeFormat = expiresTimeFormat;
    }

    public int getCardLevel() {
        return cardLevel;
    }

    public void setCardLevel(int cardLevel) {
        this.cardLevel = cardLevel;
    }

    public CouponBenefitBean getBenefitMap() {
        return benefitMap;
    }

    public void setBenefitMap(CouponBenefitBean benefitMap) {
        this.benefitMap = benefitMap;
    }

    public String getAppChannel() {
        return appChannel;
    }

    public void setAppChannel(String appChannel) {
        this.appChannel = appChannel;
    }

    public String getAvailableHourEnd() {
        return availableHourEnd;
    }

    public void setAvailableHourEnd(String availableHourEnd) {
        this.availableHourEnd = availableHourEnd;
    }

    public String getAvailableHourStart() {
        return availableHourStart;
    }

    public void setAvailableHourStart(String availableHourStart) {
        this.availableHourStart = availableHourStart;
    }

    public int getAvailableType() {
        return availableType;
    }

    public void setAvailableType(int availableType) {
        this.availableType = availableType;
    }

    public String getCarStates() {
        return carStates;
    }

    public void setCarStates(String carStates) {
        this.carStates = carStates;
    }

    public String getCarTypeCodes() {
        return carTypeCodes;
    }

    public void setCarTypeCodes(String carTypeCodes) {
        this.carTypeCodes = carTypeCodes;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getCouponType() {
        return couponType;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public int getCustomer() {
        return customer;
    }

    public void setCustomer(int customer) {
        this.customer = customer;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDestRegions() {
        return destRegions;
    }

    public void setDestRegions(String destRegions) {
        this.destRegions = destRegions;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getDiscountLimit() {
        return discountLimit;
    }

    public void setDiscountLimit(String discountLimit) {
        this.discountLimit = discountLimit;
    }

    public String getDiscountRate() {
        return discountRate;
    }

    public void setDiscountRate(String discountRate) {
        this.discountRate = discountRate;
    }

    public int getDiscountType() {
        return discountType;
    }

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
    }

    public int getEnableAppChannel() {
        return enableAppChannel;
    }

    public void setEnableAppChannel(int enableAppChannel) {
        this.enableAppChannel = enableAppChannel;
    }

    public int getEnableCarState() {
        return enableCarState;
    }

    public void setEnableCarState(int enableCarState) {
        this.enableCarState = enableCarState;
    }

    public int getEnableCarTypeCode() {
        return enableCarTypeCode;
    }

    public void setEnableCarTypeCode(int enableCarTypeCode) {
        this.enableCarTypeCode = enableCarTypeCode;
    }

    public int getEnableDestRegion() {
        return enableDestRegion;
    }

    public void setEnableDestRegion(int enableDestRegion) {
        this.enableDestRegion = enableDestRegion;
    }

    public int getEnableOriginRegion() {
        return enableOriginRegion;
    }

    public void setEnableOriginRegion(int enableOriginRegion) {
        this.enableOriginRegion = enableOriginRegion;
    }

    public int getEnableVehicle() {
        return enableVehicle;
    }

    public void setEnableVehicle(int enableVehicle) {
        this.enableVehicle = enableVehicle;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getIntervalType() {
        return intervalType;
    }

    public void setIntervalType(int intervalType) {
        this.intervalType = intervalType;
    }

    public String getMinAmount() {
        return minAmount;
    }

    public void setMinAmount(String minAmount) {
        this.minAmount = minAmount;
    }

    public String getMonthAvailableDays() {
        return monthAvailableDays;
    }

    public void setMonthAvailableDays(String monthAvailableDays) {
        this.monthAvailableDays = monthAvailableDays;
    }

    public String getNoUseReson() {
        return noUseReson;
    }

    public void setNoUseReson(String noUseReson) {
        this.noUseReson = noUseReson;
    }

    public String getOriginRegions() {
        return originRegions;
    }

    public void setOriginRegions(String originRegions) {
        this.originRegions = originRegions;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUseTime() {
        return useTime;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }

    /**
     * validityType is returned as set; no code here ties it to expiresTime or endTime.
     */
    public int getValidityType() {
        return validityType;
    }

    public void setValidityType(int validityType) {
        this.validityType = validityType;
    }

    public String getVehicles() {
        return vehicles;
    }

    public void setVehicles(String vehicles) {
        this.vehicles = vehicles;
    }

    public String getWeekAvailableDays() {
        return weekAvailableDays;
    }

    public void setWeekAvailableDays(String weekAvailableDays) {
        this.weekAvailableDays = weekAvailableDays;
    }

    /**
     * orderNo is read and written only through this pair; limitOrderNo is a separate field.
     */
    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
