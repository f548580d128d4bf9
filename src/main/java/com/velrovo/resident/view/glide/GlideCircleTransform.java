package com.velrovo.resident.view.glide;

import android.content.Context;
import android.graphics.Color;

/**
 * Glide transformation that crops the image to a centred circle, without a border.
 */
public class GlideCircleTransform extends com.velrovo.resident.view.GlideCircleTransform {

    public GlideCircleTransform(Context context) {
        super(context, 0, Color.TRANSPARENT);
    }
}
