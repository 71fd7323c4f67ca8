/*
 * Serializable account data kept under two spellings. openId and wxNickName have getters and
 * setters, while openid and wxnickname have getters only. The setters never touch the lower-case
 * fields, so the two spellings can hold different values.
 */
package com.prirovik.driver.bean;

import java.io.Serializable;

public class WeiXinBean implements Serializable {
    private String openId;
    private String openid;
    private String wxNickName;
    private String wxnickname;

    public WeiXinBean() {
    }

    public String getOpenid() {
        return openid;
    }

    public String getWxnickname() {
        return wxnickname;
    }

    public String getOpenId() {
        return openId;
    }

    public String getWxNickName() {
        return wxNickName;
    }

    public void setWxNickName(String wxNickName) {
        this.wxNickName = wxNickName;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }
}
