/*
 * Read-only route row: origin and destination city, mileage, transportFee and remark. All are
 * strings, so mileage and fee must be parsed before any numeric use.
 */
package com.prirovik.driver.bean;

public class NetworkEntryRouteBean {
    private String destinationCity;
    private String mileage;
    private String originCity;
    private String remark;
    private String transportFee;

    public String getOriginCity() {
        return originCity;
    }

    public String getDestinationCity() {
        return destinationCity;
    }

    public String getMileage() {
        return mileage;
    }

    public String getTransportFee() {
        return transportFee;
    }

    public String getRemark() {
        return remark;
    }
}
