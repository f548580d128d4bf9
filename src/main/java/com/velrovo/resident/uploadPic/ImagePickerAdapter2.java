package com.velrovo.resident.uploadPic;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.bean.ImageItem;
import com.velrovo.resident.R;
import com.velrovo.resident.mvp.model.MessageEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * 证件照片网格。type "1" 可添加、删除（末尾为添加格，位置报 -1），"0" 只展示。
 * 删除一张时发送 MessageEvent(300, "", 位置)。
 */
public class ImagePickerAdapter2 extends RecyclerView.Adapter<ImagePickerAdapter2.ImageHolder> {
    public static final int IMAGE_ITEM_ADD = -1;
    private Activity mActivity;
    private ArrayList<ImageItem> mData;
    private int maxImgCount;
    private String type;
    private boolean isAdded;
    private OnRecyclerViewItemClickListener listener;

    public ImagePickerAdapter2(Activity mActivity, ArrayList<ImageItem> data, int maxImgCount, String type) {
        this.mActivity = mActivity;
        this.maxImgCount = maxImgCount;
        setImages(data, type);
    }

    public void setImages(ArrayList<ImageItem> data, String type) {
        this.mData = new ArrayList<>(data);
        this.type = type;
        isAdded = "1".equals(type) && mData.size() < maxImgCount;
        notifyDataSetChanged();
    }

    public ArrayList<ImageItem> getImages() {
        return mData;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageHolder(LayoutInflater.from(mActivity).inflate(R.layout.item_image_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(ImageHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return isAdded ? mData.size() + 1 : mData.size();
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    class ImageHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ImageView iv_img;
        private final ImageView iv_delete;
        private int clickPosition;

        ImageHolder(View view) {
            super(view);
            iv_img = view.findViewById(R.id.iv_img);
            iv_delete = view.findViewById(R.id.iv_delete);
        }

        void bind(final int position) {
            iv_img.setOnClickListener(this);
            if (isAdded && position == getItemCount() - 1) {
                iv_img.setImageResource(R.drawable.ic_add_photo);
                iv_delete.setVisibility(View.GONE);
                clickPosition = IMAGE_ITEM_ADD;
            } else {
                Glide.with(mActivity).load(mData.get(position).path).placeholder(R.drawable.ic_add_photo)
                        .error(R.drawable.ic_add_photo).into(iv_img);
                iv_delete.setVisibility("1".equals(type) ? View.VISIBLE : View.GONE);
                iv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new MessageEvent(300, "", position));
                    }
                });
                clickPosition = position;
            }
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onItemClick(v, clickPosition);
            }
        }
    }
}
