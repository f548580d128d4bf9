/*
 * Shows a list of notification items in a RecyclerView: each row is inflated from item_notice, its
 * ViewHolder binds the views through ButterKnife, and onBindViewHolder fills the cover image
 * through GlideUtil plus the title, time and organisation name of the item at that position. A
 * click on a row passes its layout position to the listener set with setOnItemClickListener, if
 * there is one.
 */
package com.velrovo.resident.fragment.notification.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrovo.resident.R;
import com.velrovo.resident.mvp.model.NotificationBean;
import com.velrovo.resident.utils.GlideUtil;

import java.util.List;

public class NoticeAdapter extends RecyclerView.Adapter<NoticeAdapter.ViewHolder> {
    private Activity mContext;
    /**
     * Kept by reference, not copied, and it must be non-null because getItemCount calls size on
     * it.
     */
    private List<NotificationBean.NotificationListBean> mlist;
    private OnItemClickListener listener;

    public NoticeAdapter(Activity mContext, List<NotificationBean.NotificationListBean> mlist) {
        this.mContext = mContext;
        this.mlist = mlist;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false inflates with the parent's layout params but leaves attaching the row to
        // the RecyclerView.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notice,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GlideUtil.load(mContext,mlist.get(position).getCoverImageWithPrefix(),holder.iv_pic);
        // Adding "" turns the title into a String, so a null title shows as the text null.
        holder.tv_title.setText(mlist.get(position).getTitle()+"");
        holder.tv_time.setText(mlist.get(position).getCreateTime());
        holder.tv_name.setText(mlist.get(position).getOrgName());
    }


    @Override
    public int getItemCount() {
        return mlist.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_pic)
        ImageView iv_pic;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_name)
        TextView tv_name;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
            //设置item点击事件
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is read at click time, so one set after rows are created still
                    // gets clicks; with no listener, clicks are ignored.
                    if (listener!=null){
                        listener.onItemClick(getLayoutPosition());
                    }
                }
            });
        }
    }
    //定义接口 由adapter来调用
    public  interface OnItemClickListener{
        void onItemClick(int position);
    }
    public  void setOnItemClickListener(OnItemClickListener listener){
        this.listener=listener;
    }

}
