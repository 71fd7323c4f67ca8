/*
 * Holds one configuration entry as plain mutable state: a key, its raw string value, an id, a
 * name, and a nested detail object with many typed settings. Every member is a private field with
 * a matching getter and setter. There is no logic, validation or defaulting beyond Java's own, so
 * whatever a caller sets is exactly what the next caller reads. An int field never set reads as 0,
 * and an object field never set reads as null. Both classes implement Serializable, so an entry
 * and its detail can travel together as one Java-serialized object graph. No call order is
 * required.
 */
package com.prirovik.driver.driving.bean;

import java.io.Serializable;

/**
 * Java serialization computes this class's serialVersionUID from its shape, since none is
 * declared. Adding, removing or retyping a field therefore changes that id, and bytes written by
 * the earlier shape fail to read back with InvalidClassException.
 */
public class ValetAppConfigGetByKeyBean implements Serializable {

    /**
     * Null until set, so callers must check it before reading any setting through it. Because it
     * is a field of a Serializable class, its type must stay Serializable. Otherwise serializing a
     * bean whose detail is non-null throws NotSerializableException.
     */
    private ConfigDetailDTO configDetail;
    /**
     * configKey and configValue are kept as raw text and are never parsed or compared with
     * configDetail. The two can disagree, and nothing in this class reconciles them.
     */
    private String configKey;
    private String configValue;
    /**
     * Primitive int, so an entry whose id was never set reads as 0 and cannot be told apart from a
     * real id of 0.
     */
    private int id;
    private String name;

    /**
     * Returns the stored reference itself, not a copy, so calling setters on the returned object
     * changes the detail held by this bean.
     */
    public ConfigDetailDTO getConfigDetail() {
        return configDetail;
    }

    /**
     * Stores the reference as given without copying. Later changes to the passed object show
     * through getConfigDetail, and passing null clears the detail.
     */
    public void setConfigDetail(ConfigDetailDTO configDetail) {
        this.configDetail = configDetail;
    }

    public String getConfigKey() {
        return configKey;
    }

    public void setConfigKey(String configKey) {
        this.configKey = configKey;
    }

    public String getConfigValue() {
        return configValue;
    }

