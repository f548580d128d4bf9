// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), a library no registry serves.
// A layout around one list: pulled down at the list's top past the header's height and let go, it shows
// the header as refreshing and calls the refresh listener; pulled up at the list's end past the footer's
// height, it calls the load-more listener. finishRefresh/finishLoadmore put it back after a delay.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final int IDLE = 0, PULL_DOWN = 1, PULL_UP = 2, REFRESHING = 3, LOADING = 4;

    private static DefaultRefreshHeaderCreater sHeaderCreater;

    private OnRefreshListener mRefreshListener;
    private OnLoadmoreListener mLoadmoreListener;
    private boolean mEnableLoadmore = true;

    private View mContent;
    private RefreshHeader mHeader;
    private TextView mFooter;
    private int[] mPrimaryColors;

    private final int mTouchSlop;
    private int mState = IDLE;
    private float mDownY;
    private float mOffset;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The footer here is a fixed TextView that no caller can replace, while the library takes
        // a RefreshFooter view for this place, such as its ClassicsFooter.
        mFooter = new TextView(context);
        int pad = (int) (18 * context.getResources().getDisplayMetrics().density);
        mFooter.setPadding(0, pad, 0, pad);
        mFooter.setGravity(Gravity.CENTER);
        mFooter.setTextColor(Color.GRAY);
        mFooter.setText("上拉加载更多");
    }

    public static void setDefaultRefreshHeaderCreater(DefaultRefreshHeaderCreater creater) {
        sHeaderCreater = creater;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        mLoadmoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setEnableLoadmore(boolean enable) {
        mEnableLoadmore = enable;
        return this;
    }

    @Override
    public SmartRefreshLayout setPrimaryColorsId(int... colorResIds) {
        mPrimaryColors = new int[colorResIds.length];
        for (int i = 0; i < colorResIds.length; i++) {
            mPrimaryColors[i] = ContextCompat.getColor(getContext(), colorResIds[i]);
        }
        applyColors();
        return this;
    }

    public SmartRefreshLayout finishRefresh(int delayed) {
        postDelayed(() -> {
            if (mState == REFRESHING) {
                mHeader.onFinish();
                settle(IDLE, 0);
            }
        }, delayed);
        return this;
    }

    public SmartRefreshLayout finishLoadmore(int delayed) {
        postDelayed(() -> {
            if (mState == LOADING) {
                mFooter.setText("上拉加载更多");
                settle(IDLE, 0);
            }
        }, delayed);
        return this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mHeader == null) {
            mHeader = sHeaderCreater != null
                    ? sHeaderCreater.createRefreshHeader(getContext(), this)
                    : new ClassicsHeader(getContext());
            addView(mHeader.getView());
            addView(mFooter);
            applyColors();
        }
    }

    private void applyColors() {
        if (mPrimaryColors == null) {
            return;
        }
        if (mHeader != null) {
            mHeader.setPrimaryColors(mPrimaryColors);
        }
        if (mPrimaryColors.length > 0) {
            mFooter.setBackgroundColor(mPrimaryColors[0]);
        }
        if (mPrimaryColors.length > 1) {
            mFooter.setTextColor(mPrimaryColors[1]);
        }
    }

    @Override
    public void addView(View child, int index, LayoutParams params) {
        super.addView(child, index, params);
        if (mContent == null && child != mFooter && (mHeader == null || child != mHeader.getView())) {
            mContent = child;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (mContent != null) {
            mContent.measure(widthMeasureSpec, heightMeasureSpec);
            if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
                height = mContent.getMeasuredHeight();
            }
            if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
                width = mContent.getMeasuredWidth();
            }
        }
        int childWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int childHeight = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mContent) {
                child.measure(childWidth, childHeight);
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        if (mContent != null) {
            mContent.layout(0, 0, width, height);
        }
        if (mHeader != null) {
            View header = mHeader.getView();
            header.layout(0, -header.getMeasuredHeight(), width, 0);
            mFooter.layout(0, height, width, height + mFooter.getMeasuredHeight());
        }
        applyOffset();
    }

    private void applyOffset() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(mOffset);
        }
    }

    /**
     * Sets the state and moves every child to the new offset at once, so the list jumps back or
     * into place with no transition; the library instead animates the header and list to their
     * resting place.
     */
    private void settle(int state, float offset) {
        mState = state;
        mOffset = offset;
        applyOffset();
    }

    private int headerHeight() {
        return mHeader.getView().getMeasuredHeight();
    }

    private boolean canPullDown() {
        return mRefreshListener != null && mHeader != null && mContent != null
                && !mContent.canScrollVertically(-1);
    }

    private boolean canPullUp() {
        return mEnableLoadmore && mLoadmoreListener != null && mHeader != null && mContent != null
                && !mContent.canScrollVertically(1);
    }

    /** While idle, a finger moved dy past the touch slop starts a pull that way, if the list allows it. */
    private void startPull(float dy) {
        if (mState != IDLE) {
            return;
        }
        if (dy > mTouchSlop && canPullDown()) {
            mState = PULL_DOWN;
        } else if (dy < -mTouchSlop && canPullUp()) {
            mState = PULL_UP;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                startPull(ev.getY() - mDownY);
                return mState == PULL_DOWN || mState == PULL_UP;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dy = ev.getY() - mDownY;
                startPull(dy);
                if (mState == PULL_DOWN) {
                    // The list follows the finger at half its speed.
                    mOffset = Math.max(0f, dy / 2f);
                    mHeader.onPulling(mOffset / headerHeight());
                    applyOffset();
                } else if (mState == PULL_UP) {
                    mOffset = Math.min(0f, dy / 2f);
                    mFooter.setText(-mOffset >= mFooter.getMeasuredHeight() ? "释放立即加载" : "上拉加载更多");
                    applyOffset();
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release(ev.getActionMasked() == MotionEvent.ACTION_UP);
                return true;
            default:
                return true;
        }
    }

    private void release(boolean up) {
        if (mState == PULL_DOWN) {
            if (up && mOffset >= headerHeight()) {
                settle(REFRESHING, headerHeight());
                mHeader.onRefreshing();
                mRefreshListener.onRefresh(this);
            } else {
                settle(IDLE, 0);
            }
        } else if (mState == PULL_UP) {
            if (up && -mOffset >= mFooter.getMeasuredHeight()) {
                settle(LOADING, -mFooter.getMeasuredHeight());
                mFooter.setText("正在加载...");
                mLoadmoreListener.onLoadmore(this);
            } else {
                settle(IDLE, 0);
            }
        }
    }
}
