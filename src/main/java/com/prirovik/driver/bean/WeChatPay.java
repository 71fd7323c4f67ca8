/*
 * Seven read-only strings for a payment call: appid, partnerid, prepayid, noncestr, timestamp,
 * packageX and sign. No constructor or setter assigns them, so on a plain new instance every
 * getter returns null.
 */
package com.prirovik.driver.bean;

public class WeChatPay {
    private String appid;
    private String noncestr;
    private String packageX;
    private String partnerid;
    private String prepayid;
    private String sign;
    private String timestamp;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getSign() {
        return sign;
    }
}
