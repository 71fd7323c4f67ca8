/*
 * Holds one public customerPhone string, which is null until assigned.
 */
package com.prirovik.driver.bean;

public class BindAccountBean {
    public String customerPhone;
}
