// Stand-in for the app's patched TUIKit TUIChat module (not served): the app's location message
// payload (JSON of a custom IM message, businessID "text_location"; also an intent extra).
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

public class LocationIMBean implements Serializable {
    private String businessID;
    private String title;
    private String address;
    private double latitude;
    private double longitude;

    public void setBusinessID(String businessID) {
        this.businessID = businessID;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
