/*
 * Wraps one type string, which is read-only and null until populated.
 */
package com.prirovik.driver.bean;

public class ControlPromptBean {
    private String type;

    public String getType() {
        return type;
    }
}
