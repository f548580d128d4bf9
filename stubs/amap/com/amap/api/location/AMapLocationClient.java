// Stand-in for AMap location's AMapLocationClient (com.amap.api.location), Gaode's positioning service,
// which needs Gaode's servers. startLocation reports, on the main thread, Android's newest last known
// location with the city and city code of the nearest place of the stand-in's place list, then again
// every interval unless the option asks for one fix. Without a last known location, or without the
// permission to read it, it reports an error code instead.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.DeviceLocation;
import com.amap.api.PlaceList;

public class AMapLocationClient {

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private AMapLocationListener mListener;
    private AMapLocationClientOption mOption = new AMapLocationClientOption();

    private final Runnable mFix = new Runnable() {
        @Override
        public void run() {
            AMapLocation location = locate();
            if (mListener != null) {
                mListener.onLocationChanged(location);
            }
            if (!mOption.isOnceLocation()) {
                mHandler.postDelayed(this, mOption.getInterval());
            }
        }
    };

    public AMapLocationClient(Context context) {
        mContext = context.getApplicationContext();
    }

    public void setLocationListener(AMapLocationListener listener) {
        mListener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        mOption = option;
    }

    public void startLocation() {
        mHandler.removeCallbacks(mFix);
        mHandler.post(mFix);
    }

    public void stopLocation() {
        mHandler.removeCallbacks(mFix);
    }

    public void onDestroy() {
        stopLocation();
        mListener = null;
    }

    private AMapLocation locate() {
        Location last;
        try {
            last = DeviceLocation.lastKnown(mContext);
        } catch (SecurityException e) {
            AMapLocation failed = new AMapLocation("lbs");
            failed.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
            failed.setErrorInfo("缺少定位权限");
            return failed;
        }
        if (last == null) {
            AMapLocation failed = new AMapLocation("lbs");
            failed.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
            failed.setErrorInfo("定位失败，没有可用的位置");
            return failed;
        }
        AMapLocation location = new AMapLocation(last);
        PlaceList.Place place = PlaceList.nearest(last.getLatitude(), last.getLongitude());
        location.setCity(place.city);
        location.setCityCode(place.cityCode);
        return location;
    }
}
