/*
 * Describes the billing rules for one city and driver license type, grouped into a distance fee
 * rule and a waiting fee rule. The outer class holds these two rule objects plus the city and
 * license strings. The distance rule in turn holds starting-price and distance tiers, multiplier
 * limits and price descriptions. Each class is a plain getter and setter bean with no logic, so
 * any calculation with these values happens in callers. Every field is an object type, so each
 * reads null until set.
 */
package com.prirovik.driver.driving.bean;

import java.util.List;

public class BillingRuleByRegionAndDriverLicenseTypeDTO {

    private String city;
    /**
     * Either rule object may be null if it was never set, so callers must check before reading
     * nested fields.
     */
    private DistanceFeeRuleDTO distanceFeeRule;
    /**
     * This license type is separate from drivingLicenseType inside DistanceFeeRuleDTO, and nothing
     * here keeps the two equal.
     */
    private String driverLicenseType;
    private WaitingFeeRuleDTO waitingFeeRule;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public DistanceFeeRuleDTO getDistanceFeeRule() {
        return distanceFeeRule;
    }

    public void setDistanceFeeRule(DistanceFeeRuleDTO distanceFeeRule) {
        this.distanceFeeRule = distanceFeeRule;
    }

    public String getDriverLicenseType() {
        return driverLicenseType;
    }

    public void setDriverLicenseType(String driverLicenseType) {
        this.driverLicenseType = driverLicenseType;
    }

    public WaitingFeeRuleDTO getWaitingFeeRule() {
        return waitingFeeRule;
    }

    public void setWaitingFeeRule(WaitingFeeRuleDTO waitingFeeRule) {
        this.waitingFeeRule = waitingFeeRule;
    }

    /**
     * As a static nested class, it can be instantiated without an instance of the outer class.
     */
    public static class DistanceFeeRuleDTO {

        /**
         * Holds a single distance tier apart from the tiered list below. The getter returns
         * whatever object was set, with no lookup against the list.
         */
        private DistanceTieredPricingRuleHitDTO distanceTieredPricingRuleHit;
        private String distancePriceDescription;
        private String drivingLicenseType;
        /**
         * The multiples are boxed Doubles, so a missing value is null rather than 0.0, and
         * unboxing one without a check throws NullPointerException.
         */
        private Double inputMaxMultiple;
        /**
         * Kept as a string rather than a boolean, so callers must compare its text to act on it.
         */
        private String priceNotBeLowered;
        private Double slidewayMaxMultiple;
        private Double slidewayMinMultiple;
        private Double startingDistance;
        /**
         * Both description strings are display text stored as given, separate from the numeric
         * fields beside them.
         */
        private String startingPriceDescription;
        /**
         * The lists are stored by reference: the setter keeps the caller's list and the getter
         * returns that same object.
         */
        private List<TieredDistancePricingRulesDTO> tieredDistancePricingRules;
        private TieredStartingPricingRuleHitDTO tieredStartingPricingRuleHit;
        private List<TieredStartingPricingRulesDTO> tieredStartingPricingRules;
        /**
         * Both total-amount limits are strings even though the sibling multiples are Doubles, so
         * they need parsing before any comparison with those.
         */
        private String totalAmountMaxLimit;
        private String totalAmountMaxMultiple;

        public DistanceTieredPricingRuleHitDTO getDistanceTieredPricingRuleHit() {
            return distanceTieredPricingRuleHit;
        }

        public void setDistanceTieredPricingRuleHit(DistanceTieredPricingRuleHitDTO distanceTieredPricingRuleHit) {
            this.distanceTieredPricingRuleHit = distanceTieredPricingRuleHit;
        }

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

        public Double getInputMaxMultiple() {
            return inputMaxMultiple;
        }

        public void setInputMaxMultiple(Double inputMaxMultiple) {
            this.inputMaxMultiple = inputMaxMultiple;
        }

        public String getPriceNotBeLowered() {
            return priceNotBeLowered;
        }

