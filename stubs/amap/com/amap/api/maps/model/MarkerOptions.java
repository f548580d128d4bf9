// Stand-in for AMap's MarkerOptions (com.amap.api.maps.model); the 3D map needs native libraries that
// cannot load here, so the map is a plain stand-in view: where a new marker stands and how it looks.
package com.amap.api.maps.model;

public class MarkerOptions {
    LatLng position;
    float anchorU = 0.5f;
    float anchorV = 1f;
    BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    /** The point of the picture that stands on the position, as fractions of its width and height. */
    public MarkerOptions anchor(float u, float v) {
        this.anchorU = u;
        this.anchorV = v;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    /** Ignored: the plain map does not drag markers. */
    public MarkerOptions draggable(boolean draggable) {
        return this;
    }
}
