// Stand-in for AMap's Marker (com.amap.api.maps.model); the 3D map needs native libraries that cannot
// load here, so the map is a plain stand-in view: a picture on the map, at a point or pinned to screen
// pixels (then the map moves under it and its point is the one under those pixels), with a title that
// showInfoWindow shows above it through the map's InfoWindowAdapter.
package com.amap.api.maps.model;

import android.graphics.Point;

public class Marker {

    /** What a marker asks of the map it is on. */
    public interface Host {
        LatLng fromScreenLocation(Point point);

        void showInfoWindow(Marker marker);

        void invalidate();
    }

    private final Host mHost;
    private LatLng mPosition;
    private Point mPinned;
    private String mTitle;
    private final BitmapDescriptor mIcon;
    private final float mAnchorU;
    private final float mAnchorV;

    public Marker(Host host, MarkerOptions options) {
        mHost = host;
        mPosition = options.position;
        mIcon = options.icon;
        mAnchorU = options.anchorU;
        mAnchorV = options.anchorV;
    }

    public LatLng getPosition() {
        return mPinned != null ? mHost.fromScreenLocation(mPinned) : mPosition;
    }

    /** The screen pixels the marker is pinned to, or null when it stands at a point of the map. */
    public Point getPinnedPixels() {
        return mPinned;
    }

    public void setPositionByPixels(int x, int y) {
        mPinned = new Point(x, y);
        mHost.invalidate();
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void showInfoWindow() {
        mHost.showInfoWindow(this);
    }

    public BitmapDescriptor getIcon() {
        return mIcon;
    }

    public float getAnchorU() {
        return mAnchorU;
    }

    public float getAnchorV() {
        return mAnchorV;
    }
}