        public void setPriceNotBeLowered(String priceNotBeLowered) {
            this.priceNotBeLowered = priceNotBeLowered;
        }

        public Double getSlidewayMaxMultiple() {
            return slidewayMaxMultiple;
        }

        public void setSlidewayMaxMultiple(Double slidewayMaxMultiple) {
            this.slidewayMaxMultiple = slidewayMaxMultiple;
        }

        public Double getSlidewayMinMultiple() {
            return slidewayMinMultiple;
        }

        public void setSlidewayMinMultiple(Double slidewayMinMultiple) {
            this.slidewayMinMultiple = slidewayMinMultiple;
        }

        public Double getStartingDistance() {
            return startingDistance;
        }

        public void setStartingDistance(Double startingDistance) {
            this.startingDistance = startingDistance;
        }

        public String getStartingPriceDescription() {
            return startingPriceDescription;
        }

        public void setStartingPriceDescription(String startingPriceDescription) {
            this.startingPriceDescription = startingPriceDescription;
        }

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

        public String getTotalAmountMaxLimit() {
            return totalAmountMaxLimit;
        }

        public void setTotalAmountMaxLimit(String totalAmountMaxLimit) {
            this.totalAmountMaxLimit = totalAmountMaxLimit;
        }

        public String getTotalAmountMaxMultiple() {
            return totalAmountMaxMultiple;
        }

        public void setTotalAmountMaxMultiple(String totalAmountMaxMultiple) {
            this.totalAmountMaxMultiple = totalAmountMaxMultiple;
        }

        /**
         * Holds a start distance, an end distance and a unit price, with billingMode as free text.
         * Nothing checks that startDistance is below endDistance or that any value is set.
         */
        public static class DistanceTieredPricingRuleHitDTO {

            private String billingMode;
            private Double endDistance;
            private Double startDistance;
            private Double unitPrice;

            public Double getStartDistance() {
                return startDistance;
            }

            public void setStartDistance(Double startDistance) {
                this.startDistance = startDistance;
            }

            public Double getEndDistance() {
                return endDistance;
            }

            public void setEndDistance(Double endDistance) {
                this.endDistance = endDistance;
            }

            public Double getUnitPrice() {
                return unitPrice;
            }

            public void setUnitPrice(Double unitPrice) {
                this.unitPrice = unitPrice;
            }

            public String getBillingMode() {
                return billingMode;
            }

            public void setBillingMode(String billingMode) {
                this.billingMode = billingMode;
            }
        }

        public static class TieredDistancePricingRulesDTO {
        }


        public static class TieredStartingPricingRulesDTO {
        }
        /**
         * Holds a time window as starting and ending time strings plus a fee. The times are never
         * parsed here, so any format is stored as given and must be interpreted by callers.
         */
        public static class TieredStartingPricingRuleHitDTO {

            private String endingTime;
            /**
             * fee is a boxed Double and reads null when absent.
             */
            private Double fee;
            private String startingTime;

            public String getEndingTime() {
                return endingTime;
            }

            public void setEndingTime(String endingTime) {
                this.endingTime = endingTime;
            }

            public Double getFee() {
                return fee;
            }

            public void setFee(Double fee) {
                this.fee = fee;
            }

            public String getStartingTime() {
                return startingTime;
            }

            public void setStartingTime(String startingTime) {
                this.startingTime = startingTime;
            }
        }
    }

    /**
     * Holds the waiting fee terms: a free waiting time, a maximum duration, an additional fee and
     * a text description, each of which may be null.
     */
    public static class WaitingFeeRuleDTO {

        private Double additionalFee;
        private String describe;
        /**
         * Integer time amounts whose unit is not fixed here; freeWaitingTime and maxDuration are
         * not checked against each other.
         */
        private Integer freeWaitingTime;
        private Integer maxDuration;

        public Double getAdditionalFee() {
            return additionalFee;
        }

        public void setAdditionalFee(Double additionalFee) {
            this.additionalFee = additionalFee;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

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
}
