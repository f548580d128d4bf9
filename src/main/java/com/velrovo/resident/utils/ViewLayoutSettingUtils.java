/*
 * Sizes views from the widthPixels and density of MyApplication.dm. Each method subtracts padding
 * given in dp (times density, plus 0.5) from the full width or from half of it;
 * changeCountryGrideView then divides what is left by three. The height comes from a width:height
 * ratio passed in, or from a fixed square or 2:1 shape. The result is written into the view's
 * LayoutParams and applied with setLayoutParams, and nothing is cached between calls.
 */
package com.velrovo.resident.utils;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.velrovo.resident.MyApplication;

/**
 * 布局适配工具类
 */

public class ViewLayoutSettingUtils {


    /**
     * Fits the image across the width minus padding on both sides and keeps the
     * imageViewWidth:imageViewHeight ratio. Example: widthPixels 1080, density 3 and padding 10
     * give 2*(30+0.5)=61, so the width is 1019, and a 16:9 image gets 1019/16*9=573.19, stored as
     * 573.
     */
    public static void changeImageView(ImageView view, int padding, int imageViewWidth, int imageViewHeight) {
        float viewWidth = MyApplication.dm.widthPixels - 2 * (padding * MyApplication.dm.density + 0.5f);
        float viewHeight = viewWidth / imageViewWidth * imageViewHeight;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Only this method builds plain ViewGroup.LayoutParams when the view has none; the others
        // need the view to already carry LayoutParams.
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams((int) viewWidth, (int) viewHeight);
        } else {
            layoutParams.width = (int) viewWidth;
            layoutParams.height = (int) viewHeight;
        }
        Log.e("viewHeight", viewHeight + "");
        view.setLayoutParams(layoutParams);
    }


    /**
     * Same width and ratio rule as changeImageView; viewWidth must be nonzero.
     */
    public static void changeView(View view, int padding, int viewWidth, int viewHeight) {
        float width = MyApplication.dm.widthPixels - 2 * (padding * MyApplication.dm.density + 0.5f);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = (int) width;
        layoutParams.height = (int) (width / viewWidth * viewHeight);
        view.setLayoutParams(layoutParams);
    }

    /**
     * Square cell for a two-column row: half the width minus both paddings is used as both width
     * and height. Example: 1080, density 3, paddings 10 and 10 give 540-60.5=479.5, so 479 x 479.
     */
    public static void changeViewTwoChild(View view, int paddingLeft, int paddingRight) {
        float width = MyApplication.dm.widthPixels / 2 - ((paddingLeft + paddingRight) * MyApplication.dm.density + 0.5f);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = layoutParams.height = (int) width;
        view.setLayoutParams(layoutParams);
    }

    public static void changeViewTwoChild(View view, float paddingLeft, float paddingRight, int viewWidth, int viewHeight) {
        double width = MyApplication.dm.widthPixels / 2 - ((double) (paddingLeft + paddingRight) * MyApplication.dm.density + 0.5);
        // The ratio is taken in double before multiplying, so viewWidth 2 and viewHeight 3 give
        // 1.5 rather than the integer 1.
        double height = (double) viewHeight / viewWidth * width;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = (int) width;
        layoutParams.height = (int) height;
        Log.e("viewWidth + viewHeight", width + "\n" + height);
        view.setLayoutParams(layoutParams);
    }

    public static void changeViewTwoChild2(View view, int paddingLeft, int paddingRight) {
        float width = MyApplication.dm.widthPixels / 2 - ((paddingLeft + paddingRight) * MyApplication.dm.density + 0.5f);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = (int) width;
        // Height is half the width, a 2:1 shape.
        layoutParams.height = (int) (width / 2);
        view.setLayoutParams(layoutParams);
    }

    public static void changeNewsView(View view, float paddingLeft, int viewWidth, int viewHeight) {
        // Only one padding is subtracted from half the width here.
        float width = MyApplication.dm.widthPixels / 2 - (paddingLeft * MyApplication.dm.density + 0.5f);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = (int) width;
        layoutParams.height = (int) (width / viewWidth * viewHeight);
        view.setLayoutParams(layoutParams);
    }

    public static void changeCountryGrideView(View view, float paddingLeft, int viewWidth, int viewHeight) {
        // Example: 1080, density 3, padding 12 give (1080-36.5)/3=347.83, so the width is 347, and
        // a 4:3 ratio gives a height of 260.
        float width = (MyApplication.dm.widthPixels - (paddingLeft * MyApplication.dm.density + 0.5f)) / 3;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = (int) width;
        layoutParams.height = (int) (width / viewWidth * viewHeight);
        view.setLayoutParams(layoutParams);
    }

}
