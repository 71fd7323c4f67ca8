/*
 * Holds three int values attached to a flow ad: an active flag, a user-close count and a
 * user-close flag, all read-only.
 */
package com.prirovik.driver.bean;

import java.io.Serializable;

public class AdManageDTO implements Serializable {
    private int activeFlag;
    private int userCloseCount;
    private int userCloseFlag;

    public int getActiveFlag() {
        return activeFlag;
    }

    public int getUserCloseCount() {
        return userCloseCount;
    }

    public int getUserCloseFlag() {
        return userCloseFlag;
    }
}
