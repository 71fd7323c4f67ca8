/*
 * Holds a user id and nick name in package-private String fields with public accessors, so an
 * instance serializes with just these two strings.
 */
package com.prirovik.driver.bean;

import java.io.Serializable;

public class AliPayBean implements Serializable {
    String aliUserId;
    String aliNickName;

    public String getAliNickName() {
        return aliNickName;
    }

    public void setAliNickName(String aliNickName) {
        this.aliNickName = aliNickName;
    }

    public String getAliUserId() {
        return aliUserId;
    }

    public void setAliUserId(String aliUserId) {
        this.aliUserId = aliUserId;
    }
}
