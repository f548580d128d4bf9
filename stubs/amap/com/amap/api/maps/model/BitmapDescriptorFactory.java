// Stand-in for AMap's BitmapDescriptorFactory (com.amap.api.maps.model); the 3D map needs native
// libraries that cannot load here, so the map is a plain stand-in view.
package com.amap.api.maps.model;

public class BitmapDescriptorFactory {

    /** A marker picture from a drawable resource (a bitmap or an XML drawable). */
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
