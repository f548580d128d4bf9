// Stand-in for AutoScrollViewPager (cn.trinea.android.view.autoscrollviewpager), a library no registry
// serves: a ViewPager that, once startAutoScroll() is called, moves to the next page every interval,
// back to the first after the last. A finger on it holds the scrolling until it is lifted. With
// SLIDE_BORDER_MODE_TO_PARENT a swipe past the first or last page is left to the parent.
package cn.trinea.android.view.autoscrollviewpager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class AutoScrollViewPager extends ViewPager {

    public static final int SLIDE_BORDER_MODE_TO_PARENT = 2;

    private long mInterval = 1500;
    private int mSlideBorderMode;
    private boolean mAutoScroll;
    private boolean mHeld;
    private float mDownX;

    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (adapter != null && adapter.getCount() > 1 && !mHeld) {
                setCurrentItem((getCurrentItem() + 1) % adapter.getCount(), true);
            }
            postDelayed(this, mInterval);
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInterval(long interval) {
        mInterval = interval;
    }

    public void setSlideBorderMode(int slideBorderMode) {
        mSlideBorderMode = slideBorderMode;
    }

    public void startAutoScroll() {
        mAutoScroll = true;
        removeCallbacks(mNext);
        postDelayed(mNext, mInterval);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mAutoScroll) {
            startAutoScroll();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mNext);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mHeld = true;
                mDownX = ev.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mHeld = false;
                if (mAutoScroll) {
                    startAutoScroll();
                }
                break;
            default:
                break;
        }
        if (mSlideBorderMode == SLIDE_BORDER_MODE_TO_PARENT && getParent() != null
                && ev.getActionMasked() == MotionEvent.ACTION_MOVE && getAdapter() != null) {
            int last = getAdapter().getCount() - 1;
            boolean pastFirst = getCurrentItem() == 0 && ev.getX() > mDownX;
            boolean pastLast = getCurrentItem() == last && ev.getX() < mDownX;
            if (pastFirst || pastLast) {
                getParent().requestDisallowInterceptTouchEvent(false);
                return false;
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
