/*
 * Holds one text value, promptContent, through a plain getter and setter; it is null until set.
 */
package com.prirovik.driver.driving.bean;

public class ValetGetCancelRateDescBean {
    private String promptContent;

    public String getPromptContent() {
        return promptContent;
    }

    public void setPromptContent(String promptContent) {
        this.promptContent = promptContent;
    }
}
