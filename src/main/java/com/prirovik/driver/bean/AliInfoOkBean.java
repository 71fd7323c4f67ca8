/*
 * Carries four strings (user id, auth code, nick name, open id) through getter and setter pairs
 * with no validation; each stays null until its setter runs.
 */
package com.prirovik.driver.bean;

public class AliInfoOkBean {
    private String ali_user_id;
    private String ali_auth_code;
    private String ali_nick_name;
    private String ali_open_id;

    public String getAli_user_id() {
        return ali_user_id;
    }

    public void setAli_user_id(String ali_user_id) {
        this.ali_user_id = ali_user_id;
    }

    /**
     * The stored code is returned exactly as set; nothing in this class clears or replaces it.
     */
    public String getAli_auth_code() {
        return ali_auth_code;
    }

    public void setAli_auth_code(String ali_auth_code) {
        this.ali_auth_code = ali_auth_code;
    }

    public String getAli_nick_name() {
        return ali_nick_name;
    }

    public void setAli_nick_name(String ali_nick_name) {
        this.ali_nick_name = ali_nick_name;
    }

    public String getAli_open_id() {
        return ali_open_id;
    }

    public void setAli_open_id(String ali_open_id) {
        this.ali_open_id = ali_open_id;
    }
}