    public void setConfigValue(String configValue) {
        this.configValue = configValue;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Static nested, so it holds no reference to an outer bean and can be built or serialized on
     * its own. It mixes primitive int fields, which read 0 when unset, with Boolean, Double and
     * String fields, which read null. Moving a field from one group to the other changes what
     * "unset" looks like to every reader.
     */
    public static class ConfigDetailDTO implements Serializable {
        /**
         * display, canBeClosed and closedCountLimit accept any int, including negatives, and
         * return it unchanged. None of them is bounded by another.
         */
        private int display;
        private int canBeClosed;
        /**
         * A limit of 0 is also what an unset field reads, so a reader cannot tell "limit zero"
         * from "no limit configured".
         */
        private int closedCountLimit;
        /**
         * Kept as an int, so the largest distance it can hold is 2,147,483,647. A value of 0 is
         * indistinguishable from the setting being absent.
         */
        private int startingPointDistance;//代驾或陪驾车辆距起点超过:m
        private int endPointDistance;//代驾或陪驾车辆距终点超过:m
        /**
         * Only setActiveOrderCount changes this count; nothing here decrements it as orders are
         * used.
         */
        private int activeOrderCount;//活动订单剩余单数
        /**
         * Bare int with no unit fixed by this class. It reads 0 when never set.
         */
        private int forbidPickDistance;
        /**
         * Although only 0 and 1 are listed, the int accepts any value. A reader testing == 1
         * treats 2 or -1 as not forced, while one testing != 0 treats them as forced, so both
         * sides must agree on the test.
         */
        private int extraChargeProof;//佐证照片(0-不强制,1-强制)
        private int pendingTrafficOffensesServiceIntervention;//有待处理交通违章时服务介入
        private int deliveryConfirmCustomer;//送单时是否需要客服确认
        private int designatedDrivingConfirmCustomer;//代驾时是否需要客服确认
        /**
         * The two waiting-fee settings are stored separately. Setting the before-trip value leaves
         * the on-trip value unchanged, and the reverse also holds.
         */
        private int designatedDrivingWaitingFeeBeforeTrip;// 代驾出发前是否默认等待费
        private int designatedDrivingWaitingFeeOnTrip; // 代驾行程中是否默认等待费
        /**
         * Of the three listed states, 0 is also the int default. An entry that never carried this
         * setting therefore behaves as not forced rather than as unknown.
         */
        private int designatedDrivingAppearancePhotos;//代驾(0-不强制,1-强制,2-开关)
        /**
         * The damage-photo ints carry no value list here and are read on their own; they are not
         * tied to the appearance-photo field beside them.
         */
        private int designatedDrivingDamagePhotos;
        private int pickupAndDeliveryAppearancePhotos;//送单(0-不强制,1-强制,2-开关)
        private int pickupAndDeliveryDamagePhotos;
        private int pickupAndDeliveryInteriorPhotos;//车内照片
        private int designatedDrivingCanSkinPhotos;//皮肤专属照片
        private int pickupAndDeliveryCanSkinPhotos;//皮肤专属照片
        /**
         * For example, 0 leaves freezing off and 48 means 48 hours. A negative value fits the int
         * type but falls outside both listed cases.
         */
        private int freezeDriverFundHours;//是否开启冻结,0-不开启,大于0数字-小时
        /**
         * Boolean wrapper, so it has a third state, null, beside true and false. Using it directly
         * in a condition unboxes it and throws NullPointerException when it is unset.
         * Boolean.TRUE.equals(value) instead treats null as false.
         */
        private Boolean designatedDriving;//	true（显示代驾）,false（不显示代驾）
        private Boolean pickupAndDelivery;//true（显示送单）,false（不显示送单）
        /**
         * Lower and upper are stored independently, and nothing keeps lower at or below upper. For
         * example, with lower 50 and upper 20, the check lower <= x && x <= upper is false for
         * every x.
         */
        private int remindRangeLower;
        private int remindRangeUpper;
        private int remindRoutineCount;
        /**
         * An int amount kept separately from the Double deposit field further down. Setting one
         * never updates the other.
         */
        private int depositMoney;
        /**
         * traceInterval and packInterval have no unit fixed here and read 0 when unset. A reader
         * using either as a divisor or a timer period has to handle 0 itself.
         */
        private int traceInterval;
        private int packInterval;
        private int styleType;
        /**
         * The popup strings (title, content, image) are each independent and null until set. A
         * popup may carry any subset of them.
         */
        private String title;
        private String popupContent;
        private String popupImage;
        /**
         * Only the number is stored. Nothing here ties a given type to which link string below is
         * filled, so with linkType 2, linkOutside may still be null.
         */
        private int linkType;//跳转链接类型：0无跳转 1跳转内部 2跳转外部
        /**
         * The Android and iOS inside links are separate strings. Setting one leaves the other
         * untouched, so an entry may carry a link for only one platform.
         */
        private String linkInsideAndroid;
        private String linkInsideIos;
        private String linkOutside;
        private String remark;
        /**
         * Held as text rather than a number, so it must be compared with equals. A value such as
         * "007" keeps its leading zeros.
         */
        private String userGroupingId;
        private String userGroupingName;
        private String driverAbnormalReportPromptText;// 司机异常上报提示文本
        /**
         * Each default-sort int in this class is an independent code. 0 is both a possible code
         * and the unset default.
         */
        private int designatedPureValetDefaultSort;
        /**
         * pickupShow, valetShow, pureValetShow and pureValet follow the same three-state Boolean
         * rule: null, true or false.
         */
        private Boolean pickupShow;
        private Boolean valetShow;
        private Boolean pureValetShow;
        private Boolean pureValet;
        /**
         * The current default is not clamped into its lower and upper bounds. With a range of 10
         * to 30, setting a current default of 40 keeps 40.
         */
        private int valetRemindRangeLower;
        private int valetRemindRangeUpper;
        private int valetCurrentDefaultVal;
        /**
         * The pure-valet default and range mirror the valet trio above but are stored separately.
         * Changing one trio never affects the other.
         */
        private int pureValetCurrentDefaultVal;// 纯陪驾
        private int pureValetRemindRangeLower;// 纯陪驾
        private int pureValetRemindRangeUpper;// 纯陪驾
        private Boolean hotListDisplay;//热门榜单(false隐藏,true展示)
        /**
         * The pickup trio follows the same unclamped rule as the valet and pure-valet trios.
         */
        private int pickupCurrentDefaultVal;
        private int pickupRemindRangeLower;
        private int pickupRemindRangeUpper;
        /**
         * Two separate int settings, one for pickup and one for designated driving. Setting one
         * leaves the other unchanged.
         */
        private int pickupModifyDestinationOnTrip;
        private int designatedDrivingModifyDestinationOnTrip;//代驾修改目的地弹框
        private int depositWaitTime;
        /**
         * Double wrapper, so a rate can be null, fractional or negative. Arithmetic on the
         * getter's result unboxes it and throws NullPointerException when the rate was never set.
         */
        private Double deliverOrderRate;
        private Double valetOrderRate;
        private Double deposit;//保证金额度
        private String orderReversText;//倒序提示
        private int allOrdersDefaultSort;//	全部单默认排序
        /**
         * open, roundDriver and roundOrder are three-state Booleans like the others. node,
         * frequency and maxRange are bare ints with no unit or range fixed here.
         */
        private Boolean open;
        private int node;
        private int frequency;
        private int maxRange;
        private Boolean roundDriver;
        private Boolean roundOrder;

        /**
         * null is a third outcome here, distinct from both hidden (false) and shown (true). Each
         * reader decides how to treat it.
         */
        private Boolean statisticsModuleDisplay;//	导航统计模块是否显示(false隐藏,true展示)
        private Boolean bannerDisplay;//Banner图,TRUE展示FalseTab数据列表页不展示banner
        /**
         * Int code that reads 0 when unset, so 0 must also be a meaningful default type for
         * readers.
         */
        private int defaultOrderType;//默认类型
        private Boolean iconDisplay;
        private Boolean orderTop;
        /**
         * No unit is fixed here, and 0 is the unset value; a reader using it as a duration gets an
         * immediate expiry unless it guards against 0.
         */
        private int orderPushDisplayTime;
        private int pickupAndDeliveryDefaultSort;//		送单默认排序
        private int designatedDrivingDefaultSort;//		代驾默认排序

        public int getDisplay() {
            return display;
        }

        public void setDisplay(int display) {
            this.display = display;
        }

        public int getCanBeClosed() {
            return canBeClosed;
        }

        public void setCanBeClosed(int canBeClosed) {
            this.canBeClosed = canBeClosed;
        }

        public int getClosedCountLimit() {
            return closedCountLimit;
        }

        public void setClosedCountLimit(int closedCountLimit) {
            this.closedCountLimit = closedCountLimit;
        }

        public String getUserGroupingId() {
            return userGroupingId;
        }

        public void setUserGroupingId(String userGroupingId) {
            this.userGroupingId = userGroupingId;
        }

        public String getUserGroupingName() {
            return userGroupingName;
        }

        public void setUserGroupingName(String userGroupingName) {
            this.userGroupingName = userGroupingName;
        }

        public String getDriverAbnormalReportPromptText() {
            return driverAbnormalReportPromptText;
        }

        public void setDriverAbnormalReportPromptText(String driverAbnormalReportPromptText) {
            this.driverAbnormalReportPromptText = driverAbnormalReportPromptText;
        }

        public int getDesignatedPureValetDefaultSort() {
            return designatedPureValetDefaultSort;
        }

        public void setDesignatedPureValetDefaultSort(int designatedPureValetDefaultSort) {
            this.designatedPureValetDefaultSort = designatedPureValetDefaultSort;
        }

        /**
         * Returns the wrapper as stored, null included; no default is substituted for a missing
         * value.
         */
        public Boolean getPickupShow() {
            return pickupShow;
        }

        public void setPickupShow(Boolean pickupShow) {
            this.pickupShow = pickupShow;
        }

        public Boolean getValetShow() {
            return valetShow;
        }

        public void setValetShow(Boolean valetShow) {
            this.valetShow = valetShow;
        }

        public Boolean getPureValetShow() {
            return pureValetShow;
        }

        public void setPureValetShow(Boolean pureValetShow) {
            this.pureValetShow = pureValetShow;
        }

        public Boolean getPureValet() {
            return pureValet;
        }

        public void setPureValet(Boolean pureValet) {
            this.pureValet = pureValet;
        }

        public int getPickupModifyDestinationOnTrip() {
            return pickupModifyDestinationOnTrip;
        }

        public void setPickupModifyDestinationOnTrip(int pickupModifyDestinationOnTrip) {
            this.pickupModifyDestinationOnTrip = pickupModifyDestinationOnTrip;
        }

        public int getValetCurrentDefaultVal() {
            return valetCurrentDefaultVal;
        }

        public void setValetCurrentDefaultVal(int valetCurrentDefaultVal) {
            this.valetCurrentDefaultVal = valetCurrentDefaultVal;
        }

        public int getValetRemindRangeLower() {
            return valetRemindRangeLower;
        }

        public void setValetRemindRangeLower(int valetRemindRangeLower) {
            this.valetRemindRangeLower = valetRemindRangeLower;
        }

        public int getValetRemindRangeUpper() {
            return valetRemindRangeUpper;
        }

        public void setValetRemindRangeUpper(int valetRemindRangeUpper) {
            this.valetRemindRangeUpper = valetRemindRangeUpper;
        }

        public int getPickupCurrentDefaultVal() {
            return pickupCurrentDefaultVal;
        }

        public void setPickupCurrentDefaultVal(int pickupCurrentDefaultVal) {
            this.pickupCurrentDefaultVal = pickupCurrentDefaultVal;
        }

        public int getPickupRemindRangeLower() {
            return pickupRemindRangeLower;
        }

        public void setPickupRemindRangeLower(int pickupRemindRangeLower) {
            this.pickupRemindRangeLower = pickupRemindRangeLower;
        }

        public int getPickupRemindRangeUpper() {
            return pickupRemindRangeUpper;
        }

        public void setPickupRemindRangeUpper(int pickupRemindRangeUpper) {
            this.pickupRemindRangeUpper = pickupRemindRangeUpper;
        }

        public String getOrderReversText() {
            return orderReversText;
        }

        public void setOrderReversText(String orderReversText) {
            this.orderReversText = orderReversText;
        }

        /**
         * May return null; callers doing arithmetic must check first, since unboxing null throws
         * NullPointerException.
         */
        public Double getDeposit() {
            return deposit;
        }

        public void setDeposit(Double deposit) {
            this.deposit = deposit;
        }

        public int getDepositWaitTime() {
            return depositWaitTime;
        }

        public void setDepositWaitTime(int depositWaitTime) {
            this.depositWaitTime = depositWaitTime;
        }

        public Double getValetOrderRate() {
            return valetOrderRate;
        }

        public void setValetOrderRate(Double valetOrderRate) {
            this.valetOrderRate = valetOrderRate;
        }

        public Double getDeliverOrderRate() {
            return deliverOrderRate;
        }

        public void setDeliverOrderRate(Double deliverOrderRate) {
            this.deliverOrderRate = deliverOrderRate;
        }

        public int getDesignatedDrivingModifyDestinationOnTrip() {
            return designatedDrivingModifyDestinationOnTrip;
        }

        public void setDesignatedDrivingModifyDestinationOnTrip(int designatedDrivingModifyDestinationOnTrip) {
            this.designatedDrivingModifyDestinationOnTrip = designatedDrivingModifyDestinationOnTrip;
        }

        public Boolean getOpen() {
            return open;
        }

        public void setOpen(Boolean open) {
            this.open = open;
        }

        public int getNode() {
            return node;
        }

        public void setNode(int node) {
            this.node = node;
        }

        public int getFrequency() {
            return frequency;
        }

        public void setFrequency(int frequency) {
            this.frequency = frequency;
        }

        public int getMaxRange() {
            return maxRange;
        }

        public void setMaxRange(int maxRange) {
            this.maxRange = maxRange;
        }

        public Boolean getRoundDriver() {
            return roundDriver;
        }

        public void setRoundDriver(Boolean roundDriver) {
            this.roundDriver = roundDriver;
        }

        public Boolean getRoundOrder() {
            return roundOrder;
        }

        public void setRoundOrder(Boolean roundOrder) {
            this.roundOrder = roundOrder;
        }

        public Boolean getStatisticsModuleDisplay() {
            return statisticsModuleDisplay;
        }

        public void setStatisticsModuleDisplay(Boolean statisticsModuleDisplay) {
            this.statisticsModuleDisplay = statisticsModuleDisplay;
        }

        public Boolean getBannerDisplay() {
            return bannerDisplay;
        }

        public void setBannerDisplay(Boolean bannerDisplay) {
            this.bannerDisplay = bannerDisplay;
        }

        public Boolean getIconDisplay() {
            return iconDisplay;
        }

        public void setIconDisplay(Boolean iconDisplay) {
            this.iconDisplay = iconDisplay;
        }

        public Boolean getOrderTop() {
            return orderTop;
        }

        public void setOrderTop(Boolean orderTop) {
            this.orderTop = orderTop;
        }

        public int getDefaultOrderType() {
            return defaultOrderType;
        }

        public void setDefaultOrderType(int defaultOrderType) {
            this.defaultOrderType = defaultOrderType;
        }

        public int getOrderPushDisplayTime() {
            return orderPushDisplayTime;
        }

        public void setOrderPushDisplayTime(int orderPushDisplayTime) {
            this.orderPushDisplayTime = orderPushDisplayTime;
        }

        public int getPickupAndDeliveryDefaultSort() {
            return pickupAndDeliveryDefaultSort;
        }

        public void setPickupAndDeliveryDefaultSort(int pickupAndDeliveryDefaultSort) {
            this.pickupAndDeliveryDefaultSort = pickupAndDeliveryDefaultSort;
        }

        public int getDesignatedDrivingDefaultSort() {
            return designatedDrivingDefaultSort;
        }

        public void setDesignatedDrivingDefaultSort(int designatedDrivingDefaultSort) {
            this.designatedDrivingDefaultSort = designatedDrivingDefaultSort;
        }

        public int getAllOrdersDefaultSort() {
            return allOrdersDefaultSort;
        }

        public void setAllOrdersDefaultSort(int allOrdersDefaultSort) {
            this.allOrdersDefaultSort = allOrdersDefaultSort;
        }

        public int getStartingPointDistance() {
            return startingPointDistance;
        }

        public void setStartingPointDistance(int startingPointDistance) {
            this.startingPointDistance = startingPointDistance;
        }

        public int getEndPointDistance() {
            return endPointDistance;
        }

        public void setEndPointDistance(int endPointDistance) {
            this.endPointDistance = endPointDistance;
        }

        public int getActiveOrderCount() {
            return activeOrderCount;
        }

        public void setActiveOrderCount(int activeOrderCount) {
            this.activeOrderCount = activeOrderCount;
        }

        public int getForbidPickDistance() {
            return forbidPickDistance;
        }

        public void setForbidPickDistance(int forbidPickDistance) {
            this.forbidPickDistance = forbidPickDistance;
        }

        public int getExtraChargeProof() {
            return extraChargeProof;
        }

        public void setExtraChargeProof(int extraChargeProof) {
            this.extraChargeProof = extraChargeProof;
        }

        public int getPendingTrafficOffensesServiceIntervention() {
            return pendingTrafficOffensesServiceIntervention;
        }

        public void setPendingTrafficOffensesServiceIntervention(int pendingTrafficOffensesServiceIntervention) {
            this.pendingTrafficOffensesServiceIntervention = pendingTrafficOffensesServiceIntervention;
        }

        public int getDeliveryConfirmCustomer() {
            return deliveryConfirmCustomer;
        }

        public void setDeliveryConfirmCustomer(int deliveryConfirmCustomer) {
            this.deliveryConfirmCustomer = deliveryConfirmCustomer;
        }

        public int getDesignatedDrivingConfirmCustomer() {
            return designatedDrivingConfirmCustomer;
        }

        public void setDesignatedDrivingConfirmCustomer(int designatedDrivingConfirmCustomer) {
            this.designatedDrivingConfirmCustomer = designatedDrivingConfirmCustomer;
        }

        public int getDesignatedDrivingWaitingFeeBeforeTrip() {
            return designatedDrivingWaitingFeeBeforeTrip;
        }

        public void setDesignatedDrivingWaitingFeeBeforeTrip(int designatedDrivingWaitingFeeBeforeTrip) {
            this.designatedDrivingWaitingFeeBeforeTrip = designatedDrivingWaitingFeeBeforeTrip;
        }

        public int getDesignatedDrivingWaitingFeeOnTrip() {
            return designatedDrivingWaitingFeeOnTrip;
        }

        public void setDesignatedDrivingWaitingFeeOnTrip(int designatedDrivingWaitingFeeOnTrip) {
            this.designatedDrivingWaitingFeeOnTrip = designatedDrivingWaitingFeeOnTrip;
        }

        public int getDesignatedDrivingAppearancePhotos() {
            return designatedDrivingAppearancePhotos;
        }

        public void setDesignatedDrivingAppearancePhotos(int designatedDrivingAppearancePhotos) {
            this.designatedDrivingAppearancePhotos = designatedDrivingAppearancePhotos;
        }

        public int getDesignatedDrivingDamagePhotos() {
            return designatedDrivingDamagePhotos;
        }

        public void setDesignatedDrivingDamagePhotos(int designatedDrivingDamagePhotos) {
            this.designatedDrivingDamagePhotos = designatedDrivingDamagePhotos;
        }

        public int getPickupAndDeliveryAppearancePhotos() {
            return pickupAndDeliveryAppearancePhotos;
        }

        public void setPickupAndDeliveryAppearancePhotos(int pickupAndDeliveryAppearancePhotos) {
            this.pickupAndDeliveryAppearancePhotos = pickupAndDeliveryAppearancePhotos;
        }

        public int getPickupAndDeliveryDamagePhotos() {
            return pickupAndDeliveryDamagePhotos;
        }

        public void setPickupAndDeliveryDamagePhotos(int pickupAndDeliveryDamagePhotos) {
            this.pickupAndDeliveryDamagePhotos = pickupAndDeliveryDamagePhotos;
        }

        public int getPickupAndDeliveryInteriorPhotos() {
            return pickupAndDeliveryInteriorPhotos;
        }

        public void setPickupAndDeliveryInteriorPhotos(int pickupAndDeliveryInteriorPhotos) {
            this.pickupAndDeliveryInteriorPhotos = pickupAndDeliveryInteriorPhotos;
        }

        public int getDesignatedDrivingCanSkinPhotos() {
            return designatedDrivingCanSkinPhotos;
        }

        public void setDesignatedDrivingCanSkinPhotos(int designatedDrivingCanSkinPhotos) {
            this.designatedDrivingCanSkinPhotos = designatedDrivingCanSkinPhotos;
        }

        public int getPickupAndDeliveryCanSkinPhotos() {
            return pickupAndDeliveryCanSkinPhotos;
        }

        public void setPickupAndDeliveryCanSkinPhotos(int pickupAndDeliveryCanSkinPhotos) {
            this.pickupAndDeliveryCanSkinPhotos = pickupAndDeliveryCanSkinPhotos;
        }

        public int getFreezeDriverFundHours() {
            return freezeDriverFundHours;
        }

        public void setFreezeDriverFundHours(int freezeDriverFundHours) {
            this.freezeDriverFundHours = freezeDriverFundHours;
        }

        public Boolean getDesignatedDriving() {
            return designatedDriving;
        }

        public void setDesignatedDriving(Boolean designatedDriving) {
            this.designatedDriving = designatedDriving;
        }

        public Boolean getPickupAndDelivery() {
            return pickupAndDelivery;
        }

        public void setPickupAndDelivery(Boolean pickupAndDelivery) {
            this.pickupAndDelivery = pickupAndDelivery;
        }

        public int getRemindRangeLower() {
            return remindRangeLower;
        }

        /**
         * Accepts any int without comparing it to remindRangeUpper, so the two setters can be
         * called in either order with the same end state.
         */
        public void setRemindRangeLower(int remindRangeLower) {
            this.remindRangeLower = remindRangeLower;
        }

        public int getRemindRangeUpper() {
            return remindRangeUpper;
        }

        public void setRemindRangeUpper(int remindRangeUpper) {
            this.remindRangeUpper = remindRangeUpper;
        }

        public int getRemindRoutineCount() {
            return remindRoutineCount;
        }

        public void setRemindRoutineCount(int remindRoutineCount) {
            this.remindRoutineCount = remindRoutineCount;
        }

        public int getDepositMoney() {
            return depositMoney;
        }

        public void setDepositMoney(int depositMoney) {
            this.depositMoney = depositMoney;
        }

        public int getTraceInterval() {
            return traceInterval;
        }

        public void setTraceInterval(int traceInterval) {
            this.traceInterval = traceInterval;
        }

        public int getPackInterval() {
            return packInterval;
        }

        public void setPackInterval(int packInterval) {
            this.packInterval = packInterval;
        }

        public int getStyleType() {
            return styleType;
        }

        public void setStyleType(int styleType) {
            this.styleType = styleType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPopupContent() {
            return popupContent;
        }

        public void setPopupContent(String popupContent) {
            this.popupContent = popupContent;
        }

        public String getPopupImage() {
            return popupImage;
        }

        public void setPopupImage(String popupImage) {
            this.popupImage = popupImage;
        }

        public int getLinkType() {
            return linkType;
        }

        public void setLinkType(int linkType) {
            this.linkType = linkType;
        }

        public String getLinkInsideAndroid() {
            return linkInsideAndroid;
        }

        public void setLinkInsideAndroid(String linkInsideAndroid) {
            this.linkInsideAndroid = linkInsideAndroid;
        }

        public String getLinkInsideIos() {
            return linkInsideIos;
        }

        public void setLinkInsideIos(String linkInsideIos) {
            this.linkInsideIos = linkInsideIos;
        }

        public String getLinkOutside() {
            return linkOutside;
        }

        public void setLinkOutside(String linkOutside) {
            this.linkOutside = linkOutside;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getPureValetCurrentDefaultVal() {
            return pureValetCurrentDefaultVal;
        }

        public void setPureValetCurrentDefaultVal(int pureValetCurrentDefaultVal) {
            this.pureValetCurrentDefaultVal = pureValetCurrentDefaultVal;
        }

        public int getPureValetRemindRangeLower() {
            return pureValetRemindRangeLower;
        }

        public void setPureValetRemindRangeLower(int pureValetRemindRangeLower) {
            this.pureValetRemindRangeLower = pureValetRemindRangeLower;
        }

        public int getPureValetRemindRangeUpper() {
            return pureValetRemindRangeUpper;
        }

        public void setPureValetRemindRangeUpper(int pureValetRemindRangeUpper) {
            this.pureValetRemindRangeUpper = pureValetRemindRangeUpper;
        }

        public Boolean getHotListDisplay() {
            return hotListDisplay;
        }

        /**
         * Passing null is allowed and makes getHotListDisplay return null, not false.
         */
        public void setHotListDisplay(Boolean hotListDisplay) {
            this.hotListDisplay = hotListDisplay;
        }
    }
}
