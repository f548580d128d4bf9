// Stand-in for AMap search's DistrictSearch (com.amap.api.services.district), Gaode's map-search
// service, which needs Gaode's servers. It looks the keywords up among the cities and districts of the
// stand-in's place list ("北京市" and "北京" alike) and answers on the main thread: the cities first,
// then the districts, with code 1000; none found, an empty list with code 1901.
package com.amap.api.services.district;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.PlaceList;
import com.amap.api.services.core.AMapException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class DistrictSearch {

    public interface OnDistrictSearchListener {
        void onDistrictSearched(DistrictResult result);
    }

    private OnDistrictSearchListener mListener;
    private DistrictSearchQuery mQuery = new DistrictSearchQuery();

    public DistrictSearch(Context context) {
    }

    public void setOnDistrictSearchListener(OnDistrictSearchListener listener) {
        mListener = listener;
    }

    public void setQuery(DistrictSearchQuery query) {
        mQuery = query;
    }

    public void searchDistrictAsyn() {
        new Handler(Looper.getMainLooper()).post(() -> {
            String keywords = mQuery.getKeywords() == null ? "" : mQuery.getKeywords().trim();
            Map<String, DistrictItem> cities = new LinkedHashMap<>();
            Map<String, DistrictItem> districts = new LinkedHashMap<>();
            if (!keywords.isEmpty()) {
                String wanted = PlaceList.shortName(keywords);
                for (PlaceList.Place place : PlaceList.PLACES) {
                    if (PlaceList.shortName(place.city).equals(wanted)) {
                        cities.put(place.city, new DistrictItem(place.city, place.cityCode));
                    } else if (PlaceList.shortName(place.district).equals(wanted)) {
                        districts.put(place.district, new DistrictItem(place.district, place.cityCode));
                    }
                }
            }
            ArrayList<DistrictItem> found = new ArrayList<>(cities.values());
            found.addAll(districts.values());
            AMapException outcome = found.isEmpty()
                    ? new AMapException(AMapException.CODE_AMAP_NO_DISTRICT, "没有找到“" + keywords + "”")
                    : new AMapException(AMapException.CODE_AMAP_SUCCESS, "success");
            if (mListener != null) {
                mListener.onDistrictSearched(new DistrictResult(found, outcome));
            }
        });
    }
}
