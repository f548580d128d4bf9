// Part of the AMap stand-in (com.amap.api.location, com.amap.api.maps): where the device is, as
// Android last knew it, in place of Gaode's positioning service.
package com.amap.api;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

public final class DeviceLocation {

    private DeviceLocation() {
    }

    /**
     * The newest last known location of all of Android's providers, or null when there is none.
     * Throws SecurityException when the app may not read the location.
     */
    public static Location lastKnown(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location newest = null;
        for (String provider : manager.getAllProviders()) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return newest;
    }
}
