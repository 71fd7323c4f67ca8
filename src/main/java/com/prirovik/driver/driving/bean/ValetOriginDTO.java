/*
 * Bundles a CurrentLocationDTO, an OrderReverseDTO and a PickOriginDTO into one value, set once by
 * the constructor and only read afterwards.
 */
package com.prirovik.driver.driving.bean;

import java.io.Serializable;

/**
 * Java serialization of an instance fails unless the class of each non-null field is itself
 * Serializable.
 */
public class ValetOriginDTO implements Serializable {
    private CurrentLocationDTO currentLocation;
    private OrderReverseDTO orderReverse;
    private PickOriginDTO pickOrigin;

    public ValetOriginDTO(CurrentLocationDTO currentLocation, OrderReverseDTO orderReverse,
            PickOriginDTO pickOrigin) {
        this.currentLocation = currentLocation;
        this.orderReverse = orderReverse;
        this.pickOrigin = pickOrigin;
    }

    public CurrentLocationDTO getCurrentLocation() {
        return currentLocation;
    }

    public OrderReverseDTO getOrderReverse() {
        return orderReverse;
    }

    public PickOriginDTO getPickOrigin() {
        return pickOrigin;
    }
}
