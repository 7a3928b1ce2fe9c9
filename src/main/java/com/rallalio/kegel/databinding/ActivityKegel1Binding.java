/*
 * Binds the activity_kegel1 layout to public final fields. Its root holds a ViewPager2, a
 * Guideline, a nested ConstraintLayout and seven ImageViews. The two inflate overloads create the
 * view tree and defer to bind, and bind is also the entry point for a tree that is already
 * inflated. bind checks each required id in turn and only then constructs the binding, so every
 * field is non-null once an instance exists.
 */
package com.rallalio.kegel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.rallalio.kegel.R;

public final class ActivityKegel1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a layout-only helper of ConstraintLayout, yet it is still required here, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView nextImg;

  @NonNull
  public final ImageView pauseImg;

  @NonNull
  public final ImageView preImg;

  @NonNull
  public final ImageView ringImg;

  @NonNull
  public final ImageView tipsImg;

  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ImageView zhendongImg;

  private ActivityKegel1Binding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline2,
      @NonNull ImageView imgBack, @NonNull ImageView nextImg, @NonNull ImageView pauseImg,
      @NonNull ImageView preImg, @NonNull ImageView ringImg, @NonNull ImageView tipsImg,
      @NonNull ConstraintLayout toolBar, @NonNull ViewPager2 viewPager,
      @NonNull ImageView zhendongImg) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.imgBack = imgBack;
    this.nextImg = nextImg;
    this.pauseImg = pauseImg;
    this.preImg = preImg;
    this.ringImg = ringImg;
    this.tipsImg = tipsImg;
    this.toolBar = toolBar;
    this.viewPager = viewPager;
    this.zhendongImg = zhendongImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKegel1Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false. The result joins no
    // hierarchy until the caller adds its root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKegel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView attaches at most once and keeps
    // the returned View the layout's own root. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_kegel1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKegel1Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Ten lookups run in declared order. The first null breaks out, so later views are not
      // searched and only that first missing id is reported.
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.nextImg;
      ImageView nextImg = ViewBindings.findChildViewById(rootView, id);
      if (nextImg == null) {
        break missingId;
      }

      id = R.id.pauseImg;
      ImageView pauseImg = ViewBindings.findChildViewById(rootView, id);
      if (pauseImg == null) {
        break missingId;
      }

      id = R.id.preImg;
      ImageView preImg = ViewBindings.findChildViewById(rootView, id);
      if (preImg == null) {
        break missingId;
      }

      id = R.id.ringImg;
      ImageView ringImg = ViewBindings.findChildViewById(rootView, id);
      if (ringImg == null) {
        break missingId;
      }

      id = R.id.tipsImg;
      ImageView tipsImg = ViewBindings.findChildViewById(rootView, id);
      if (tipsImg == null) {
        break missingId;
      }

      id = R.id.toolBar;
      ConstraintLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // findChildViewById is generic, so the ViewPager2 type comes from this assignment. A view
      // with this id but another class fails here with ClassCastException rather than at the null
      // check.
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.zhendongImg;
      ImageView zhendongImg = ViewBindings.findChildViewById(rootView, id);
      if (zhendongImg == null) {
        break missingId;
      }

      // Reached only after all ten views are found; the root must be a ConstraintLayout for this
      // cast to succeed.
      return new ActivityKegel1Binding((ConstraintLayout) rootView, guideline2, imgBack, nextImg,
          pauseImg, preImg, ringImg, tipsImg, toolBar, viewPager, zhendongImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
