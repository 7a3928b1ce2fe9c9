/*
 * Stand-in for the ViewPagerIndicator library (not served): one dot per page, the current page's
 * dot larger and coloured. BannerViewPager sets the page count and current page.
 * Written from the callers in this project only.
 */
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class IndicatorView extends View {

    private static final int NORMAL_COLOR = Color.parseColor("#D8D8D8");
    private static final int CHECKED_COLOR = Color.parseColor("#FF6A88");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float normalRadius;
    private final float checkedRadius;
    private final float gap;
    private int pageCount;
    private int currentPage;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        normalRadius = 3 * density;
        checkedRadius = 4 * density;
        gap = 8 * density;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
        if (currentPage >= pageCount) {
            currentPage = Math.max(0, pageCount - 1);
        }
        requestLayout();
        invalidate();
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
        invalidate();
    }

    public int getCurrentPage() {
        return currentPage;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (pageCount * 2 * checkedRadius + Math.max(0, pageCount - 1) * gap)
                + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * checkedRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pageCount <= 0) {
            return;
        }
        float step = 2 * checkedRadius + gap;
        float total = pageCount * 2 * checkedRadius + (pageCount - 1) * gap;
        float startX = (getWidth() - total) / 2 + checkedRadius;
        float centerY = getHeight() / 2f;
        for (int i = 0; i < pageCount; i++) {
            boolean checked = i == currentPage;
            paint.setColor(checked ? CHECKED_COLOR : NORMAL_COLOR);
            canvas.drawCircle(startX + i * step, centerY, checked ? checkedRadius : normalRadius, paint);
        }
    }
}
