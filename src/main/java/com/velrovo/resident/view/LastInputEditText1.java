package com.velrovo.resident.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * An EditText whose cursor always stays after the last character typed, and which reports a tap
 * on its right drawable (e.g. a clear icon) to its OnDrawableRightListener.
 */
public class LastInputEditText1 extends AppCompatEditText {

    private OnDrawableRightListener mRightListener;

    public interface OnDrawableRightListener {
        void onDrawableRightClick(View view);
    }

    public LastInputEditText1(Context context) {
        super(context);
    }

    public LastInputEditText1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LastInputEditText1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnDrawableRightListener(OnDrawableRightListener listener) {
        this.mRightListener = listener;
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        if (selStart == selEnd && getText() != null && selStart != getText().length()) {
            setSelection(getText().length());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && mRightListener != null) {
            Drawable right = getCompoundDrawables()[2];
            if (right != null && event.getX() >= getWidth() - getPaddingRight() - right.getBounds().width()) {
                mRightListener.onDrawableRightClick(this);
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
