/*
 * Destination province and city strings, exposed read-only; unset ones read as null.
 */
package com.prirovik.driver.bean;

public class TransferOrderBean {
    private String destinationCity;
    private String destinationProvince;

    public String getDestinationCity() {
        return destinationCity;
    }

    public String getDestinationProvince() {
        return destinationProvince;
    }
}
