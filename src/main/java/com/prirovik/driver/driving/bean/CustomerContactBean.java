/*
 * Holds contact details for several parties as plain mutable fields. Each party has a name string,
 * a phone string and an Integer flag marking whether that phone is a virtual number. Every
 * accessor reads or writes one field directly, with no validation, copying or defaulting, so a
 * caller gets back exactly what was set. All fields start as null, and the code requires no
 * particular order of calls.
 */
package com.prirovik.driver.driving.bean;

public class CustomerContactBean {

    /**
     * Boxed Integer rather than int, so an unset value reads back as null instead of 0. Callers
     * comparing it must check for null before unboxing.
     */
    private Integer recommendMan;
    private String customer;
    private String customerPhone;
    /**
     * Each phone field is followed by its own virtual-number flag, and the two are set separately.
     * Nothing here keeps a flag consistent with its phone, and changing the phone does not clear
     * the flag.
     */
    private Integer customerPhoneIsVirtualNumber;
    private String passenger;
    private String passengerPhone;
    private Integer passengerPhoneIsVirtualNumber;
    /**
     * The pickman/pickphone and startman/startphone groups repeat the same name, phone and flag
     * pattern as the customer and passenger groups.
     */
    private String pickman;
    private String pickphone;
    private Integer pickphoneIsVirtualNumber;
    private String startman;
    private String startphone;
    private Integer startphoneIsVirtualNumber;

    public Integer getRecommendMan() {
        return recommendMan;
    }

    public void setRecommendMan(Integer recommendMan) {
        this.recommendMan = recommendMan;
    }

    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    /**
     * Returns the boxed flag as stored. Auto-unboxing a null result into an int throws
     * NullPointerException.
     */
    public Integer getCustomerPhoneIsVirtualNumber() {
        return customerPhoneIsVirtualNumber;
    }

    public void setCustomerPhoneIsVirtualNumber(Integer customerPhoneIsVirtualNumber) {
        this.customerPhoneIsVirtualNumber = customerPhoneIsVirtualNumber;
    }

    public String getPassenger() {
        return passenger;
    }

    public void setPassenger(String passenger) {
        this.passenger = passenger;
    }

    public String getPassengerPhone() {
        return passengerPhone;
    }

    public void setPassengerPhone(String passengerPhone) {
        this.passengerPhone = passengerPhone;
    }

    public Integer getPassengerPhoneIsVirtualNumber() {
        return passengerPhoneIsVirtualNumber;
    }

    public void setPassengerPhoneIsVirtualNumber(Integer passengerPhoneIsVirtualNumber) {
        this.passengerPhoneIsVirtualNumber = passengerPhoneIsVirtualNumber;
    }

    public String getPickman() {
        return pickman;
    }

    public void setPickman(String pickman) {
        this.pickman = pickman;
    }

    public String getPickphone() {
        return pickphone;
    }

    public void setPickphone(String pickphone) {
        this.pickphone = pickphone;
    }

    public Integer getPickphoneIsVirtualNumber() {
        return pickphoneIsVirtualNumber;
    }

    public void setPickphoneIsVirtualNumber(Integer pickphoneIsVirtualNumber) {
        this.pickphoneIsVirtualNumber = pickphoneIsVirtualNumber;
    }

    public String getStartman() {
        return startman;
    }

    public void setStartman(String startman) {
        this.startman = startman;
    }

    public String getStartphone() {
        return startphone;
    }

    public void setStartphone(String startphone) {
        this.startphone = startphone;
    }

    public Integer getStartphoneIsVirtualNumber() {
        return startphoneIsVirtualNumber;
    }

    public void setStartphoneIsVirtualNumber(Integer startphoneIsVirtualNumber) {
        this.startphoneIsVirtualNumber = startphoneIsVirtualNumber;
    }
}
