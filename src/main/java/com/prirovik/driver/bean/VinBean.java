/*
 * Holds a vin string and the URL of its picture, both read-only.
 */
package com.prirovik.driver.bean;

public class VinBean {
    private String vin;
    private String vinPictureUrl;

    public String getVinPictureUrl() {
        return vinPictureUrl;
    }

    public String getVin() {
        return vin;
    }
}
