/*
 * Carries three boolean dispatch flags and one int state as a Serializable bean, with is-prefixed
 * getters for the booleans.
 */
package com.prirovik.driver.bean;

import java.io.Serializable;

public class DispatchInfoBean implements Serializable {
    /**
     * These fields have no access modifier, so code in the same package can read or change them
     * directly, bypassing the accessors.
     */
    boolean dispatchOrderOrNotNow;  //是否有未处理就抽单
    boolean dispatchDriverOrNotNow;  //是否有未处理派单
    boolean hasBeenDispatchedOrNot;  //是否曾被派单    是否显示已放弃

    /**
     * An int with no defined values in this class; it reads 0 when never set.
     */
    int dispatchHandleStateMyself;

    public boolean isDispatchOrderOrNotNow() {
        return dispatchOrderOrNotNow;
    }

    public void setDispatchOrderOrNotNow(boolean dispatchOrderOrNotNow) {
        this.dispatchOrderOrNotNow = dispatchOrderOrNotNow;
    }

    public boolean isDispatchDriverOrNotNow() {
        return dispatchDriverOrNotNow;
    }

    public void setDispatchDriverOrNotNow(boolean dispatchDriverOrNotNow) {
        this.dispatchDriverOrNotNow = dispatchDriverOrNotNow;
    }

    public boolean isHasBeenDispatchedOrNot() {
        return hasBeenDispatchedOrNot;
    }

    public void setHasBeenDispatchedOrNot(boolean hasBeenDispatchedOrNot) {
        this.hasBeenDispatchedOrNot = hasBeenDispatchedOrNot;
    }

    public int getDispatchHandleStateMyself() {
        return dispatchHandleStateMyself;
    }

    public void setDispatchHandleStateMyself(int dispatchHandleStateMyself) {
        this.dispatchHandleStateMyself = dispatchHandleStateMyself;
    }
}
