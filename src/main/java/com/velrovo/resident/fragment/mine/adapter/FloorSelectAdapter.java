/*
 * Shows a list of FloorBean entries as rows holding each entry's floor-number text, and reports
 * taps to an optional listener as the row's position. It works like CommuHouseSelectAdapter: both
 * holder types bind the same field and forward clicks alike. The list is kept by reference, so a
 * caller who changes it must notify the adapter.
 */
package com.velrovo.resident.fragment.mine.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velrovo.resident.R;
import com.velrovo.resident.mvp.model.FloorBean;

import java.util.List;

public class FloorSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static int TITLE = 1;
    private static int ITEM = 1;
    private List<FloorBean> mList;
    private OnItemClickListener listener;

    /**
     * The list is not copied; its size is read on each getItemCount call, so it must not be null.
     */
    public FloorSelectAdapter(List<FloorBean> mList) {
        this.mList = mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TITLE) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_floor_select, null);
            return new TitleHolder(inflate);
        } else if (viewType == ITEM) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_content, null);
            return new ContentHolder(inflate);
        }
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_floor_select, null);
        return new ContentHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TitleHolder) {
            TitleHolder holder1 = (TitleHolder) holder;
            // TextUtils.isEmpty treats null as empty, so null and "" both show blank text. Setting
            // blank rather than leaving the view alone keeps a reused holder from showing an older
            // floor.
            holder1.tv_name.setText(TextUtils.isEmpty(mList.get(position).getFloorNumStr()) ? "" : mList.get(position).getFloorNumStr());
        } else if (holder instanceof ContentHolder) {
            ContentHolder holder1 = (ContentHolder) holder;
            holder1.tv_name.setText(TextUtils.isEmpty(mList.get(position).getFloorNumStr()) ? "" : mList.get(position).getFloorNumStr());
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position % 2 == 0) {
            return TITLE;
        } else if (position % 2 == 1) {
            return TITLE;
        }
        return ITEM;
    }

    /**
     * Replaces any earlier listener; with none set, taps are ignored.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    class TitleHolder extends RecyclerView.ViewHolder {
        private final TextView tv_name;

        public TitleHolder(View view) {
            super(view);
            tv_name = (TextView) view.findViewById(R.id.tv_name);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // Reports the row's layout position, which can lag the adapter position
                        // until the next layout pass after a data change.
                        listener.onItemClick(getLayoutPosition());
                    }
                }
            });
        }
    }

    class ContentHolder extends RecyclerView.ViewHolder {
        private final TextView tv_name;

        public ContentHolder(View view) {
            super(view);
            tv_name = (TextView) view.findViewById(R.id.tv_name);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same path as TitleHolder, so either holder reports taps the same way.
                    if (listener != null) {
                        listener.onItemClick(getLayoutPosition());
                    }
                }
            });
        }
    }
}
