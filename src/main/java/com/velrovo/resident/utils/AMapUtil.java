package com.velrovo.resident.utils;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;

/**
 * Map helpers of the place picker.
 */
public class AMapUtil {

    /**
     * Gives the my-location layer another type (4 follows the device and centres on it, 5 only
     * follows it) and applies the style to the map.
     */
    public static void changeLocationType(AMap aMap, MyLocationStyle myLocationStyle, int type) {
        myLocationStyle.myLocationType(type);
        aMap.setMyLocationStyle(myLocationStyle);
    }

    public static LatLng convertToLatLng(LatLonPoint latLonPoint) {
        return new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }
}
