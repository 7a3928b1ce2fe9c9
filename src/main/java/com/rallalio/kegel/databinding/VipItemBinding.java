/*
 * Binds the vip_item layout's views to typed fields: a ConstraintLayout root holding one
 * ImageView, one LinearLayout and three TextViews. Both inflate overloads create the layout, add
 * it to the parent only on request, and then hand the root to bind. bind looks up every child by
 * ID and either returns a binding with all fields set or throws. Callers read the public fields
 * once a factory method has returned.
 */
package com.rallalio.kegel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalio.kegel.R;

public final class VipItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView tvAliAmount;

  @NonNull
  public final TextView tvVipLevel;

  @NonNull
  public final TextView tvWechatAmount;

  private VipItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgVip,
      @NonNull LinearLayout itemLayout, @NonNull TextView tvAliAmount,
      @NonNull TextView tvVipLevel, @NonNull TextView tvWechatAmount) {
    this.rootView = rootView;
    this.imgVip = imgVip;
    this.itemLayout = itemLayout;
    this.tvAliAmount = tvAliAmount;
    this.tvVipLevel = tvVipLevel;
    this.tvWechatAmount = tvWechatAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the returned view is the layout's own root. It is
    // then added by hand, which means a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.vip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.imgVip;
      ImageView imgVip = ViewBindings.findChildViewById(rootView, id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.tvAliAmount;
      TextView tvAliAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAliAmount == null) {
        break missingId;
      }

      id = R.id.tvVipLevel;
      TextView tvVipLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvVipLevel == null) {
        break missingId;
      }

      id = R.id.tvWechatAmount;
      TextView tvWechatAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatAmount == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new VipItemBinding((ConstraintLayout) rootView, imgVip, itemLayout, tvAliAmount,
          tvVipLevel, tvWechatAmount);
    }
    // id still holds the last ID that was tried, which is the one that failed. getResourceName
    // turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
