/*
 * Holds three tip texts and an int flag; each text is null until set, while the primitive tipFlag
 * reads 0 when never set.
 */
package com.prirovik.driver.bean;

public class TitleTipBean {

    /**
     * Declared in the order one, three, two, but each has its own getter and setter, so the
     * declaration order does not affect which text is returned.
     */
    private String tipContentOne;
    private String tipContentThree;
    private String tipContentTwo;
    private int tipFlag;

    public String getTipContentOne() {
        return tipContentOne;
    }

    public void setTipContentOne(String tipContentOne) {
        this.tipContentOne = tipContentOne;
    }

    public String getTipContentThree() {
        return tipContentThree;
    }

    public void setTipContentThree(String tipContentThree) {
        this.tipContentThree = tipContentThree;
    }

    public String getTipContentTwo() {
        return tipContentTwo;
    }

    public void setTipContentTwo(String tipContentTwo) {
        this.tipContentTwo = tipContentTwo;
    }

    public int getTipFlag() {
        return tipFlag;
    }

    public void setTipFlag(int tipFlag) {
        this.tipFlag = tipFlag;
    }
}
