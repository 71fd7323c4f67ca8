/*
 * Immutable pair of surcharge type labels and a description; the list reference is stored as
 * given, so its owner's later changes show through getType.
 */
package com.prirovik.driver.driving.bean;

import java.util.List;

public class SurchargeDescBean {
    private String otherDesc;
    private List<String> type;

    public SurchargeDescBean(List<String> type, String otherDesc) {
        this.type = type;
        this.otherDesc = otherDesc;
    }

    public List<String> getType() {
        return type;
    }

    public String getOtherDesc() {
        return otherDesc;
    }
}
