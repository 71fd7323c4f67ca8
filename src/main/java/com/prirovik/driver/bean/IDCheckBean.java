/*
 * Wraps the single int flag isNumberUsed, which reads 0 until it is set.
 */
package com.prirovik.driver.bean;

public class IDCheckBean {

    private int isNumberUsed;

    public int getIsNumberUsed() {
        return isNumberUsed;
    }

    public void setIsNumberUsed(int isNumberUsed) {
        this.isNumberUsed = isNumberUsed;
    }

}
