/*
 * Feeds a ViewPager one full-size image page per carousel entry. Each page is a new ImageView that
 * Glide fills from the entry's image address. The view itself serves as the page key, so
 * isViewFromObject compares identity and destroyItem removes that same view.
 */
package com.velrovo.resident.fragment.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.velrovo.resident.mvp.model.HomepageBean;

import java.util.List;

/**
 * The home page's banner: one page per image of the server.
 */
public class ImageHomeAdapter extends PagerAdapter {
    private Context mContext;
    private Activity mActivity;
    private List<HomepageBean.Carousel> mList;

    public ImageHomeAdapter(Context context, Activity activity, List<HomepageBean.Carousel> list) {
        this.mContext = context;
        this.mActivity = activity;
        this.mList = list;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Glide is bound to the activity, so image loads follow the activity's lifecycle.
        Glide.with(mActivity).load(mList.get(position).getImageWithPrefix()).into(imageView);
        // The page fills the pager; returning the same view makes it the key for this position.
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key is the view itself, so removing it is all the cleanup needed.
        container.removeView((View) object);
    }
}
