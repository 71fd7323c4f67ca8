/*
 * Carries a user profile as public mutable fields with no logic: openid, unionid, nickname, sex as
 * an int, location fields, an avatar URL and a privilege list.
 */
package com.prirovik.driver.bean;

import java.util.List;

public class WXUserInfoBean {

    public String openid;
    public String nickname;
    public int sex;
    public String city;
    public String country;
    public String headimgurl;
    public List<String> privilege;
    public String unionid;
    public String province;
}
