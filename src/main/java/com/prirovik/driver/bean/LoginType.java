/*
 * Wraps one login string, which is read-only and null until populated.
 */
package com.prirovik.driver.bean;

public class LoginType {
    private String login;

    public String getLogin() {
        return login;
    }
}
