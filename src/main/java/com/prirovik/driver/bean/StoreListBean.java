/*
 * Store entry holding an int id, name, address, photo and fee, latitude and longitude as strings,
 * and a select flag. The select flag is the only field with a setter.
 */
package com.prirovik.driver.bean;

public class StoreListBean {
    private String fee;
    private int id;
    private String lat;
    private String lng;
    private boolean select;
    private String storeAddress;
    private String storeName;
    private String storePhoto;

    public String getFee() {
        return fee;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    /**
     * lat and lng are strings, so turning them into numbers, including handling null or malformed
     * text, is left to the caller.
     */
    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public int getId() {
        return id;
    }

    public boolean isSelect() {
        return select;
    }

    public String getStorePhoto() {
        return storePhoto;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
