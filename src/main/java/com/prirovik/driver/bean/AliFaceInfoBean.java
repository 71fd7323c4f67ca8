/*
 * Holds two read-only Strings, schema and outRegisterId, filled only by parsing.
 */
package com.prirovik.driver.bean;

public class AliFaceInfoBean {
    private String outRegisterId;
    private String schema;

    public String getSchema() {
        return schema;
    }

    public String getOutRegisterId() {
        return outRegisterId;
    }
}
