// Stand-in for DevUtils (DevAppX, not served): location service state.
package dev.utils.app;

import android.content.Context;
import android.location.LocationManager;

import dev.DevUtils;

public final class LocationUtils {
    public static boolean isLocationEnabled() {
        LocationManager lm = (LocationManager) DevUtils.getContext().getSystemService(Context.LOCATION_SERVICE);
        return lm != null && lm.isLocationEnabled();
    }
}
