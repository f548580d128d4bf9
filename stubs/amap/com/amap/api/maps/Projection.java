// Stand-in for AMap's Projection (com.amap.api.maps); the 3D map needs native libraries that cannot load
// here, so the map is a plain stand-in view drawn in Web Mercator: 256 dp for the whole world at zoom 0,
// twice that at each zoom level, the camera's target at the view's centre.
package com.amap.api.maps;

import android.graphics.Point;
import android.graphics.PointF;

import com.amap.api.maps.model.LatLng;

public class Projection {
    private final double mWorldSize;
    private final double mCentreX;
    private final double mCentreY;
    private final int mWidth;
    private final int mHeight;

    Projection(LatLng target, float zoom, float density, int width, int height) {
        mWorldSize = 256 * density * Math.pow(2, zoom);
        mCentreX = worldX(target.longitude);
        mCentreY = worldY(target.latitude);
        mWidth = width;
        mHeight = height;
    }

    private double worldX(double lng) {
        return (lng + 180) / 360 * mWorldSize;
    }

    private double worldY(double lat) {
        double r = Math.toRadians(lat);
        return (1 - Math.log(Math.tan(r) + 1 / Math.cos(r)) / Math.PI) / 2 * mWorldSize;
    }

    public Point toScreenLocation(LatLng latLng) {
        PointF p = toScreen(latLng);
        return new Point(Math.round(p.x), Math.round(p.y));
    }

    PointF toScreen(LatLng latLng) {
        return new PointF((float) (worldX(latLng.longitude) - mCentreX + mWidth / 2.0),
                (float) (worldY(latLng.latitude) - mCentreY + mHeight / 2.0));
    }

    public LatLng fromScreenLocation(Point point) {
        return fromScreen(point.x, point.y);
    }

    LatLng fromScreen(double x, double y) {
        double wx = x - mWidth / 2.0 + mCentreX;
        double wy = y - mHeight / 2.0 + mCentreY;
        double lng = wx / mWorldSize * 360 - 180;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * wy / mWorldSize))));
        return new LatLng(lat, lng);
    }

    /** Metres of ground per screen pixel at a latitude. */
    double metresPerPixel(double latitude) {
        return Math.cos(Math.toRadians(latitude)) * 2 * Math.PI * 6378137 / mWorldSize;
    }

    /** The camera target's world pixel, for drawing the grid. */
    double centreX() {
        return mCentreX;
    }

    double centreY() {
        return mCentreY;
    }
}
