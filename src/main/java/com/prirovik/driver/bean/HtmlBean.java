/*
 * Wraps one content string, which is read-only and null until populated.
 */
package com.prirovik.driver.bean;

public class HtmlBean {
    private String content;

    public String getContent() {
        return content;
    }
}
