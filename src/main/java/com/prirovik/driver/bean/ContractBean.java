/*
 * Wraps a single carriageContract string, null until set, behind a getter and setter.
 */
package com.prirovik.driver.bean;

public class ContractBean {

    private String carriageContract;

    public String getCarriageContract() {
        return carriageContract;
    }

    public void setCarriageContract(String carriageContract) {
        this.carriageContract = carriageContract;
    }
}
