/*
 * Violation record linked to an order. It holds order and waybill numbers, origin and destination
 * city and district, and distance, total, type, description and punishment as strings. It also
 * holds the int values cancelRate, isAbnormal, isRelationOrder and violationNum. Every field is
 * read-only.
 */
package com.prirovik.driver.bean;

public class ViolationBean {
    private int cancelRate;
    private String destinationCity;
    private String destinationDistrict;
    /**
     * distance and total are strings, so any arithmetic needs the caller to parse them, including
     * handling null.
     */
    private String distance;
    /**
     * isAbnormal and isRelationOrder are int codes, not booleans; 0 is both a possible code and
     * the value read when the field was absent.
     */
    private int isAbnormal;
    private int isRelationOrder;
    private String orderno;
    private String originCity;
    private String originDistrict;
    private String punishWay;
    private String total;
    private String violationDesc;
    private int violationNum;
    private String violationType;
    private String waybillNo;

    public int getCancelRate() {
        return cancelRate;
    }

    public int getIsAbnormal() {
        return isAbnormal;
    }

    public int getViolationNum() {
        return violationNum;
    }

    public int getIsRelationOrder() {
        return isRelationOrder;
    }

    public String getTotal() {
        return total;
    }

    public String getOriginCity() {
        return originCity;
    }

    public String getOriginDistrict() {
        return originDistrict;
    }

    public String getDestinationCity() {
        return destinationCity;
    }

    public String getDestinationDistrict() {
        return destinationDistrict;
    }

    public String getDistance() {
        return distance;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public String getViolationType() {
        return violationType;
    }

    public String getPunishWay() {
        return punishWay;
    }

    public String getViolationDesc() {
        return violationDesc;
    }

    public String getOrderno() {
        return orderno;
    }
}
