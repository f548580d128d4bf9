// Stand-in for AMap's MapView (com.amap.api.maps), Gaode's 3D map view. The real map needs native
// libraries that cannot load here, so this is a plain map: a light background with a grid that moves
// with the camera, the my-location dot with its accuracy circle, the markers' pictures, and a marker's
// info window as a child view above it. A drag pans the map; the first layout calls onMapLoaded. The
// activity forwards its lifecycle to it as with the real view.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MyLocationStyle;

public class MapView extends FrameLayout {

    private static final String KEY_LAT = "amap.camera.lat";
    private static final String KEY_LNG = "amap.camera.lng";
    private static final String KEY_ZOOM = "amap.camera.zoom";

    private final AMap mMap;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final SparseArray<Drawable> mIcons = new SparseArray<>();
    private boolean mLoaded;
    private Marker mInfoMarker;
    private View mInfoView;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        mMap = new AMap(this);
    }

    public AMap getMap() {
        return mMap;
    }

    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_LAT)) {
            mMap.restoreCamera(new LatLng(savedInstanceState.getDouble(KEY_LAT), savedInstanceState.getDouble(KEY_LNG)),
                    savedInstanceState.getFloat(KEY_ZOOM));
        }
    }

    public void onResume() {
        mMap.resume();
    }

    public void onPause() {
        mMap.pause();
    }

    public void onSaveInstanceState(Bundle outState) {
        LatLng target = mMap.getCameraPosition().target;
        outState.putDouble(KEY_LAT, target.latitude);
        outState.putDouble(KEY_LNG, target.longitude);
        outState.putFloat(KEY_ZOOM, mMap.getCameraPosition().zoom);
    }

    /**
     * Only pauses the map and drops the info window, unlike AMap's MapView, which frees the map's
     * native resources here.
     */
    public void onDestroy() {
        mMap.pause();
        if (mInfoView != null) {
            removeView(mInfoView);
            mInfoView = null;
        }
    }

    void cameraMoved() {
        invalidate();
        requestLayout();
    }

    void showInfoWindow(Marker marker, AMap.InfoWindowAdapter adapter) {
        View view = null;
        if (adapter != null) {
            view = adapter.getInfoWindow(marker);
            if (view == null) {
                view = adapter.getInfoContents(marker);
            }
        }
        if (view == null) {
            TextView text = new TextView(getContext());
            text.setText(marker.getTitle());
            text.setTextColor(Color.DKGRAY);
            text.setBackgroundColor(Color.WHITE);
            int pad = dp(8);
            text.setPadding(pad, pad / 2, pad, pad / 2);
            view = text;
        }
        if (mInfoView != null) {
            removeView(mInfoView);
        }
        mInfoMarker = marker;
        mInfoView = view;
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mMap.onTouch(event);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mInfoView != null && mInfoMarker != null) {
            PointF at = screenPoint(mInfoMarker);
            Drawable icon = icon(mInfoMarker);
            int above = icon == null ? 0 : Math.round(iconHeight(icon) * mInfoMarker.getAnchorV());
            int w = mInfoView.getMeasuredWidth();
            int h = mInfoView.getMeasuredHeight();
            int x = Math.round(at.x - w / 2f);
            int y = Math.round(at.y) - above - h;
            mInfoView.layout(x, y, x + w, y + h);
        }
        // The map counts as loaded at the first layout with a non-empty size, and the call is
        // posted so it runs after this layout pass; AMap's view calls onMapLoaded only once its
        // map has finished loading.
        if (!mLoaded && right > left && bottom > top) {
            mLoaded = true;
            post(mMap::mapLoaded);
        }
    }

    /**
     * Draws only a flat background, a grid, the my-location dot and circle, and the markers'
     * pictures, unlike AMap's MapView, which renders map tiles with OpenGL.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        canvas.drawColor(Color.rgb(242, 239, 233));
        Projection projection = mMap.getProjection();

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(1);
        mPaint.setColor(Color.rgb(224, 220, 212));
        float zoom = mMap.getCameraPosition().zoom;
        double tile = 256 * getResources().getDisplayMetrics().density * Math.pow(2, zoom - Math.floor(zoom));
        double left = projection.centreX() - w / 2.0;
        double top = projection.centreY() - h / 2.0;
        for (double x = -(((left % tile) + tile) % tile); x < w; x += tile) {
            canvas.drawLine((float) x, 0, (float) x, h, mPaint);
        }
        for (double y = -(((top % tile) + tile) % tile); y < h; y += tile) {
            canvas.drawLine(0, (float) y, w, (float) y, mPaint);
        }

        Location location = mMap.shownLocation();
        if (location != null) {
            MyLocationStyle style = mMap.style();
            PointF at = projection.toScreen(new LatLng(location.getLatitude(), location.getLongitude()));
            if (location.hasAccuracy()) {
                float radius = (float) (location.getAccuracy() / projection.metresPerPixel(location.getLatitude()));
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(style.getRadiusFillColor());
                canvas.drawCircle(at.x, at.y, radius, mPaint);
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(style.getStrokeWidth());
                mPaint.setColor(style.getStrokeColor());
                canvas.drawCircle(at.x, at.y, radius, mPaint);
            }
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.WHITE);
            canvas.drawCircle(at.x, at.y, dp(8), mPaint);
            mPaint.setColor(Color.rgb(3, 145, 255));
            canvas.drawCircle(at.x, at.y, dp(6), mPaint);
        }

        for (Marker marker : mMap.markers()) {
            Drawable icon = icon(marker);
            PointF at = screenPoint(marker);
            if (icon == null) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(Color.RED);
                canvas.drawCircle(at.x, at.y, dp(6), mPaint);
                continue;
            }
            int iw = iconWidth(icon);
            int ih = iconHeight(icon);
            int x = Math.round(at.x - iw * marker.getAnchorU());
            int y = Math.round(at.y - ih * marker.getAnchorV());
            icon.setBounds(x, y, x + iw, y + ih);
            icon.draw(canvas);
        }
    }

    private PointF screenPoint(Marker marker) {
        Point pinned = marker.getPinnedPixels();
        if (pinned != null) {
            return new PointF(pinned.x, pinned.y);
        }
        return mMap.getProjection().toScreen(marker.getPosition());
    }

    private Drawable icon(Marker marker) {
        if (marker.getIcon() == null) {
            return null;
        }
        int id = marker.getIcon().getResourceId();
        Drawable icon = mIcons.get(id);
        if (icon == null) {
            icon = ContextCompat.getDrawable(getContext(), id);
            mIcons.put(id, icon);
        }
        return icon;
    }

    private int iconWidth(Drawable icon) {
        return icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : dp(24);
    }

    private int iconHeight(Drawable icon) {
        return icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : dp(24);
    }

    private int dp(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }
}
