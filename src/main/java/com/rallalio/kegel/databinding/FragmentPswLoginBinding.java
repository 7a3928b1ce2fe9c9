/*
 * Holds typed references to the nine named views of the fragment_psw_login layout and to its root
 * ConstraintLayout. inflate builds the view tree and passes its root to bind, and bind can also be
 * called on a tree that is already inflated. bind looks up each view in a fixed order and either
 * returns a complete instance or throws, so every public field is non-null once an instance
 * exists.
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

public final class FragmentPswLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout getCodeLayout;

  @NonNull
  public final TextView getCodeTv;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final ImageView phoneIconImg;

  @NonNull
  public final ConstraintLayout phoneLayout;

  @NonNull
  public final LinearLayout userAgreementLayout;

  @NonNull
  public final ImageView yzmIcon;

  @NonNull
  public final TextView yzmLoginTv;

  /**
   * Private so that only bind creates instances, and bind calls it only after every lookup has
   * succeeded.
   */
  private FragmentPswLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout getCodeLayout, @NonNull TextView getCodeTv,
      @NonNull ImageView imgIcon, @NonNull TextView loginTv, @NonNull ImageView phoneIconImg,
      @NonNull ConstraintLayout phoneLayout, @NonNull LinearLayout userAgreementLayout,
      @NonNull ImageView yzmIcon, @NonNull TextView yzmLoginTv) {
    this.rootView = rootView;
    this.getCodeLayout = getCodeLayout;
    this.getCodeTv = getCodeTv;
    this.imgIcon = imgIcon;
    this.loginTv = loginTv;
    this.phoneIconImg = phoneIconImg;
    this.phoneLayout = phoneLayout;
    this.userAgreementLayout = userAgreementLayout;
    this.yzmIcon = yzmIcon;
    this.yzmLoginTv = yzmLoginTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPswLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root has no parent-supplied layout params until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPswLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. A given parent only supplies layout params here, and
    // addView below does the attaching, so the same root reaches bind either way.
    View root = inflater.inflate(R.layout.fragment_psw_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPswLoginBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after an early break it still holds the id that was not found.
    // Lookups run in field order, so only the first absent view is reported.
    int id;
    missingId: {
      id = R.id.getCodeLayout;
      ConstraintLayout getCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (getCodeLayout == null) {
        break missingId;
      }

      id = R.id.getCodeTv;
      TextView getCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (getCodeTv == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.loginTv;
      TextView loginTv = ViewBindings.findChildViewById(rootView, id);
      if (loginTv == null) {
        break missingId;
      }

      id = R.id.phoneIconImg;
      ImageView phoneIconImg = ViewBindings.findChildViewById(rootView, id);
      if (phoneIconImg == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      ConstraintLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.userAgreementLayout;
      LinearLayout userAgreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementLayout == null) {
        break missingId;
      }

      id = R.id.yzmIcon;
      ImageView yzmIcon = ViewBindings.findChildViewById(rootView, id);
      if (yzmIcon == null) {
        break missingId;
      }

      id = R.id.yzmLoginTv;
      TextView yzmLoginTv = ViewBindings.findChildViewById(rootView, id);
      if (yzmLoginTv == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another type fails here with
      // ClassCastException instead of the missing-view error.
      return new FragmentPswLoginBinding((ConstraintLayout) rootView, getCodeLayout, getCodeTv,
          imgIcon, loginTv, phoneIconImg, phoneLayout, userAgreementLayout, yzmIcon, yzmLoginTv);
    }
    // Reached only through a break. For example, if the first three views are found but loginTv is
    // not, id is still R.id.loginTv and the message ends with its resource name in
    // package:id/loginTv form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
