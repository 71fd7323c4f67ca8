/*
 * Carries service contact settings as plain strings: number and number_digital, time, web_url, and
 * phone fields for car service verification, invoices, technology and verification. Every getter
 * returns its field as stored, null included.
 */
package com.prirovik.driver.bean;

public class ServiceBean {
    private String number;
    private String number_digital;
    private String time;
    private String car_service_verifyphone;
    private String web_url;
    private String invoice_service_phone;

    public String getInvoice_service_phone() {
        return invoice_service_phone;
    }

    public void setInvoice_service_phone(String invoice_service_phone) {
        this.invoice_service_phone = invoice_service_phone;
    }

    public String getWeb_url() {
        return web_url;
    }

    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }

    public String getCar_service_verifyphone() {
        return car_service_verifyphone;
    }

    public void setCar_service_verifyphone(String car_service_verifyphone) {
        this.car_service_verifyphone = car_service_verifyphone;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getNumber_digital() {
        return number_digital;
    }

    public void setNumber_digital(String number_digital) {
        this.number_digital = number_digital;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * technology_phone and verifyphone have getters but no setters, so within this class they stay
     * null unless something writes the fields directly.
     */
    private String technology_phone;
    private String verifyphone;

    public String getTechnology_phone() {
        return technology_phone;
    }

    public String getVerifyphone() {
        return verifyphone;
    }
}
