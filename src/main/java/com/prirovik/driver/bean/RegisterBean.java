/*
 * Wraps the single is_registered flag that callers read to learn whether an account is registered.
 */
package com.prirovik.driver.bean;

public class RegisterBean {

    private int is_registered;

    /**
     *  0未注册 1已注册
     */
    public int getIs_registered() {
        return is_registered;
    }

    public void setIs_registered(int is_registered) {
        this.is_registered = is_registered;
    }
}
