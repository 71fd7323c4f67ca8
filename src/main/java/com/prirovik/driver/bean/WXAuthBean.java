/*
 * Holds an authorization code and an openid as public mutable fields, with no accessors or logic.
 */
package com.prirovik.driver.bean;

public class WXAuthBean {
    public String code;
    public String openid;
}
