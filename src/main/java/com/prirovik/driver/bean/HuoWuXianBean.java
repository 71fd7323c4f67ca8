/*
 * A public-field record: an int result, two long times, and the policy number and picture as
 * strings.
 */
package com.prirovik.driver.bean;

public class HuoWuXianBean {
    public int result;
    public long zrExpiresTime;
    public long zrUpdateTime;
    public String zrInsurance;
    public String picZrInsurance;
}
