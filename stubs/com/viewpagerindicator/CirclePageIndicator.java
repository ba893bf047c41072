// Stand-in for ViewPagerIndicator's CirclePageIndicator (com.viewpagerindicator), which no
// registry serves (and whose published build takes the old support-library ViewPager). A small
// working replacement for the androidx ViewPager: one dot per page of the pager's adapter, the
// current page's dot filled white, the others half-transparent white.
package com.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CirclePageIndicator extends View {

    private final Paint currentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private ViewPager viewPager;
    private int currentPage;

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 3 * getResources().getDisplayMetrics().density;
        currentPaint.setColor(0xFFFFFFFF);
        pagePaint.setColor(0x80FFFFFF);
    }

    /**
     * No page-change listener is added, unlike the library, so swipes move the dot only through
     * setCurrentItem; the library throws for a pager without an adapter.
     */
    public void setViewPager(ViewPager view) {
        viewPager = view;
        currentPage = view.getCurrentItem();
        requestLayout();
        invalidate();
    }

    /**
     * Moves only the dot; the library also sets the pager's page and throws when no pager is
     * bound.
     */
    public void setCurrentItem(int item) {
        currentPage = item;
        invalidate();
    }

    private int pageCount() {
        if (viewPager == null || viewPager.getAdapter() == null) {
            return 0;
        }
        return viewPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = pageCount();
        // Dots are one diameter apart.
        int width = (int) (getPaddingLeft() + getPaddingRight() + Math.max(0, count * 4 - 2) * radius + 1);
        int height = (int) (getPaddingTop() + getPaddingBottom() + 2 * radius + 1);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = pageCount();
        if (count == 0) {
            return;
        }
        float innerWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float innerHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float dotsWidth = (count * 4 - 2) * radius;
        float x = getPaddingLeft() + (innerWidth - dotsWidth) / 2 + radius;
        float y = getPaddingTop() + innerHeight / 2;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(x + i * 4 * radius, y, radius, i == currentPage ? currentPaint : pagePaint);
        }
    }
}
