/*
 * One payment channel: an int channel code, a display name, an available amount kept as a string,
 * and a selected flag, the only field a caller can change through setSelected.
 */
package com.prirovik.driver.bean;

public class PayChannelListDTO {
    private String availableAmount;
    private int payChannel;
    private String payChannelName;
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public int getPayChannel() {
        return payChannel;
    }

    public String getPayChannelName() {
        return payChannelName;
    }

    public String getAvailableAmount() {
        return availableAmount;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
