/*
 * Holds one payment alias string, read-only through getAlias.
 */
package com.prirovik.driver.bean;

public class PayBean {
    private String alias;

    public String getAlias() {
        return alias;
    }
}
