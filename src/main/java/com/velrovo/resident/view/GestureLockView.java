/*
 * Splits the view into nine cells with a point at each centre. A touch within a third of the
 * smaller cell side from a centre hits that point. Down clears the last pattern, down and move
 * append each newly hit point, and up reports the list as digits. The drawn pattern stays until
 * clear is called or the next touch begins.
 */
package com.velrovo.resident.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain 3x3 grid of points. A finger drawn across it links the points it touches, each once; when
 * the finger lifts the listener gets the linked points as digits 1-9 in the order they were met.
 */
public class GestureLockView extends View {

    public interface OnGestureFinishListener {
        void onGestureFinish(String gesture);
    }

    /**
     * Indices 0 to 8 row by row, each at most once, in the order hit; the reported digit is index
     * plus one.
     */
    private final List<Integer> selected = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnGestureFinishListener listener;

    public GestureLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnGestureFinishListener(OnGestureFinishListener listener) {
        this.listener = listener;
    }

    /**
     * Wipes the shown pattern without calling the listener, e.g. after a wrong gesture.
     */
    public void clear() {
        selected.clear();
        invalidate();
    }

    private float cellW() {
        return getWidth() / 3f;
    }

    private float cellH() {
        return getHeight() / 3f;
    }

    /**
     * e.g. index 4 is column 1, row 1, with its centre at 1.5 cell widths and 1.5 cell heights.
     */
    private float cx(int i) {
        return (i % 3 + 0.5f) * cellW();
    }

    private float cy(int i) {
        return (i / 3 + 0.5f) * cellH();
    }

    /** The point whose circle (a third of a cell around its centre) holds (x, y), or -1. */
    private int hit(float x, float y) {
        // The radius is a third of the smaller cell side, so circles do not overlap and at most
        // one point can match, e.g. a 300x300 view has 100 px cells and a radius of about 33.
        float r = Math.min(cellW(), cellH()) / 3f;
        for (int i = 0; i < 9; i++) {
            float dx = x - cx(i);
            float dy = y - cy(i);
            if (dx * dx + dy * dy <= r * r) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // There is no break after this, so a down event also runs the move code below; the
                // point under the first touch counts too, and returning true keeps the move and up
                // events coming.
                selected.clear();
            case MotionEvent.ACTION_MOVE:
                int i = hit(event.getX(), event.getY());
                // A point already in the list is skipped, so passing over it again adds no repeat
                // and causes no redraw. Points lying between two hit points are not filled in.
                if (i >= 0 && !selected.contains(i)) {
                    selected.add(i);
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                // A lift with nothing selected reports nothing. e.g. a selection of indices 0, 4
                // and 8 is reported as "159". Other actions such as cancel go to the default
                // handling and report nothing.
                if (!selected.isEmpty() && listener != null) {
                    StringBuilder sb = new StringBuilder();
                    for (int p : selected) {
                        sb.append(p + 1);
                    }
                    listener.onGestureFinish(sb.toString());
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Same radius as hit, so the drawn outlines match the touch areas.
        float r = Math.min(cellW(), cellH()) / 3f;
        paint.setStrokeWidth(4);
        paint.setColor(Color.GRAY);
        paint.setStyle(Paint.Style.STROKE);
        for (int i = 0; i < 9; i++) {
            canvas.drawCircle(cx(i), cy(i), r, paint);
        }
        // The lines below use this fill paint too; a line takes the paint's stroke width of 4
        // whatever its style.
        paint.setColor(Color.BLUE);
        paint.setStyle(Paint.Style.FILL);
        for (int k = 0; k < selected.size(); k++) {
            int p = selected.get(k);
            canvas.drawCircle(cx(p), cy(p), r / 3f, paint);
            // Each selected point after the first is joined to the one before it, so the lines
            // trace the path in order.
            if (k > 0) {
                int q = selected.get(k - 1);
                canvas.drawLine(cx(q), cy(q), cx(p), cy(p), paint);
            }
        }
    }
}
