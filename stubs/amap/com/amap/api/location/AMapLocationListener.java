// Stand-in for AMap location's AMapLocationListener (com.amap.api.location), Gaode's positioning
// service, which needs Gaode's servers: told each fix, on the main thread.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
