/*
 * Serializable link target with an int link type, a general URL, an Android URL and an int
 * isOutLinkVerifyLogin code. All are read-only, so unset ints read as 0 and unset strings as null.
 */
package com.prirovik.driver.bean;

import java.io.Serializable;

public class TuActiveDTO implements Serializable {
    private int adLinkType;
    private String adLinkUrl;
    private String adLinkUrlAndroid;
    private int isOutLinkVerifyLogin;

    public int getAdLinkType() {
        return adLinkType;
    }

    public String getAdLinkUrlAndroid() {
        return adLinkUrlAndroid;
    }

    public int getIsOutLinkVerifyLogin() {
        return isOutLinkVerifyLogin;
    }

    public String getAdLinkUrl() {
        return adLinkUrl;
    }
}
