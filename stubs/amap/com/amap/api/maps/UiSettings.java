// Stand-in for AMap's UiSettings (com.amap.api.maps); the 3D map needs native libraries that cannot load
// here, so the map is a plain stand-in view. It draws no buttons and neither tilts nor rotates, so these
// settings are ignored.
package com.amap.api.maps;

public class UiSettings {

    public void setMyLocationButtonEnabled(boolean enabled) {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setTiltGesturesEnabled(boolean enabled) {
    }

    public void setRotateGesturesEnabled(boolean enabled) {
    }
}
