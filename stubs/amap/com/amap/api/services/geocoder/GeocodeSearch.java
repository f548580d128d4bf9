// Stand-in for AMap search's GeocodeSearch (com.amap.api.services.geocoder), Gaode's map-search service,
// which needs Gaode's servers; it searches the stand-in's place list instead and answers on the main
// thread with code 1000. Reverse geocoding names the nearest place: its full address when it lies
// within the query's radius, else only its province, city and district. Geocoding gives the places
// whose name or address holds the name, those in the query's city first (none found: an empty list).
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.PlaceList;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {

    public static final String AMAP = "autonavi";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener mListener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        mListener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        new Handler(Looper.getMainLooper()).post(() -> {
            LatLonPoint point = query.getPoint();
            PlaceList.Place place = PlaceList.nearest(point.getLatitude(), point.getLongitude());
            double distance = PlaceList.distance(point.getLatitude(), point.getLongitude(), place.lat, place.lng);
            String address = distance <= query.getRadius() ? place.formatAddress() : place.area();
            RegeocodeResult result = new RegeocodeResult(
                    new RegeocodeAddress(address, place.city, place.cityCode, place.adCode));
            if (mListener != null) {
                mListener.onRegeocodeSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    public void getFromLocationNameAsyn(final GeocodeQuery query) {
        new Handler(Looper.getMainLooper()).post(() -> {
            List<GeocodeAddress> found = new ArrayList<>();
            for (PlaceList.Place place : PlaceList.search(query.getLocationName(), query.getCity())) {
                found.add(new GeocodeAddress(new LatLonPoint(place.lat, place.lng), place.formatAddress()));
            }
            if (mListener != null) {
                mListener.onGeocodeSearched(new GeocodeResult(found), AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}
