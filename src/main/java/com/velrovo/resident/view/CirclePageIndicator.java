/*
 * Listens for page selection on the ViewPager it is given and redraws on each change. The current
 * page's dot is white and the others half-transparent white. The page count is read from the
 * adapter at every draw, and the dots are sized from the view's height and centred as a row across
 * its width.
 */
package com.velrovo.resident.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots under a ViewPager, one per page, the current page's dot filled.
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {
    private ViewPager mViewPager;
    private int mCurrentPage;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Calling again moves the listener from the old pager to the new one, so only one pager drives
     * the dots. viewPager must not be null.
     */
    public void setViewPager(ViewPager viewPager) {
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
        }
        mViewPager = viewPager;
        mViewPager.addOnPageChangeListener(this);
        mCurrentPage = viewPager.getCurrentItem();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mViewPager == null || mViewPager.getAdapter() == null) {
            return;
        }
        int count = mViewPager.getAdapter().getCount();
        // The radius is a quarter of the height, so the dots fill half of it. Centres are three
        // radii apart, leaving one radius of space between neighbours.
        float radius = getHeight() / 4f;
        float gap = radius * 3;
        // Centres the row, e.g. width 300, height 20 and 3 pages give radius 5, gap 15 and startX
        // (300 - 30) / 2 = 135, so centres at 135, 150 and 165.
        float startX = (getWidth() - (count - 1) * gap) / 2f;
        for (int i = 0; i < count; i++) {
            mPaint.setColor(i == mCurrentPage ? Color.WHITE : 0x80FFFFFF);
            canvas.drawCircle(startX + i * gap, getHeight() / 2f, radius, mPaint);
        }
    }

    /**
     * Only the selected page moves the filled dot; scroll offsets and scroll state are ignored.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentPage = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
