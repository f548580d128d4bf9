// Stand-in for AMap's MyLocationStyle (com.amap.api.maps.model); the 3D map needs native libraries that
// cannot load here, so the map is a plain stand-in view: how the my-location layer behaves and looks.
// The types that centre (LOCATE once; FOLLOW, MAP_ROTATE and LOCATION_ROTATE on every fix) move the
// camera to the device; the others only show it. The plain map does not rotate.
package com.amap.api.maps.model;

import android.graphics.Color;

public class MyLocationStyle {

    public static final int LOCATION_TYPE_LOCATE = 1;
    public static final int LOCATION_TYPE_FOLLOW = 2;
    public static final int LOCATION_TYPE_MAP_ROTATE = 3;
    public static final int LOCATION_TYPE_LOCATION_ROTATE = 4;
    public static final int LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER = 5;
    public static final int LOCATION_TYPE_FOLLOW_NO_CENTER = 6;

    private int myLocationType = LOCATION_TYPE_LOCATION_ROTATE;
    private long interval = 1000;
    private int strokeColor = Color.argb(180, 3, 145, 255);
    private float strokeWidth = 1f;
    private int radiusFillColor = Color.argb(40, 3, 145, 255);
    private boolean showMyLocation = true;

    public MyLocationStyle myLocationType(int type) {
        this.myLocationType = type;
        return this;
    }

    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public MyLocationStyle strokeWidth(float width) {
        this.strokeWidth = width;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        this.radiusFillColor = color;
        return this;
    }

    public MyLocationStyle showMyLocation(boolean show) {
        this.showMyLocation = show;
        return this;
    }

    public long getInterval() {
        return interval;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public int getRadiusFillColor() {
        return radiusFillColor;
    }

    public boolean isMyLocationShowing() {
        return showMyLocation;
    }

    /** Whether a fix moves the camera: first says whether it is the layer's first fix. */
    public boolean centresOn(boolean first) {
        switch (myLocationType) {
            case LOCATION_TYPE_LOCATE:
                return first;
            case LOCATION_TYPE_FOLLOW:
            case LOCATION_TYPE_MAP_ROTATE:
            case LOCATION_TYPE_LOCATION_ROTATE:
                return true;
            default:
                return false;
        }
    }
}
