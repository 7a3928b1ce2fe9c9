/*
 * Binds the home_banner_item layout, whose ConstraintLayout root holds two text views, percentTv
 * and titleTv. Instances come only from bind, directly or through inflate. bind either returns
 * both views or throws.
 */
package com.rallalio.kegel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalio.kegel.R;

public final class HomeBannerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView percentTv;

  @NonNull
  public final TextView titleTv;

  private HomeBannerItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView percentTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.percentTv = percentTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attaching happens in the addView call
    // below.
    View root = inflater.inflate(R.layout.home_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBannerItemBinding bind(@NonNull View rootView) {
    // Tracks the id being searched for, so an early break reports that view. percentTv is checked
    // before titleTv, so if both are absent the error names percentTv.
    int id;
    missingId: {
      id = R.id.percentTv;
      // Searches only below the root, not the root itself.
      TextView percentTv = ViewBindings.findChildViewById(rootView, id);
      if (percentTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // An unchecked cast, so a root that is not a ConstraintLayout fails here.
      return new HomeBannerItemBinding((ConstraintLayout) rootView, percentTv, titleTv);
    }
    // For example, with percentTv present and titleTv absent, id holds R.id.titleTv and its full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
