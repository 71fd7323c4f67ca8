/*
 * Holds one int result of a balance payment; it reads 0 until set.
 */
package com.prirovik.driver.bean;

public class PayFineByBalanceBean {

    /**
     * pickResult : 1
     */

    private int pickResult;//:余额支付是否成功：1成功；0失败

    public int getPickResult() {
        return pickResult;
    }

    public void setPickResult(int pickResult) {
        this.pickResult = pickResult;
    }
}
