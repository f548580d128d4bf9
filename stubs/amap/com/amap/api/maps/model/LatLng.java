// Stand-in for AMap's LatLng (com.amap.api.maps.model); the 3D map needs native libraries that cannot
// load here, so the map is a plain stand-in view: a latitude and longitude in degrees.
package com.amap.api.maps.model;

public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = Math.max(-85.0511, Math.min(85.0511, latitude));
        // Only a longitude outside [-180, 180] is wrapped, so a point's own values come back unchanged.
        this.longitude = longitude >= -180 && longitude <= 180 ? longitude
                : ((longitude + 180) % 360 + 360) % 360 - 180;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LatLng)) {
            return false;
        }
        LatLng other = (LatLng) o;
        return Double.compare(latitude, other.latitude) == 0 && Double.compare(longitude, other.longitude) == 0;
    }

    @Override
    public int hashCode() {
        long bits = Double.doubleToLongBits(latitude) * 31 + Double.doubleToLongBits(longitude);
        return (int) (bits ^ (bits >>> 32));
    }
}
