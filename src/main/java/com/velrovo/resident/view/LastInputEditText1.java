/*
 * On a finger lift, checks whether the touch x falls in the strip as wide as the right compound
 * drawable, ending at the right padding. If so, the listener gets the view and the event is
 * consumed; otherwise normal EditText touch handling runs.
 */
package com.velrovo.resident.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A LastInputEditText that reports a tap on its right drawable (e.g. a clear icon) to its
 * OnDrawableRightListener.
 */
public class LastInputEditText1 extends LastInputEditText {

    private OnDrawableRightListener mRightListener;

    public interface OnDrawableRightListener {
        void onDrawableRightClick(View view);
    }

    public LastInputEditText1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnDrawableRightListener(OnDrawableRightListener listener) {
        this.mRightListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && mRightListener != null) {
            // getCompoundDrawables lists left, top, right and bottom, so index 2 is the right one.
            Drawable right = getCompoundDrawables()[2];
            // Only x is tested, so any height in that strip counts; e.g. width 400, right padding
            // 10 and a 40 px icon accept x of 350 or more.
            if (right != null && event.getX() >= getWidth() - getPaddingRight() - right.getBounds().width()) {
                mRightListener.onDrawableRightClick(this);
                // Returning true skips super.onTouchEvent for this lift.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
