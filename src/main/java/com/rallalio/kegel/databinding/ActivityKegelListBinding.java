/*
 * Binds the activity_kegel_list layout to public final fields. Its children include a
 * RecyclerView, five TextViews, two ImageViews and a nested ConstraintLayout. inflate creates the
 * views and calls bind; bind finds each child by id and builds the binding only when all nine are
 * present, otherwise it throws with the missing name. Nothing here sets an adapter or layout
 * manager on the RecyclerView; it is exposed exactly as inflated.
 */
package com.rallalio.kegel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalio.kegel.R;

public final class ActivityKegelListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allTimeTv;

  @NonNull
  public final TextView beginTv;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final TextView dayTv;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ConstraintLayout toolBar;

  private ActivityKegelListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allTimeTv, @NonNull TextView beginTv, @NonNull ImageView bgImg,
      @NonNull TextView dayTv, @NonNull ImageView imgBack, @NonNull RecyclerView recycleView,
      @NonNull TextView subTitleTv, @NonNull TextView titleTv, @NonNull ConstraintLayout toolBar) {
    this.rootView = rootView;
    this.allTimeTv = allTimeTv;
    this.beginTv = beginTv;
    this.bgImg = bgImg;
    this.dayTv = dayTv;
    this.imgBack = imgBack;
    this.recycleView = recycleView;
    this.subTitleTv = subTitleTv;
    this.titleTv = titleTv;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKegelListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKegelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the returned View the layout's root. It
    // also means attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_kegel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKegelListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Nine lookups among rootView's descendants in this order; the first one missing ends the
      // search and is the only id reported.
      id = R.id.allTimeTv;
      TextView allTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (allTimeTv == null) {
        break missingId;
      }

      id = R.id.beginTv;
      TextView beginTv = ViewBindings.findChildViewById(rootView, id);
      if (beginTv == null) {
        break missingId;
      }

      id = R.id.bgImg;
      ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.dayTv;
      TextView dayTv = ViewBindings.findChildViewById(rootView, id);
      if (dayTv == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.recycleView;
      // The RecyclerView type comes from this assignment, so a view of another class under this id
      // throws ClassCastException here.
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.subTitleTv;
      TextView subTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolBar;
      ConstraintLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Runs only when all nine views were found; rootView must be a ConstraintLayout, or the cast
      // throws.
      return new ActivityKegelListBinding((ConstraintLayout) rootView, allTimeTv, beginTv, bgImg,
          dayTv, imgBack, recycleView, subTitleTv, titleTv, toolBar);
    }
    // The id still holds the last lookup attempted, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
