/*
 * Holds two QR code strings, for wx and ali, plus a pay amount as text and a taxation amount as a
 * double.
 */
package com.prirovik.driver.bean;

public class PayQRBean {

    /**
     * wx_qrcode :
     * ali_qrcode :
     */

    private String wx_qrcode;
    private String ali_qrcode;

    public String getWx_qrcode() {
        return wx_qrcode;
    }

    public void setWx_qrcode(String wx_qrcode) {
        this.wx_qrcode = wx_qrcode;
    }

    public String getAli_qrcode() {
        return ali_qrcode;
    }

    public void setAli_qrcode(String ali_qrcode) {
        this.ali_qrcode = ali_qrcode;
    }

    /**
     * These two have getters only, so only reflection or code inside the class can fill them;
     * taxationAmount reads 0.0 when unset.
     */
    private String payAmount;
    private double taxationAmount;

    public String getPayAmount() {
        return payAmount;
    }

    public double getTaxationAmount() {
        return taxationAmount;
    }
}
