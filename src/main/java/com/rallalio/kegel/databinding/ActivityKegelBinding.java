/*
 * Binds the activity_kegel layout to twelve typed child fields plus its root. inflate turns the
 * layout into views and calls bind, and bind can also wrap a tree inflated elsewhere. bind
 * resolves every required id before calling the private constructor, so a caller never sees a
 * binding with a null field. Of the twelve children, four are TextViews and six are ImageViews; a
 * Guideline and a nested ConstraintLayout make up the rest. The fields are final, so a different
 * view tree needs a new binding.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalio.kegel.R;

public final class ActivityKegelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView num;

  @NonNull
  public final ImageView pauseImg;

  @NonNull
  public final ImageView ringImg;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView tipsImg;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final ImageView zhendongImg;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityKegelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgImg,
      @NonNull Guideline guideline2, @NonNull ImageView imgBack, @NonNull TextView num,
      @NonNull ImageView pauseImg, @NonNull ImageView ringImg, @NonNull TextView stateTv,
      @NonNull TextView time, @NonNull ImageView tipsImg, @NonNull TextView title,
      @NonNull ConstraintLayout toolBar, @NonNull ImageView zhendongImg) {
    this.rootView = rootView;
    this.bgImg = bgImg;
    this.guideline2 = guideline2;
    this.imgBack = imgBack;
    this.num = num;
    this.pauseImg = pauseImg;
    this.ringImg = ringImg;
    this.stateTv = stateTv;
    this.time = time;
    this.tipsImg = tipsImg;
    this.title = title;
    this.toolBar = toolBar;
    this.zhendongImg = zhendongImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKegelBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree whose root has no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKegelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned View is always the layout's root. addView
    // below does the attaching and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_kegel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKegelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // The twelve lookups run in this order and stop at the first null, which decides the single
      // id named in the exception.
      id = R.id.bgImg;
      ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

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

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.pauseImg;
      ImageView pauseImg = ViewBindings.findChildViewById(rootView, id);
      if (pauseImg == null) {
        break missingId;
      }

      id = R.id.ringImg;
      ImageView ringImg = ViewBindings.findChildViewById(rootView, id);
      if (ringImg == null) {
        break missingId;
      }

      id = R.id.stateTv;
      TextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
        break missingId;
      }

      // A view under this id whose class is not TextView throws ClassCastException at this
      // assignment and never reaches the null check.
      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tipsImg;
      ImageView tipsImg = ViewBindings.findChildViewById(rootView, id);
      if (tipsImg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolBar;
      ConstraintLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.zhendongImg;
      ImageView zhendongImg = ViewBindings.findChildViewById(rootView, id);
      if (zhendongImg == null) {
        break missingId;
      }

      // All twelve views are non-null here; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new ActivityKegelBinding((ConstraintLayout) rootView, bgImg, guideline2, imgBack, num,
          pauseImg, ringImg, stateTv, time, tipsImg, title, toolBar, zhendongImg);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
