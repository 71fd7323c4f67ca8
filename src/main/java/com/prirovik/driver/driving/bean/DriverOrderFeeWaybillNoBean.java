/*
 * Groups the fee data of one order into three parts, each held in a nested static class: a fee
 * breakdown, a distance pricing rule set and a waiting fee rule. Every field is private and has a
 * plain getter and setter, so nothing here is computed, checked or converted. Any totals, tier
 * lookups or limits are worked out by callers. Many fee and multiple values are Strings, which
 * callers must parse and guard against null or non-numeric text. Setters store the object or list
 * they receive by reference and do not copy it.
 */
package com.prirovik.driver.driving.bean;

import java.util.List;

/**
 * Each of the three parts starts null and is set on its own, so any one may be missing. A caller
 * must check a part before reading through it.
 */
public class DriverOrderFeeWaybillNoBean {

    private FeeDetailDTO feeDetail;

    private DistanceFeeRuleDTO distanceFeeRule;

    private WaitingFeeRuleDTO waitingFeeRule;

    public DistanceFeeRuleDTO getDistanceFeeRule() {
        return distanceFeeRule;
    }

    public void setDistanceFeeRule(DistanceFeeRuleDTO distanceFeeRule) {
        this.distanceFeeRule = distanceFeeRule;
    }

    public FeeDetailDTO getFeeDetail() {
        return feeDetail;
    }

    public void setFeeDetail(FeeDetailDTO feeDetail) {
        this.feeDetail = feeDetail;
    }

    public WaitingFeeRuleDTO getWaitingFeeRule() {
        return waitingFeeRule;
    }

    public void setWaitingFeeRule(WaitingFeeRuleDTO waitingFeeRule) {
        this.waitingFeeRule = waitingFeeRule;
    }

    /**
     * The fee is held as text while both time values are boxed Integers. Assigning an unset time
     * to an int throws a NullPointerException on unboxing.
     */
    public static class WaitingFeeRuleDTO {

        private String additionalFee;
        private String describe;
        private Integer freeWaitingTime;
        private Integer maxDuration;

        public String getAdditionalFee() {
            return additionalFee;
        }

        public void setAdditionalFee(String additionalFee) {
            this.additionalFee = additionalFee;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        /**
         * Returns null rather than 0 when the value was never set. A caller that treats null as no
         * free time must do that mapping itself.
         */
        public Integer getFreeWaitingTime() {
            return freeWaitingTime;
        }

        public void setFreeWaitingTime(Integer freeWaitingTime) {
            this.freeWaitingTime = freeWaitingTime;
        }

        public Integer getMaxDuration() {
            return maxDuration;
        }

        public void setMaxDuration(Integer maxDuration) {
            this.maxDuration = maxDuration;
        }
    }

    /**
     * Flat fee breakdown whose parts are stored side by side with no link between them. For
     * example, calling setBaseFare leaves amount unchanged, so a caller that edits one part must
     * update amount and any other dependent totals itself.
     */
    public static class FeeDetailDTO {
        /**
         * A primitive boolean defaults to false, so a value that was never set reads the same as
         * an explicit false.
         */
        private boolean existViolation;

        /**
         * A primitive double defaults to 0.0, so a missing distance can't be told apart from a
         * real zero.
         */
        private double totalDistance;
        private String baseFare;
        private String distanceFee;
        private String serviceFee;
        private String amount;
        private Integer id;
        private String orderNo;
        /**
         * Stored as text like the other fee parts, so a value such as "3.00" must be parsed before
         * it is subtracted or compared.
         */
        private String discountAmount;

        /**
         * A primitive int defaults to 0. No set of allowed values is enforced, so any integer
         * passes through unchanged.
         */
        private int tipType;
        private String topAmount;
        private String topPromptContent;
        /**
         * Both wait times are boxed and stay null until set, unlike tipType and totalDistance,
         * which default to zero.
         */
        private Integer startWaitTime;
        private Integer processWaitTime;

        private String surcharge;
        private String surchargeDesc;
        private String surchargeUrl;
        private String waitFee;
        private String waybillNo;
        /**
         * An Integer flag rather than a boolean, so it can hold null or any number, and no meaning
         * is attached to its values here.
         */
        private Integer paySurchargeFlag;
        private String driverNetAmount;
        private String couponId;//优惠券ID
        private String onePrice;
        private String totalTipAmount;
        private String driverDiscountAmount;//司机优惠券补贴
        /**
         * Nested control block that stays null until set, so reads through it need a null check.
         */
        private ValetDriverFeeControlRespBean valetDriverFeeControlResp;

        public String getTopPromptContent() {
            return topPromptContent;
        }

        public void setTopPromptContent(String topPromptContent) {
            this.topPromptContent = topPromptContent;
        }

