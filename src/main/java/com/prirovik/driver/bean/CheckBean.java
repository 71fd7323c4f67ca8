/*
 * Holds one item of a check list: its name, its visibility, its state, a network flag and a
 * handling name.
 */
package com.prirovik.driver.bean;

public class CheckBean {
    private String checkName;
    private int isVisible;
    private int checkState;
    /**
     * isNet reads false and checkState reads 0 until set.
     */
    private boolean isNet;
    private String ycChuliName;

    public String getYcChuliName() {
        return ycChuliName;
    }

    public void setYcChuliName(String ycChuliName) {
        this.ycChuliName = ycChuliName;
    }

    public boolean isNet() {
        return isNet;
    }

    public void setNet(boolean net) {
        isNet = net;
    }

    /**
     * The only constructor takes the name, so every instance starts with one; setting isVisible to
     * 0 repeats the int default.
     */
    public CheckBean(String checkName) {
        this.checkName = checkName;
        isVisible = 0;
    }

    public int getIsVisible() {
        return isVisible;
    }

    public void setIsVisible(int isVisible) {
        this.isVisible = isVisible;
    }

    public int getCheckState() {
        return checkState;
    }

    public void setCheckState(int checkState) {
        this.checkState = checkState;
    }

    public String getCheckName() {
        return checkName;
    }

    public void setCheckName(String checkName) {
        this.checkName = checkName;
    }
}
