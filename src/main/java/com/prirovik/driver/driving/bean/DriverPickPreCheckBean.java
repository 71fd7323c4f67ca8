package com.prirovik.driver.driving.bean;

/**
 * One pre-check item with a code, a description and a completed state, all read-only, plus click
 * and animation flags that can be set. Its boolean getters use the get prefix, not is.
 */
public class DriverPickPreCheckBean {
    private boolean animation;
    private boolean click;
    private String code;
    private boolean completed;
    private String desc;

    public String getDesc() {
        return desc;
    }

    public boolean getCompleted() {
        return completed;
    }

    public boolean getClick() {
        return click;
    }

    public boolean getAnimation() {
        return animation;
    }

    public String getCode() {
        return code;
    }

    /**
     * click and animation are the only mutable fields, so the item can be toggled while code, desc
     * and completed keep their received values.
     */
    public void setClick(boolean click) {
        this.click = click;
    }

    public void setAnimation(boolean animation) {
        this.animation = animation;
    }
}
