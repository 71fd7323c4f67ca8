/*
 * Holds ali_nick_name and ali_open_id as read-only Strings filled only by parsing.
 */
package com.prirovik.driver.bean;

public class AliBean {
    private String ali_nick_name;
    private String ali_open_id;

    public String getAli_nick_name() {
        return ali_nick_name;
    }

    public String getAli_open_id() {
        return ali_open_id;
    }
}
