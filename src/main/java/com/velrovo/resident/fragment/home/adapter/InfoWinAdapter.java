/*
 * Supplies the map's info window for a marker: a freshly inflated layout whose text view shows the
 * marker's title.
 */
package com.velrovo.resident.fragment.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.velrovo.resident.R;

/**
 * The bubble over the map's centre pin: the marker's title (the address, or a loading text).
 */
public class InfoWinAdapter implements AMap.InfoWindowAdapter {
    private Context mContext;

    public InfoWinAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // A new view is inflated on each call, so the text always reflects the marker's current
        // title.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_info_window, null);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_info_title);
        tvTitle.setText(marker.getTitle());
        return view;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // The map uses this only when getInfoWindow gives no view, which never happens here.
        return null;
    }
}
