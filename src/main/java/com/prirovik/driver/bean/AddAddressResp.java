/*
 * Reply to adding an address, carrying only the new record's id as a String.
 */
package com.prirovik.driver.bean;

public class AddAddressResp {
    private String id;

    public String getId() {
        return id;
    }
}
