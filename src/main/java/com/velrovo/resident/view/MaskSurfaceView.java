/*
 * Stacks a full-size mask view over a full-size SurfaceView. The surface callbacks drive the
 * shared CameraHelper: created opens the camera on this holder, changed starts the preview,
 * destroyed stops and releases it. The mask dims four rectangles around a centred hole sized by
 * setMaskSize; before that call the size is 0 and the whole view is dimmed.
 */
package com.velrovo.resident.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import com.velrovo.resident.utils.CameraHelper;

/**
 * The camera preview with a dimmed mask around a clear frame of the given size in the middle.
 * The camera opens when the surface exists and closes when it goes.
 */
public class MaskSurfaceView extends FrameLayout implements SurfaceHolder.Callback {

    private final MaskView maskView;
    private int maskWidth;
    private int maskHeight;

    public MaskSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        SurfaceView surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        // Added first, so the mask added after it is drawn on top.
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        maskView = new MaskView(context);
        addView(maskView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setMaskSize(int width, int height) {
        maskWidth = width;
        maskHeight = height;
        maskView.invalidate();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        CameraHelper.getInstance().openCamera(getContext(), holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Runs on every size or format change, not only the first; it does nothing if opening the
        // camera failed.
        CameraHelper.getInstance().startPreview();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        CameraHelper.getInstance().stopCamera();
    }

    private class MaskView extends View {
        private final Paint paint = new Paint();

        MaskView(Context context) {
            super(context);
            paint.setColor(Color.argb(128, 0, 0, 0));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int w = getWidth(), h = getHeight();
            // Centres the hole and clamps it to the view, e.g. a 1080x1920 view with an 800x500
            // mask gives left 140, top 710, right 940 and bottom 1210.
            int left = Math.max(0, (w - maskWidth) / 2), top = Math.max(0, (h - maskHeight) / 2);
            int right = Math.min(w, left + maskWidth), bottom = Math.min(h, top + maskHeight);
            // A top band, a bottom band, then left and right strips between them, so no two
            // rectangles overlap and the dimming stays even.
            canvas.drawRect(0, 0, w, top, paint);
            canvas.drawRect(0, bottom, w, h, paint);
            canvas.drawRect(0, top, left, bottom, paint);
            canvas.drawRect(right, top, w, bottom, paint);
        }
    }
}
