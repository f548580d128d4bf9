// Stand-in for AMap's CameraUpdate (com.amap.api.maps); the 3D map needs native libraries that cannot
// load here, so the map is a plain stand-in view: a new centre, and a new zoom or none.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public class CameraUpdate {
    final LatLng target;
    final Float zoom;

    CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
