/*
 * Displays a list of plain names, one per row, and reports a tapped row's position to an optional
 * listener. The caller owns the list and uses the reported position to index its own data.
 */
package com.velrovo.resident.fragment.mine.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velrovo.resident.R;

import java.util.List;

/**
 * 选择房屋时的小区、楼栋、单元名称列表
 */
public class NameSelectAdapter extends RecyclerView.Adapter<NameSelectAdapter.NameHolder> {
    /**
     * Shared with the caller, who changes it in place and then notifies the adapter.
     */
    private List<String> mList;
    private OnItemClickListener listener;

    public NameSelectAdapter(List<String> mList) {
        this.mList = mList;
    }

    @Override
    public NameHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses item_floor_select and only its tv_name view.
        return new NameHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_floor_select, parent, false));
    }

    @Override
    public void onBindViewHolder(NameHolder holder, int position) {
        holder.tv_name.setText(mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    class NameHolder extends RecyclerView.ViewHolder {
        private final TextView tv_name;

        NameHolder(View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_name);
            // The position is taken at click time through getLayoutPosition; taps do nothing until
            // setOnItemClickListener has been called.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemClick(getLayoutPosition());
                    }
                }
            });
        }
    }
}
