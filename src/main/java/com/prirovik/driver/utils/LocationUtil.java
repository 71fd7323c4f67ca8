/*
 * Checks whether the device can supply a location. It counts location as available when either the
 * GPS or the network provider is enabled, so a network-only fix qualifies.
 */
package com.prirovik.driver.utils;

import android.content.Context;
import android.location.LocationManager;

public class LocationUtil {
    public static final int GPS_SETTING_REQUEST_CODE = 5643;

    /**
     * 判断GPS是否可用
     */
    public static boolean isLocServiceEnable(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gps || network;

    }
}