        public String getCouponId() {
            return couponId;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public String getDriverDiscountAmount() {
            return driverDiscountAmount;
        }

        public void setDriverDiscountAmount(String driverDiscountAmount) {
            this.driverDiscountAmount = driverDiscountAmount;
        }

        public int getTipType() {
            return tipType;
        }

        public void setTipType(int tipType) {
            this.tipType = tipType;
        }

        public String getTopAmount() {
            return topAmount;
        }

        public void setTopAmount(String topAmount) {
            this.topAmount = topAmount;
        }

        public String getOnePrice() {
            return onePrice;
        }

        public void setOnePrice(String onePrice) {
            this.onePrice = onePrice;
        }

        public Integer getPaySurchargeFlag() {
            return paySurchargeFlag;
        }

        public void setPaySurchargeFlag(Integer paySurchargeFlag) {
            this.paySurchargeFlag = paySurchargeFlag;
        }

        public Integer getProcessWaitTime() {
            return processWaitTime;
        }

        public void setProcessWaitTime(Integer processWaitTime) {
            this.processWaitTime = processWaitTime;
        }

        public Integer getStartWaitTime() {
            return startWaitTime;
        }

        public void setStartWaitTime(Integer startWaitTime) {
            this.startWaitTime = startWaitTime;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getBaseFare() {
            return baseFare;
        }

        public void setBaseFare(String baseFare) {
            this.baseFare = baseFare;
        }

        public String getDiscountAmount() {
            return discountAmount;
        }

        public void setDiscountAmount(String discountAmount) {
            this.discountAmount = discountAmount;
        }

        public String getDistanceFee() {
            return distanceFee;
        }

        public void setDistanceFee(String distanceFee) {
            this.distanceFee = distanceFee;
        }

        public String getDriverNetAmount() {
            return driverNetAmount;
        }

        public void setDriverNetAmount(String driverNetAmount) {
            this.driverNetAmount = driverNetAmount;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getServiceFee() {
            return serviceFee;
        }

        public void setServiceFee(String serviceFee) {
            this.serviceFee = serviceFee;
        }

        public String getSurcharge() {
            return surcharge;
        }

        public void setSurcharge(String surcharge) {
            this.surcharge = surcharge;
        }

        public String getSurchargeDesc() {
            return surchargeDesc;
        }

        public void setSurchargeDesc(String surchargeDesc) {
            this.surchargeDesc = surchargeDesc;
        }

        public String getSurchargeUrl() {
            return surchargeUrl;
        }

        public void setSurchargeUrl(String surchargeUrl) {
            this.surchargeUrl = surchargeUrl;
        }

        public double getTotalDistance() {
            return totalDistance;
        }

        public void setTotalDistance(double totalDistance) {
            this.totalDistance = totalDistance;
        }

        public String getTotalTipAmount() {
            return totalTipAmount;
        }

        public void setTotalTipAmount(String totalTipAmount) {
            this.totalTipAmount = totalTipAmount;
        }

        public String getWaitFee() {
            return waitFee;
        }

        public void setWaitFee(String waitFee) {
            this.waitFee = waitFee;
        }

        public String getWaybillNo() {
            return waybillNo;
        }

        public void setWaybillNo(String waybillNo) {
            this.waybillNo = waybillNo;
        }

        /**
         * Uses the is prefix that the JavaBeans convention gives a boolean getter, so
         * bean-property tools expose it as the property existViolation.
         */
        public boolean isExistViolation() {
            return existViolation;
        }

        public void setExistViolation(boolean existViolation) {
            this.existViolation = existViolation;
        }

        public ValetDriverFeeControlRespBean getValetDriverFeeControlResp() {
            return valetDriverFeeControlResp;
        }

        public void setValetDriverFeeControlResp(ValetDriverFeeControlRespBean valetDriverFeeControlResp) {
            this.valetDriverFeeControlResp = valetDriverFeeControlResp;
        }

        /**
         * Unlike the outer fee parts, these values are boxed numbers rather than text. For
         * example, an extra charge arrives as 12.5 and needs no parsing, but arithmetic on any of
         * the four fields still needs a null check before unboxing.
         */
        public static class ValetDriverFeeControlRespBean {

            /**
             * A boxed Double that stays null until set. No range is enforced, so a negative value
             * or one above 1 is kept as given.
             */
            private Double raiseMsgFeeRatio;
            private Integer raiseInformationFeeOrderNum;
            private Integer raiseMsgFeeOrderNum;
            private Double extraChargeAmount;

            public Double getRaiseMsgFeeRatio() {
                return raiseMsgFeeRatio;
            }

            public void setRaiseMsgFeeRatio(Double raiseMsgFeeRatio) {
                this.raiseMsgFeeRatio = raiseMsgFeeRatio;
            }

            public Integer getRaiseInformationFeeOrderNum() {
                return raiseInformationFeeOrderNum;
            }

            public void setRaiseInformationFeeOrderNum(Integer raiseInformationFeeOrderNum) {
                this.raiseInformationFeeOrderNum = raiseInformationFeeOrderNum;
            }

            public Integer getRaiseMsgFeeOrderNum() {
                return raiseMsgFeeOrderNum;
            }

            public void setRaiseMsgFeeOrderNum(Integer raiseMsgFeeOrderNum) {
                this.raiseMsgFeeOrderNum = raiseMsgFeeOrderNum;
            }

            public Double getExtraChargeAmount() {
                return extraChargeAmount;
            }

            public void setExtraChargeAmount(Double extraChargeAmount) {
                this.extraChargeAmount = extraChargeAmount;
            }
        }
    }

    /**
     * Holds pricing limits and descriptions alongside three pairs made of a list of rules and one
     * hit entry. Nothing here checks that a hit entry matches an item of its list, or that the
     * lists are sorted or non-empty.
     */
    public static class DistanceFeeRuleDTO {

        private String distancePriceDescription;
        private String drivingLicenseType;
        /**
         * The multiple limits in this class are text, except totalAmountMaxMultiple, which is a
         * double, so callers parse these three before comparing them with it.
         */
        private String inputMaxMultiple;
        private String priceNotBeLowered;
        private String slidewayMaxMultiple;
        private String slidewayMinMultiple;
        /**
         * A primitive double defaults to 0.0, so an unset starting distance reads as zero.
         */
        private double startingDistance;
        private String startingPriceDescription;
        /**
         * Defaults to 0.0 rather than null, so an absent multiple can't be told apart from an
         * explicit zero.
         */
        private double totalAmountMaxMultiple;
        private TieredDistancePricingRuleHitDTO tieredDistancePricingRuleHit;
        /**
         * Each list field may be null or empty. The getter returns the stored list itself, so
         * changes made through it alter this bean.
         */
        private List<TieredDistancePricingRulesDTO> tieredDistancePricingRules;
        private TieredStartingPricingRuleHitDTO tieredStartingPricingRuleHit;
        private List<TieredStartingPricingRulesDTO> tieredStartingPricingRules;
        private List<DistanceTieredPricingRulesDTO> distanceTieredPricingRules;
        private DistanceTieredPricingRuleHitDTO distanceTieredPricingRuleHit;

        public String getDistancePriceDescription() {
            return distancePriceDescription;
        }

        public void setDistancePriceDescription(String distancePriceDescription) {
            this.distancePriceDescription = distancePriceDescription;
        }

        public String getDrivingLicenseType() {
            return drivingLicenseType;
        }

        public void setDrivingLicenseType(String drivingLicenseType) {
            this.drivingLicenseType = drivingLicenseType;
        }

        public String getInputMaxMultiple() {
            return inputMaxMultiple;
        }

        public void setInputMaxMultiple(String inputMaxMultiple) {
            this.inputMaxMultiple = inputMaxMultiple;
        }

        public String getPriceNotBeLowered() {
            return priceNotBeLowered;
        }

        public void setPriceNotBeLowered(String priceNotBeLowered) {
            this.priceNotBeLowered = priceNotBeLowered;
        }

        public String getSlidewayMaxMultiple() {
            return slidewayMaxMultiple;
        }

        public void setSlidewayMaxMultiple(String slidewayMaxMultiple) {
            this.slidewayMaxMultiple = slidewayMaxMultiple;
        }

        public String getSlidewayMinMultiple() {
            return slidewayMinMultiple;
        }

        public void setSlidewayMinMultiple(String slidewayMinMultiple) {
            this.slidewayMinMultiple = slidewayMinMultiple;
        }

        public double getStartingDistance() {
            return startingDistance;
        }

        public void setStartingDistance(double startingDistance) {
            this.startingDistance = startingDistance;
        }

        public String getStartingPriceDescription() {
            return startingPriceDescription;
        }

        public void setStartingPriceDescription(String startingPriceDescription) {
            this.startingPriceDescription = startingPriceDescription;
        }

        public TieredDistancePricingRuleHitDTO getTieredDistancePricingRuleHit() {
            return tieredDistancePricingRuleHit;
        }

        public void setTieredDistancePricingRuleHit(TieredDistancePricingRuleHitDTO tieredDistancePricingRuleHit) {
            this.tieredDistancePricingRuleHit = tieredDistancePricingRuleHit;
        }

        /**
         * Returns the field reference directly, so adding to or clearing the returned list changes
         * what later calls see.
         */
        public List<TieredDistancePricingRulesDTO> getTieredDistancePricingRules() {
            return tieredDistancePricingRules;
        }

        public void setTieredDistancePricingRules(List<TieredDistancePricingRulesDTO> tieredDistancePricingRules) {
            this.tieredDistancePricingRules = tieredDistancePricingRules;
        }

        public TieredStartingPricingRuleHitDTO getTieredStartingPricingRuleHit() {
            return tieredStartingPricingRuleHit;
        }

        public void setTieredStartingPricingRuleHit(TieredStartingPricingRuleHitDTO tieredStartingPricingRuleHit) {
            this.tieredStartingPricingRuleHit = tieredStartingPricingRuleHit;
        }

        public List<TieredStartingPricingRulesDTO> getTieredStartingPricingRules() {
            return tieredStartingPricingRules;
        }

        public void setTieredStartingPricingRules(List<TieredStartingPricingRulesDTO> tieredStartingPricingRules) {
            this.tieredStartingPricingRules = tieredStartingPricingRules;
        }

        public double getTotalAmountMaxMultiple() {
            return totalAmountMaxMultiple;
        }

        public void setTotalAmountMaxMultiple(double totalAmountMaxMultiple) {
            this.totalAmountMaxMultiple = totalAmountMaxMultiple;
        }

        /**
         * The starting and ending times are plain Strings. No format or ordering between them is
         * enforced, so callers must parse and compare them themselves.
         */
        public static class TieredDistancePricingRuleHitDTO {

            private String endingTime;
            private String fee;
            private String startingTime;

            public String getEndingTime() {
                return endingTime;
            }

            public void setEndingTime(String endingTime) {
                this.endingTime = endingTime;
            }

            public String getFee() {
                return fee;
            }

            public void setFee(String fee) {
                this.fee = fee;
            }

            public String getStartingTime() {
                return startingTime;
            }

            public void setStartingTime(String startingTime) {
                this.startingTime = startingTime;
            }
        }

        public static class TieredDistancePricingRulesDTO {
        }

        public static class TieredStartingPricingRuleHitDTO {
        }

        /**
         * Returns null when the list was never set, rather than an empty list, so callers
         * iterating it must check for null first.
         */
        public List<DistanceTieredPricingRulesDTO> getDistanceTieredPricingRules() {
            return distanceTieredPricingRules;
        }

        public void setDistanceTieredPricingRules(List<DistanceTieredPricingRulesDTO> distanceTieredPricingRules) {
            this.distanceTieredPricingRules = distanceTieredPricingRules;
        }

        public DistanceTieredPricingRuleHitDTO getDistanceTieredPricingRuleHit() {
            return distanceTieredPricingRuleHit;
        }

        public void setDistanceTieredPricingRuleHit(DistanceTieredPricingRuleHitDTO distanceTieredPricingRuleHit) {
            this.distanceTieredPricingRuleHit = distanceTieredPricingRuleHit;
        }

        public static class TieredStartingPricingRulesDTO {
        }
        /**
         * One distance tier, bounded by startDistance and endDistance, with a billing mode and a
         * unit price. Nothing here checks that start is below end or that neighbouring tiers meet
         * without gaps or overlap. Whether a bound is inclusive is left to callers.
         */
        public static class DistanceTieredPricingRulesDTO {

            private String billingMode;
            /**
             * Boxed Doubles that may be null. An open-ended last tier could show up as a null end,
             * and a caller comparing distances must handle that case.
             */
            private Double endDistance;
            private Double startDistance;
            private Double unitPrice;

            public String getBillingMode() {
                return billingMode;
            }

            public void setBillingMode(String billingMode) {
                this.billingMode = billingMode;
            }

            public Double getEndDistance() {
                return endDistance;
            }

            public void setEndDistance(Double endDistance) {
                this.endDistance = endDistance;
            }

            public Double getStartDistance() {
                return startDistance;
            }

            public void setStartDistance(Double startDistance) {
                this.startDistance = startDistance;
            }

            public Double getUnitPrice() {
                return unitPrice;
            }

            public void setUnitPrice(Double unitPrice) {
                this.unitPrice = unitPrice;
            }
        }
        /**
         * Has the same four fields as a tier but is a separate class, so an item from
         * distanceTieredPricingRules can't be assigned to distanceTieredPricingRuleHit directly.
         * Copying one into the other needs a set call for each field.
         */
        public static class DistanceTieredPricingRuleHitDTO {

            private String billingMode;
            private Double endDistance;
            private Double startDistance;
            private Double unitPrice;

            public String getBillingMode() {
                return billingMode;
            }

            public void setBillingMode(String billingMode) {
                this.billingMode = billingMode;
            }

            public Double getEndDistance() {
                return endDistance;
            }

            public void setEndDistance(Double endDistance) {
                this.endDistance = endDistance;
            }

            public Double getStartDistance() {
                return startDistance;
            }

            public void setStartDistance(Double startDistance) {
                this.startDistance = startDistance;
            }

            public Double getUnitPrice() {
                return unitPrice;
            }

            public void setUnitPrice(Double unitPrice) {
                this.unitPrice = unitPrice;
            }
        }
    }
}
