/*
 * Holds an OAID certificate URL string in a package-private field that reads null until set.
 */
package com.prirovik.driver.bean;

public class OaidCertUrlBean {
    String oaidCertUrl;

    public String getOaidCertUrl() {
        return oaidCertUrl;
    }

    public void setOaidCertUrl(String oaidCertUrl) {
        this.oaidCertUrl = oaidCertUrl;
    }
}
