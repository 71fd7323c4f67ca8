/*
 * Maps each customer ad slot to its id string, read through value.
 */
package com.dalriza.common;

/**
 * Ad slot ids of the customer app.
 */
public enum TestPosId {
    POSID_SPLASH("customer_splash");

    public final String value;

    TestPosId(String value) {
        this.value = value;
    }
}
