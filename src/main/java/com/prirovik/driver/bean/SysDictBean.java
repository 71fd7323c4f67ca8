/*
 * Pairs a display label with its stored value as two public fields that callers read and write
 * directly.
 */
package com.prirovik.driver.bean;

public class SysDictBean {

    public String dictLabel;
    public String dictValue;

}
