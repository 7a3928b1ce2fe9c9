/*
 * Inflates R.layout.fragment_home or wraps an existing root, looks up the banner pager, its
 * indicator, the list and the title by id, and returns them as typed final fields. A view that is
 * not found stops bind with a NullPointerException naming its id.
 */
package com.rallalio.kegel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalio.kegel.R;
import com.rallalio.kegel.bean.HomeBannerBean;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

/**
 * Holds the four views of R.layout.fragment_home, including the banner pager of HomeBannerBean and
 * its indicator; bind requires all four.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView title;

  /**
   * Generic in HomeBannerBean, so the pager's adapter and data must use that item type.
   */
  @NonNull
  public final BannerViewPager<HomeBannerBean> viewPager;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull IndicatorView indicatorView, @NonNull RecyclerView recycleView,
      @NonNull TextView title, @NonNull BannerViewPager<HomeBannerBean> viewPager) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.recycleView = recycleView;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; the root is added afterwards, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in a fixed order (indicatorView, recycleView, title, viewPager) and stop at the
    // first null, so only the first missing id is reported even when several are absent.
    missingId: {
      id = R.id.indicatorView;
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The layout cannot carry the type argument; the pager is typed here for HomeBannerAdapter.
      id = R.id.viewPager;
      // The result type of findChildViewById is inferred from this declaration, so a view of
      // another class with this id throws ClassCastException here instead of returning null.
      BannerViewPager<HomeBannerBean> viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentHomeBinding((ConstraintLayout) rootView, indicatorView, recycleView,
          title, viewPager);
    }
    // Example: if title is absent, the first two lookups succeed, id is left at R.id.title, and
    // the message ends with id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
