/*
 * Adapts a list of strings to a ListView, one row per string, reusing recycled rows when the list
 * offers them.
 */
package com.velrovo.resident.fragment.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velrovo.resident.R;

import java.util.List;

/**
 * The rows of the map's search tips, one name per row.
 */
public class NumberAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> mList;

    public NumberAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        // The list must not be null; its size is the row count.
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when there is no recycled view to reuse; attaching is left to the
        // list, hence false.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_address, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(mList.get(position));
        return convertView;
    }
}
