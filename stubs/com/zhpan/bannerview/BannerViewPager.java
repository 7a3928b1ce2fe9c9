/*
 * Stand-in for the BannerViewPager library (not served): a FrameLayout holding a ViewPager2 (its
 * child 0) that shows one page per item through a BaseBannerAdapter, with an IndicatorView that
 * follows the current page. Written from the callers in this project only.
 */
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;

import java.util.List;

public class BannerViewPager<T> extends FrameLayout {

    private final ViewPager2 viewPager;
    private BaseBannerAdapter<T> adapter;
    private IndicatorView indicatorView;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, 0, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (indicatorView != null) {
                    indicatorView.setCurrentPage(position);
                }
            }
        });
    }

    /** Pages change only by swiping here; the app turns autoplay off. */
    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        return this;
    }

    /** Only the plain style (0: one full page at a time) is drawn, whatever the value. */
    public BannerViewPager<T> setPageStyle(int pageStyle) {
        return this;
    }

    public BannerViewPager<T> setIndicatorView(IndicatorView indicatorView) {
        this.indicatorView = indicatorView;
        updateIndicator();
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        viewPager.setAdapter(adapter);
        return this;
    }

    public void create(List<T> data) {
        if (adapter == null) {
            throw new IllegalStateException("setAdapter must be called before create");
        }
        adapter.setData(data);
        updateIndicator();
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public BannerViewPager<T> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        viewPager.registerOnPageChangeCallback(callback);
        return this;
    }

    private void updateIndicator() {
        if (indicatorView != null) {
            indicatorView.setPageCount(adapter == null ? 0 : adapter.getItemCount());
            indicatorView.setCurrentPage(viewPager.getCurrentItem());
        }
    }
}
