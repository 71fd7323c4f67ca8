/*
 * Pairs an advert type label with its data as two strings, both given to the only constructor and
 * replaceable afterwards through the setters.
 */
package com.prirovik.driver.bean;

public class AppAdBean {
    String adType;
    String adData;

    public AppAdBean(String adType, String adData) {
        this.adType = adType;
        this.adData = adData;
    }

    public String getAdType() {
        return adType;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public String getAdData() {
        return adData;
    }

    public void setAdData(String adData) {
        this.adData = adData;
    }
}
