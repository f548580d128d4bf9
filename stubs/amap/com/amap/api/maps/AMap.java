// Stand-in for AMap (com.amap.api.maps), Gaode's 3D map. The real map needs native libraries that
// cannot load here, so this is the state of a plain stand-in map drawn by MapView: the camera (centre
// and zoom, starting over the first place of the stand-in's place list), the markers and their info
// window, the my-location layer and the listeners. A camera move that changes the camera calls
// onCameraChange at once and onCameraChangeFinish on the main thread afterwards; a move to where the
// camera already is calls neither. The my-location layer, while enabled and the view resumed, reads
// Android's last known location every style interval, reports it and, for the centring types of
// MyLocationStyle, moves the camera to it.
package com.amap.api.maps;

import android.graphics.Point;
import android.location.Location;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.amap.api.DeviceLocation;
import com.amap.api.PlaceList;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public class AMap {

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private static final float MIN_ZOOM = 3f;
    private static final float MAX_ZOOM = 20f;

    private final MapView mView;
    private LatLng mTarget;
    private float mZoom = 10f;
    private final UiSettings mUiSettings = new UiSettings();
    private final List<Marker> mMarkers = new ArrayList<>();
    private MyLocationStyle mStyle = new MyLocationStyle();
    private boolean mMyLocationEnabled;
    private Location mMyLocation;
    private boolean mFirstFix = true;
    private boolean mResumed;

    private OnMyLocationChangeListener mMyLocationListener;
    private OnMapLoadedListener mLoadedListener;
    private OnCameraChangeListener mCameraListener;
    private OnMapTouchListener mTouchListener;
    private OnMapClickListener mClickListener;
    private InfoWindowAdapter mInfoWindowAdapter;

    private float mDownX, mDownY, mLastX, mLastY;
    private boolean mDragging;

    private final Marker.Host mMarkerHost = new Marker.Host() {
        @Override
        public LatLng fromScreenLocation(Point point) {
            return getProjection().fromScreenLocation(point);
        }

        @Override
        public void showInfoWindow(Marker marker) {
            mView.showInfoWindow(marker, mInfoWindowAdapter);
        }

        @Override
        public void invalidate() {
            mView.cameraMoved();
        }
    };

    private final Runnable mFix = new Runnable() {
        @Override
        public void run() {
            locate();
            if (mMyLocationEnabled && mResumed) {
                mView.postDelayed(this, mStyle.getInterval() > 0 ? mStyle.getInterval() : 1000);
            }
        }
    };

    AMap(MapView view) {
        mView = view;
        PlaceList.Place first = PlaceList.PLACES.get(0);
        mTarget = new LatLng(first.lat, first.lng);
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        mStyle = style;
        mView.invalidate();
    }

    public UiSettings getUiSettings() {
        return mUiSettings;
    }

    public void setMyLocationEnabled(boolean enabled) {
        mMyLocationEnabled = enabled;
        restartFixes();
        mView.invalidate();
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        mMyLocationListener = listener;
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        mLoadedListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        mCameraListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        mTouchListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mClickListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        mInfoWindowAdapter = adapter;
    }

    public CameraPosition getCameraPosition() {
        return new CameraPosition(mTarget, mZoom);
    }

    public Projection getProjection() {
        return new Projection(mTarget, mZoom, mView.getResources().getDisplayMetrics().density,
                mView.getWidth(), mView.getHeight());
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(mMarkerHost, options);
        mMarkers.add(marker);
        mView.invalidate();
        return marker;
    }

    public void moveCamera(CameraUpdate update) {
        changeCamera(update.target, update.zoom, true);
    }

    /** The plain map does not animate: the camera moves at once, as with moveCamera. */
    public void animateCamera(CameraUpdate update) {
        changeCamera(update.target, update.zoom, true);
    }

    /** The plain map takes no zoom preference: the zoom is always kept within MIN_ZOOM and MAX_ZOOM. */
    public void resetMinMaxZoomPreference() {
    }

    List<Marker> markers() {
        return mMarkers;
    }

    MyLocationStyle style() {
        return mStyle;
    }

    /** The last fix of the my-location layer while it is enabled and shown, else null. */
    Location shownLocation() {
        return mMyLocationEnabled && mStyle.isMyLocationShowing() ? mMyLocation : null;
    }

    private void changeCamera(LatLng target, Float zoom, boolean finish) {
        LatLng newTarget = target != null ? target : mTarget;
        float newZoom = zoom != null ? Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom)) : mZoom;
        if (newTarget.equals(mTarget) && newZoom == mZoom) {
            return;
        }
        mTarget = newTarget;
        mZoom = newZoom;
        mView.cameraMoved();
        final CameraPosition position = getCameraPosition();
        if (mCameraListener != null) {
            mCameraListener.onCameraChange(position);
        }
        if (finish) {
            postFinish(position);
        }
    }

    private void postFinish(final CameraPosition position) {
        mView.post(() -> {
            if (mCameraListener != null) {
                mCameraListener.onCameraChangeFinish(position);
            }
        });
    }

    /** A touch on the map: told to the touch listener, then a drag pans the camera, a tap is a click. */
    boolean onTouch(MotionEvent event) {
        if (mTouchListener != null) {
            mTouchListener.onTouch(event);
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = x;
                mDownY = mLastY = y;
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && Math.hypot(x - mDownX, y - mDownY)
                        > ViewConfiguration.get(mView.getContext()).getScaledTouchSlop()) {
                    mDragging = true;
                }
                if (mDragging) {
                    LatLng target = getProjection().fromScreen(mView.getWidth() / 2.0 - (x - mLastX),
                            mView.getHeight() / 2.0 - (y - mLastY));
                    changeCamera(target, null, false);
                    mLastX = x;
                    mLastY = y;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mDragging) {
                    postFinish(getCameraPosition());
                } else if (mClickListener != null) {
                    mClickListener.onMapClick(getProjection().fromScreen(x, y));
                }
                mDragging = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    postFinish(getCameraPosition());
                }
                mDragging = false;
                break;
            default:
                break;
        }
        return true;
    }

    void mapLoaded() {
        if (mLoadedListener != null) {
            mLoadedListener.onMapLoaded();
        }
    }

    void restoreCamera(LatLng target, float zoom) {
        mTarget = target;
        mZoom = zoom;
    }

    void resume() {
        mResumed = true;
        restartFixes();
    }

    void pause() {
        mResumed = false;
        mView.removeCallbacks(mFix);
    }

    private void restartFixes() {
        mView.removeCallbacks(mFix);
        if (mMyLocationEnabled && mResumed) {
            mView.post(mFix);
        }
    }

    private void locate() {
        Location location;
        try {
            location = DeviceLocation.lastKnown(mView.getContext());
        } catch (SecurityException e) {
            location = null;
        }
        if (location == null) {
            return;
        }
        boolean first = mFirstFix;
        mFirstFix = false;
        mMyLocation = location;
        mView.invalidate();
        if (mStyle.centresOn(first)) {
            changeCamera(new LatLng(location.getLatitude(), location.getLongitude()), null, true);
        }
        if (mMyLocationListener != null) {
            mMyLocationListener.onMyLocationChange(location);
        }
    }
}
