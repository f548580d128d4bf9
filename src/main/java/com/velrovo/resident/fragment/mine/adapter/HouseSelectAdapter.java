/*
 * Lists a person's house records, each row showing the community name, then the building, unit and
 * house number run together, and a coloured status badge. In type 1 mode a check image shows the
 * selection held in a position-keyed map: the type 1 constructor seeds each position as false,
 * setSelected marks a row without redrawing, and a tap leaves only the tapped row selected,
 * redraws, and calls the listener. Tapping a selected row clears it without calling the listener;
 * existSelectedItem reports whether any row is marked, and notifyData switches mode and redraws
 * every row.
 */
package com.velrovo.resident.fragment.mine.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velrovo.resident.MyApplication;
import com.velrovo.resident.R;
import com.velrovo.resident.mvp.model.PersonLiveModel;
import com.velrovo.resident.utils.LogUtil;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HouseSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<PersonLiveModel> mNormalList;
    private OnItemClickListener listener;
    /**
     * 1 turns on the check column and tap selection; any other value hides the column and makes
     * taps do nothing.
     */
    private int mType;
    /**
     * Selection state, keyed by list position; a position with no entry is not selected.
     */
    private HashMap<Integer, Boolean> map = new HashMap<>();


    /**
     * Leaves mType at 0, so rows have no check column and the map stays empty.
     */
    public HouseSelectAdapter(List<PersonLiveModel> mNormalList) {
        this.mNormalList = mNormalList;
    }

    public HouseSelectAdapter(List<PersonLiveModel> mNormalList, int mType) {
        this.mNormalList = mNormalList;
        this.mType = mType;
        // Seeds an unselected entry for every position present now; positions added later have no
        // entry and read as unselected through Boolean.TRUE.equals.
        if (mType == 1) {
            for (int i = 0; i < mNormalList.size(); i++) {
                map.put(i, false);
            }
        }
    }

    /**
     * Redraws all rows, because a change of mode or selection can change the check image of any of
     * them.
     */
    public void notifyData(int type) {
        mType = type;
        notifyDataSetChanged();
    }

    /**
     * Marks a row selected without calling the listener, e.g. the house already in use.
     */
    public void setSelected(int position) {
        // No redraw happens here; the mark shows at the row's next bind, so call this before the
        // list is drawn or follow it with notifyData.
        map.put(position, true);
    }

    public boolean existSelectedItem() {
        // Stops at the first true value; an empty map, as with the one-argument constructor, gives
        // false.
        boolean flag = false;
        for (Map.Entry<Integer, Boolean> entry : map.entrySet()) {
            if (entry.getValue()) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_select, parent, false);
        return new ItemHolder(inflate);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PersonLiveModel personLiveModel = mNormalList.get(position);
        ItemHolder itemHolder = (ItemHolder) holder;
        if (personLiveModel != null) {
            LogUtil.e(new Gson().toJson(personLiveModel));
            itemHolder.tv_name.setText(TextUtils.isEmpty(personLiveModel.getCommunityName()) ? "" : personLiveModel.getCommunityName());
            // Parts are joined with no separator, and missing ones become empty: build "B3", unit
            // "U2" and house 1201 give "B3U21201"; a null house number adds nothing.
            itemHolder.tv_name_detail.setText((TextUtils.isEmpty(personLiveModel.getBuildName()) ? "" : personLiveModel.getBuildName())
                    + (TextUtils.isEmpty(personLiveModel.getUnitName()) ? "" : personLiveModel.getUnitName())
                    + (personLiveModel.getHouseNum() != null ? personLiveModel.getHouseNum() : ""));
            // The badge is set by three checks in order, and the last that matches wins. Status
            // "1" gives resident or moved in; an approval state of 2, 4 or 5 then replaces it with
            // under review, rejected or withdrawn; and status "0" replaces all of these with moved
            // out. For example, status "1" with approval state "2" shows under review.
            if (!TextUtils.isEmpty(personLiveModel.getStatus()) && personLiveModel.getStatus().equals("1")) {
                //是否常住：1 为常住，否则为已入住
                if (!TextUtils.isEmpty(personLiveModel.getIsOften()) && personLiveModel.getIsOften().equals("1")) {
                    itemHolder.tv_status.setText("常住");
                    // Colours are resolved through the application's base context, not the row's.
                    itemHolder.tv_status.setTextColor(ContextCompat.getColor(MyApplication.getInstance().getBaseContext(), R.color.orange_FC8F3F));
                    itemHolder.tv_status.setBackgroundResource(R.drawable.bg_house_cz);
                } else {
                    itemHolder.tv_status.setText("已入住");
                    itemHolder.tv_status.setTextColor(ContextCompat.getColor(MyApplication.getInstance().getBaseContext(), R.color.green_73CE41));
                    itemHolder.tv_status.setBackgroundResource(R.drawable.bg_house_yrz);
                }
            }
            if (!TextUtils.isEmpty(personLiveModel.getApproveState())) {
                switch (personLiveModel.getApproveState()) {
                    case "2":
                        itemHolder.tv_status.setText("审核中");
                        itemHolder.tv_status.setTextColor(ContextCompat.getColor(MyApplication.getInstance().getBaseContext(), R.color.blue_417DFF));
                        itemHolder.tv_status.setBackgroundResource(R.drawable.bg_house_shz);
                        break;
                    case "4":
                        itemHolder.tv_status.setText("已拒绝");
                        itemHolder.tv_status.setTextColor(ContextCompat.getColor(MyApplication.getInstance().getBaseContext(), R.color.red_CE4141));
                        itemHolder.tv_status.setBackgroundResource(R.drawable.bg_house_yjj);
                        break;
                    case "5":
                        itemHolder.tv_status.setText("已撤回");
                        itemHolder.tv_status.setTextColor(ContextCompat.getColor(MyApplication.getInstance().getBaseContext(), R.color.orange_FC8F3F));
                        itemHolder.tv_status.setBackgroundResource(R.drawable.bg_house_cz);
                        break;
                }
            }
            if (!TextUtils.isEmpty(personLiveModel.getStatus()) && personLiveModel.getStatus().equals("0")) {
                itemHolder.tv_status.setText("已迁出");
                itemHolder.tv_status.setTextColor(ContextCompat.getColor(MyApplication.getInstance().getBaseContext(), R.color.gray_999999));
                itemHolder.tv_status.setBackgroundResource(R.drawable.bg_house_yqc);
            }
            if (mType == 1) {
                itemHolder.ll_pic.setVisibility(View.VISIBLE);
                // Boolean.TRUE.equals treats a missing entry (null) as unselected without unboxing
                // a null.
                if (Boolean.TRUE.equals(map.get(position))) {
                    itemHolder.iv_pic.setImageResource(R.drawable.ic_select_right2);
                } else {
                    itemHolder.iv_pic.setImageResource(R.drawable.ic_select_right1);
                }
            } else {
                itemHolder.ll_pic.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public int getItemCount() {
        return mNormalList.size();
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }


    class ItemHolder extends RecyclerView.ViewHolder {
        private final TextView tv_name;
        private final TextView tv_status;
        private final TextView tv_name_detail;
        LinearLayout ll_pic;
        ImageView iv_pic;

        public ItemHolder(View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_name);
            tv_status = view.findViewById(R.id.tv_status);
            tv_name_detail = view.findViewById(R.id.tv_name_detail);
            ll_pic = view.findViewById(R.id.ll_pic);
            iv_pic = view.findViewById(R.id.iv_pic);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only type 1 reacts to taps; in other modes the listener is never called.
                    if (mType == 1) {
                        // Tapping the selected row deselects it and redraws, but does not notify
                        // the listener, so the listener hears only selections.
                        if (Boolean.TRUE.equals(map.get(getLayoutPosition()))) {
                            map.put(getLayoutPosition(), false);
                            notifyData(mType);
                        } else {
                            // single selection: clear all, then select this item
                            for (int i = 0; i < mNormalList.size(); i++) {
                                map.put(i, false);
                            }
                            map.put(getLayoutPosition(), true);
                            notifyData(mType);
                            // The listener runs after the redraw is requested and gets the tapped
                            // row's layout position.
                            if (listener != null) {
                                listener.onItemClick(getLayoutPosition());
                            }
                        }
                    }
                }
            });
        }
    }
}
