/*
 * Shows a house list that mixes group titles and house rows in one RecyclerView, choosing each
 * row's type from its model's autoType. A house row shows the community name, a line joining
 * building, unit and number, and a colored status badge. The delete icon is hidden for houses
 * currently lived in. A click on a row or on its delete icon reports the row's position to a
 * listener that the caller sets.
 */
package com.velrovo.resident.fragment.mine.adapter;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velrovo.resident.R;
import com.velrovo.resident.mvp.model.PersonLiveModel;

import java.util.List;

/**
 * 房屋列表：autoType 1 为分组标题，2 居住中，3 审核中，4 已迁出
 */
public class HouseAdapter1 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type code; getItemViewType returns autoType, so an autoType of 1 selects the title
     * layout.
     */
    private static final int TITLE = 1;
    /**
     * Used to inflate layouts and to resolve colors.
     */
    private Activity mActivity;
    /**
     * Held by reference, so the caller must notify the adapter after changing it.
     */
    private List<PersonLiveModel> mList;
    private OnItemClickListener listener;
    private OnDeleteClickListener deleteListener;

    public HouseAdapter1(Activity mActivity, List<PersonLiveModel> mList) {
        this.mActivity = mActivity;
        this.mList = mList;
    }

    /**
     * Any view type other than TITLE, including unexpected autoType values, gets a house row.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TITLE) {
            View inflate = LayoutInflater.from(mActivity).inflate(R.layout.item_house_title, parent, false);
            return new TitleHolder(inflate);
        }
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.item_house1, parent, false);
        return new ItemHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PersonLiveModel model = mList.get(position);
        // The title text depends only on position. Index 0 gets the first heading, and a title at
        // any other index gets the second, so titles are expected only at the top and before the
        // moved-out group.
        if (holder instanceof TitleHolder) {
            ((TitleHolder) holder).tv_title.setText(position == 0 ? "我的房屋" : "已迁出房屋");
            return;
        }
        ItemHolder itemHolder = (ItemHolder) holder;
        // A null or empty name shows as blank instead of "null".
        itemHolder.tv_name.setText(TextUtils.isEmpty(model.getCommunityName()) ? "" : model.getCommunityName());
        // Building, unit and house number are joined with no separator. For "B2", "U1" and "301"
        // the line reads "B2U1301", and a missing part is skipped.
        itemHolder.tv_name_detail.setText((TextUtils.isEmpty(model.getBuildName()) ? "" : model.getBuildName())
                + (TextUtils.isEmpty(model.getUnitName()) ? "" : model.getUnitName())
                + (model.getHouseNum() != null ? model.getHouseNum() : ""));
        if (model.getAutoType() == 2) {
            // Within autoType 2, isOften "1" marks the usual residence; any other value, null
            // included, shows the moved-in badge.
            if ("1".equals(model.getIsOften())) {
                setStatus(itemHolder.tv_status, "常住", R.color.orange_FC8F3F, R.drawable.bg_house_cz);
            } else {
                setStatus(itemHolder.tv_status, "已入住", R.color.green_73CE41, R.drawable.bg_house_yrz);
            }
        } else if (model.getAutoType() == 3) {
            // For autoType 3, approveState "4" and "5" have their own badges; every other state
            // counts as under review.
            if ("4".equals(model.getApproveState())) {
                setStatus(itemHolder.tv_status, "已拒绝", R.color.red_CE4141, R.drawable.bg_house_yjj);
            } else if ("5".equals(model.getApproveState())) {
                setStatus(itemHolder.tv_status, "已撤回", R.color.orange_FC8F3F, R.drawable.bg_house_cz);
            } else {
                setStatus(itemHolder.tv_status, "审核中", R.color.blue_417DFF, R.drawable.bg_house_shz);
            }
        } else {
            // Reached by every non-title autoType other than 2 and 3.
            setStatus(itemHolder.tv_status, "已迁出", R.color.gray_999999, R.drawable.bg_house_yqc);
        }
        // 居住中的房屋不能删除
        itemHolder.iv_delete.setVisibility(model.getAutoType() == 2 ? View.GONE : View.VISIBLE);
    }

    /**
     * color and background are resource ids; the color is resolved against the activity.
     */
    private void setStatus(TextView tv, String text, int color, int background) {
        tv.setText(text);
        tv.setTextColor(ContextCompat.getColor(mActivity, color));
        tv.setBackgroundResource(background);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The model's autoType is used directly as the view type, so RecyclerView reuses holders
        // only between rows with the same autoType.
        return mList.get(position).getAutoType();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setOnItemDeleteClickListener(OnDeleteClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnDeleteClickListener {
        void onItemDeleteClick(int position);
    }

    class TitleHolder extends RecyclerView.ViewHolder {
        private final TextView tv_title;

        public TitleHolder(View view) {
            super(view);
            tv_title = view.findViewById(R.id.tv_title);
        }
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        private final TextView tv_name;
        private final TextView tv_name_detail;
        private final TextView tv_status;
        private final ImageView iv_delete;

        public ItemHolder(View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_name);
            tv_name_detail = view.findViewById(R.id.tv_name_detail);
            tv_status = view.findViewById(R.id.tv_status);
            iv_delete = view.findViewById(R.id.iv_delete);
            // getLayoutPosition is read at click time, so the reported position reflects the
            // current layout; a click is ignored while no listener is set.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemClick(getLayoutPosition());
                    }
                }
            });
            iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (deleteListener != null) {
                        deleteListener.onItemDeleteClick(getLayoutPosition());
                    }
                }
            });
        }
    }
}
