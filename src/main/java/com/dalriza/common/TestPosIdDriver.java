/*
 * Maps the driver app's splash and feed ad slots to their id strings.
 */
package com.dalriza.common;

/**
 * Ad slot ids of the driver app.
 */
public enum TestPosIdDriver {
    POSID_SPLASH("driver_splash"),
    POSID_FEED("driver_feed");

    public final String value;

    TestPosIdDriver(String value) {
        this.value = value;
    }
}
