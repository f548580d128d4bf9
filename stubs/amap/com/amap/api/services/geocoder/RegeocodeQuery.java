// Stand-in for AMap search's RegeocodeQuery (com.amap.api.services.geocoder), Gaode's map-search
// service, which needs Gaode's servers: a point to name, and the radius in metres within which a
// place counts as being there.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {
    private final LatLonPoint point;
    private final float radius;

    /** latLonType: GeocodeSearch.AMAP; the stand-in's places are all in AMap's coordinates. */
    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
        this.radius = radius;
    }

    public LatLonPoint getPoint() {
        return point;
    }

    public float getRadius() {
        return radius;
    }
}
