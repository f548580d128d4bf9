/*
 * Wraps Glide requests that load a URL into an ImageView, each bound to the given Activity's
 * lifecycle through Glide.with. The circle and round variants reuse transforms cached in static
 * fields, built by the two private transform methods. The sized loaders instead build fresh
 * transforms and decode to a Bitmap of a fixed size, delivered through a SimpleTarget callback.
 * The four load methods turn a null URL into an empty string before the request is built.
 */
package com.velrovo.resident.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.velrovo.resident.R;
import com.velrovo.resident.view.glide.GlideCircleTransform;

/**
 * Glide加载图片通用类
 */
public class GlideUtil {

    /**
     * These cached transforms are shared by every call; the round one is paired in roundRadius
     * with the radius it was built for.
     */
    private static GlideCircleTransform circleTransform;
    private static GlideRoundTransform roundTransform;
    private static int roundRadius;


    /**
     * Built once from the first context passed in; later contexts are ignored and the same
     * instance goes to every circle load.
     */
    private static GlideCircleTransform transform(Context context) {
        if (circleTransform == null) {
            circleTransform = new GlideCircleTransform(context);
        }
        return circleTransform;
    }

    /**
     * The round transform is built again only when another radius is asked for.
     */
    private static GlideRoundTransform transform(Context context, int radius) {
        // Only one round transform is kept, so radii 8, 8, 12, 8 build a new one on the first,
        // third and fourth calls.
        if (roundTransform == null || roundRadius != radius) {
            roundRadius = radius;
            roundTransform = new GlideRoundTransform(context, radius);
        }
        return roundTransform;
    }

    /**
     *  加载带有圆角的图片
     * @param context
     * @param activity
     * @param url
     * @param ivIcon
     * @param radius
     */
    public static void load(Context context, Activity activity, String url, ImageView ivIcon, int radius) {
        if (url == null) {
            url = "";
        }
        // The same color resource serves as placeholder while loading and as the image on failure,
        // and the cached round transform is applied before the result reaches ivIcon.
        Glide.with(activity).load(url).error(R.color.orange_FC8F3F).placeholder(R.color.orange_FC8F3F)
                .transform(transform(context, radius)).into(ivIcon);
    }

    /**
     *  加载加载circle类型的图片
     * @param context
     * @param activity
     * @param url
     * @param ivIcon
     */
    public static void load(Context context, Activity activity, String url, ImageView ivIcon) {
        if (url == null) {
            url = "";
        }
        Glide.with(activity).load(url).error(R.color.orange_FC8F3F).placeholder(R.color.orange_FC8F3F)
                .transform(transform(context)).into(ivIcon);
    }

    /**
     * 加载普通类型图片
     * @param activity
     * @param url
     * @param ivIcon
     */
    public static void load(Activity activity, String url, ImageView ivIcon) {
        if (url == null) {
            url = "";
        }
        // Plain load with no transform; white shows while loading and on failure.
        Glide.with(activity).load(url).error(R.color.white).placeholder(R.color.white).into(ivIcon);
    }

    /**
     * 加载商品分类图片
     * @param activity
     * @param url
     * @param ivIcon
     */
    public static void loadCategory(Activity activity, String url, ImageView ivIcon) {
        if (url == null) {
            url = "";
        }
        Glide.with(activity).load(url).error(-1).placeholder(-1).into(ivIcon);
    }


    /**
     * glide自定义图片大小
     * @param context
     * @param url
     * @param imageView
     * @param radius
     */
    public static void loadSelfSize(Activity context, String url, final ImageView imageView, int width, int height,final int radius) {
        // CenterCrop runs first and the round transform then works on the cropped bitmap; a new
        // round transform is made on each call rather than taken from the cache.
        // DiskCacheStrategy.ALL keeps both the source and the transformed result on disk.
        Glide.with(context)
                .load(url)
                .asBitmap()
                .placeholder(R.drawable.ic_add_photo)
                .error(R.drawable.ic_add_photo)
                .transform(new CenterCrop(context), new GlideRoundTransform(context, radius))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(new SimpleTarget<Bitmap>(width,height) {
                    // The SimpleTarget fixes the decode size at width by height instead of waiting
                    // for the ImageView's measured size.
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        // The bitmap is set by hand because a SimpleTarget is not bound to any
                        // view.
                        imageView.setImageBitmap(resource);
                    }
                });
    }

    /**
     * glide自定义图片大小
     * @param context
     * @param url
     * @param imageView
     * @param radius
     */
    public static void loadSigleSelf(Activity context, String url, final ImageView imageView, int width, int height,final int radius) {
        // Same pipeline as loadSelfSize, with a different default drawable for loading and
        // failure.
        Glide.with(context)
                .load(url)
                .asBitmap()
                .placeholder(R.drawable.iv_default)
                .error(R.drawable.iv_default)
                .transform(new CenterCrop(context), new GlideRoundTransform(context, radius))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(new SimpleTarget<Bitmap>(width, height) {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        imageView.setImageBitmap(resource);
                    }
                });
    }

}
