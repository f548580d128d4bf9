// Stand-in for AMap's CameraPosition (com.amap.api.maps.model); the 3D map needs native libraries that
// cannot load here, so the map is a plain stand-in view: the point at the map's centre and the zoom.
package com.amap.api.maps.model;

public class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
