// Stand-in for AMap search's Inputtips (com.amap.api.services.help), Gaode's map-search service, which
// needs Gaode's servers; it suggests, from the stand-in's place list, the places whose name or address
// holds the typed text, those in the query's city first, and answers on the main thread with code 1000.
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.PlaceList;
import com.amap.api.services.core.AMapException;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }

    private final InputtipsQuery mQuery;
    private InputtipsListener mListener;

    public Inputtips(Context context, InputtipsQuery query) {
        mQuery = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        mListener = listener;
    }

    public void requestInputtipsAsyn() {
        new Handler(Looper.getMainLooper()).post(() -> {
            List<Tip> tips = new ArrayList<>();
            for (PlaceList.Place place : PlaceList.search(mQuery.getKeyword(), mQuery.getCity())) {
                tips.add(new Tip(place.name));
            }
            if (mListener != null) {
                mListener.onGetInputtips(tips, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}
