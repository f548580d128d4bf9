// Stand-in for AMap's BitmapDescriptor (com.amap.api.maps.model); the 3D map needs native libraries
// that cannot load here, so the map is a plain stand-in view: a marker's picture, by drawable resource.
package com.amap.api.maps.model;

public class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
