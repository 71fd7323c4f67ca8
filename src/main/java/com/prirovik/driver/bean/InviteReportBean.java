/*
 * Holds three invite report counts as strings: registrations, published orders and finished
 * orders. Each may be null until set and needs parsing before any arithmetic.
 */
package com.prirovik.driver.bean;

public class InviteReportBean {
    private String finishOrderNum;
    private String publishOrderNum;
    private String registerNum;

    public String getFinishOrderNum() {
        return finishOrderNum;
    }

    public void setFinishOrderNum(String finishOrderNum) {
        this.finishOrderNum = finishOrderNum;
    }

    public String getPublishOrderNum() {
        return publishOrderNum;
    }

    public void setPublishOrderNum(String publishOrderNum) {
        this.publishOrderNum = publishOrderNum;
    }

    public String getRegisterNum() {
        return registerNum;
    }

    public void setRegisterNum(String registerNum) {
        this.registerNum = registerNum;
    }
}
