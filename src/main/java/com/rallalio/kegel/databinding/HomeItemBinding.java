/*
 * Binds the home_item layout: four text views and one image view under a ConstraintLayout root.
 * inflate inflates the layout without letting the inflater attach it, adds it to the parent only
 * on request, then calls bind. bind resolves the five views in declaration order and builds the
 * instance only if all five are present, otherwise it throws.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalio.kegel.R;

public final class HomeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView beginTv;

  @NonNull
  public final TextView dayTv;

  @NonNull
  public final TextView percentTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final ImageView vipJb;

  /**
   * Private, so any instance has already passed every lookup in bind, and the final fields never
   * change after that.
   */
  private HomeItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView beginTv,
      @NonNull TextView dayTv, @NonNull TextView percentTv, @NonNull TextView timeTv,
      @NonNull ImageView vipJb) {
    this.rootView = rootView;
    this.beginTv = beginTv;
    this.dayTv = dayTv;
    this.percentTv = percentTv;
    this.timeTv = timeTv;
    this.vipJb = vipJb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater. The parent only shapes the root's layout params, and addView
    // below attaches it when asked.
    View root = inflater.inflate(R.layout.home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemBinding bind(@NonNull View rootView) {
    // Rewritten before every lookup, so when the block is left early it identifies the failing
    // view. With beginTv and dayTv found and percentTv absent, it holds R.id.percentTv.
    int id;
    missingId: {
      id = R.id.beginTv;
      TextView beginTv = ViewBindings.findChildViewById(rootView, id);
      if (beginTv == null) {
        break missingId;
      }

      id = R.id.dayTv;
      TextView dayTv = ViewBindings.findChildViewById(rootView, id);
      if (dayTv == null) {
        break missingId;
      }

      id = R.id.percentTv;
      TextView percentTv = ViewBindings.findChildViewById(rootView, id);
      if (percentTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.vipJb;
      ImageView vipJb = ViewBindings.findChildViewById(rootView, id);
      if (vipJb == null) {
        break missingId;
      }

      // Needs the root to be a ConstraintLayout, because the cast is not checked.
      return new HomeItemBinding((ConstraintLayout) rootView, beginTv, dayTv, percentTv, timeTv,
          vipJb);
    }
    // The resource name turns the number into readable text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
