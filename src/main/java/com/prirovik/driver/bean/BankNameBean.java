/*
 * Holds one bank name string, which is null until populated from outside.
 */
package com.prirovik.driver.bean;

public class BankNameBean {
    private String bankName;

    public String getBankName() {
        return bankName;
    }
}
