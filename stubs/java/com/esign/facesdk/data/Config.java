// Stand-in for the eSign face-verification SDK (not served): the app key and licence.
package com.esign.facesdk.data;

public class Config {
    private String key;
    private String license;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }
}
