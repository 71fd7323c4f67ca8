/*
 * Serializable read-only gift record: name, quantity and unit kept as strings, addition text, a
 * jumpUrl and an int linkType. Unset strings read as null and linkType reads as 0.
 */
package com.prirovik.driver.bean;

import java.io.Serializable;

public class PickOrderGiftBean implements Serializable {
    private String addition;
    private String jumpUrl;
    private int linkType;
    private String name;
    private String quantity;
    private String unit;

    public String getName() {
        return name;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getUnit() {
        return unit;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getAddition() {
        return addition;
    }

    public int getLinkType() {
        return linkType;
    }
}
