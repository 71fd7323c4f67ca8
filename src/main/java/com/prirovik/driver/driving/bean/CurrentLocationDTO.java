/*
 * Serializable value that holds a distance and an enable flag as ints, both required at
 * construction.
 */
package com.prirovik.driver.driving.bean;

import java.io.Serializable;

public class CurrentLocationDTO implements Serializable {

private int distance;
private int enable;

public int getDistance() {
        return distance;
        }

public void setDistance(int distance) {
        this.distance = distance;
        }

public int getEnable() {
        return enable;
        }

public void setEnable(int enable) {
        this.enable = enable;
        }

/**
 * Declaring this constructor removes the implicit no-arg constructor, so every instance must be
 * given both values.
 */
public CurrentLocationDTO(int distance, int enable) {
        this.distance = distance;
        this.enable = enable;
        }
}
