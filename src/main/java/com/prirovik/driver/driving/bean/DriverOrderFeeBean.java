/*
 * Gathers the fee breakdown of one order: the billing rule that applies, distances, wait times,
 * individual fees, totals with and without tip, and a trace search result. All fields are set and
 * read directly through accessors. Amounts and times are strings, and no total is derived from its
 * parts. A totalFee or totalWithTip that differs from the sum of the fees is passed on unchanged.
 * Both nested objects are held by reference and start as null.
 */
package com.prirovik.driver.driving.bean;

public class DriverOrderFeeBean {

    /**
     * Returned as the same object that was set. A caller that modifies the returned rule also
     * changes what this bean holds.
     */
    private BillingRuleByRegionAndDriverLicenseTypeDTO billingRuleByRegionAndDriverLicenseType;
    private String bizType;
    /**
     * distance and chargeDistance are separate strings. Nothing here relates them, so each must be
     * set on its own.
     */
    private String distance;
    private String distanceFee;
    /**
     * driverNetAmount, orderAmount and paidAmount are kept as given, and no relation between them
     * is enforced.
     */
    private String driverNetAmount;
    private String orderAmount;
    private String originCity;
    private String paidAmount;
    private String processWaitTime;
    private String serviceFee;
    private String startWaitTime;
    private String startingFee;
    private String surcharge;
    /**
     * totalFee, totalTipAmount and totalWithTip are stored separately. Setting one does not update
     * the others.
     */
    private String totalFee;
    private String totalTipAmount;
    private String totalWithTip;
    private String waitingFee;
    /**
     * tipType is the only primitive field in the class. An unset value reads as 0 rather than
     * null, unlike every other field here.
     */
    private int tipType;
    private String chargeDistance;

    public int getTipType() {
        return tipType;
    }

    public void setTipType(int tipType) {
        this.tipType = tipType;
    }

    public String getChargeDistance() {
        return chargeDistance;
    }

    public void setChargeDistance(String chargeDistance) {
        this.chargeDistance = chargeDistance;
    }

    /**
     * Declared among the accessors rather than with the other fields, but it behaves like them: it
     * stays null until setTraceSearchResp is called.
     */
    private TraceSearchRespDTO traceSearchResp;

    public String getSurcharge() {
        return surcharge;
    }

    public void setSurcharge(String surcharge) {
        this.surcharge = surcharge;
    }

    public String getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }

    public BillingRuleByRegionAndDriverLicenseTypeDTO getBillingRuleByRegionAndDriverLicenseType() {
        return billingRuleByRegionAndDriverLicenseType;
    }

    public void setBillingRuleByRegionAndDriverLicenseType(BillingRuleByRegionAndDriverLicenseTypeDTO billingRuleByRegionAndDriverLicenseType) {
        this.billingRuleByRegionAndDriverLicenseType = billingRuleByRegionAndDriverLicenseType;
    }

    public String getDistanceFee() {
        return distanceFee;
    }

    public void setDistanceFee(String distanceFee) {
        this.distanceFee = distanceFee;
    }

    public String getStartingFee() {
        return startingFee;
    }

    public void setStartingFee(String startingFee) {
        this.startingFee = startingFee;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    public String getWaitingFee() {
        return waitingFee;
    }

    public void setWaitingFee(String waitingFee) {
        this.waitingFee = waitingFee;
    }

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getDriverNetAmount() {
        return driverNetAmount;
    }

    public void setDriverNetAmount(String driverNetAmount) {
        this.driverNetAmount = driverNetAmount;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getOriginCity() {
        return originCity;
    }

    public void setOriginCity(String originCity) {
        this.originCity = originCity;
    }

    public String getProcessWaitTime() {
        return processWaitTime;
    }

    public void setProcessWaitTime(String processWaitTime) {
        this.processWaitTime = processWaitTime;
    }

    public String getStartWaitTime() {
        return startWaitTime;
    }

    public void setStartWaitTime(String startWaitTime) {
        this.startWaitTime = startWaitTime;
    }

    public String getTotalTipAmount() {
        return totalTipAmount;
    }

    public void setTotalTipAmount(String totalTipAmount) {
        this.totalTipAmount = totalTipAmount;
    }

    public String getTotalWithTip() {
        return totalWithTip;
    }

    public void setTotalWithTip(String totalWithTip) {
        this.totalWithTip = totalWithTip;
    }

    public TraceSearchRespDTO getTraceSearchResp() {
        return traceSearchResp;
    }

    public void setTraceSearchResp(TraceSearchRespDTO traceSearchResp) {
        this.traceSearchResp = traceSearchResp;
    }


}
