/*
 * Write-only city choice: city, latitude and longitude as strings, with setters but no getters to
 * read them back.
 */
package com.prirovik.driver.bean;

public class SelectCityBean {
    private String city;
    private String latitude;
    private String longitude;

    public void setCity(String city) {
        this.city = city;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
