package com.prirovik.driver.driving.bean;

import java.io.Serializable;

/**
 * Serializable pair of an int distance and an int enable, set in the constructor and changeable
 * through setters. Because enable is an int rather than a boolean, setEnable stores any value,
 * such as 2 or -1, without checking it.
 */
public class OrderReverseDTO implements Serializable {
    private int distance;
    private int enable;

    public OrderReverseDTO(int distance, int enable) {
        this.distance = distance;
        this.enable = enable;
    }

    public int getDistance() {
        return distance;
    }

    public int getEnable() {
        return enable;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }
}
