/*
 * Inflates R.layout.fragment_notifications or wraps an existing root, and resolves eleven views by
 * id into final fields: five ConstraintLayouts, five TextViews and one ImageView. The lookups run
 * one after another inside a labeled block. The first one that comes back null breaks out, and the
 * code after the block turns the id it was checking into a resource name for the
 * NullPointerException.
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

/**
 * Holds the eleven views of R.layout.fragment_notifications; customerTv sits inside
 * contactService. bind requires all eleven.
 */
public final class FragmentNotificationsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts it and does not look it up.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contactService;

  @NonNull
  public final ConstraintLayout customerLayout;

  @NonNull
  public final TextView customerTv;

  @NonNull
  public final ImageView imgUserIcon;

  @NonNull
  public final ConstraintLayout loginOutLayout;

  @NonNull
  public final ConstraintLayout proviceLayout;

  @NonNull
  public final TextView tvExpiresTime;

  @NonNull
  public final TextView tvLoginState;

  @NonNull
  public final TextView versionTv;

  @NonNull
  public final ConstraintLayout vipLayout;

  @NonNull
  public final TextView zhuxiaozhanghao;

  /**
   * Private, so every instance comes through bind with all eleven references checked non-null.
   */
  private FragmentNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contactService, @NonNull ConstraintLayout customerLayout,
      @NonNull TextView customerTv, @NonNull ImageView imgUserIcon,
      @NonNull ConstraintLayout loginOutLayout, @NonNull ConstraintLayout proviceLayout,
      @NonNull TextView tvExpiresTime, @NonNull TextView tvLoginState, @NonNull TextView versionTv,
      @NonNull ConstraintLayout vipLayout, @NonNull TextView zhuxiaozhanghao) {
    this.rootView = rootView;
    this.contactService = contactService;
    this.customerLayout = customerLayout;
    this.customerTv = customerTv;
    this.imgUserIcon = imgUserIcon;
    this.loginOutLayout = loginOutLayout;
    this.proviceLayout = proviceLayout;
    this.tvExpiresTime = tvExpiresTime;
    this.tvLoginState = tvLoginState;
    this.versionTv = versionTv;
    this.vipLayout = vipLayout;
    this.zhuxiaozhanghao = zhuxiaozhanghao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout parameters from a container and is not attached, so the
    // caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand after inflating, so with attachToParent true the parent must not be null,
    // or the addView call throws.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes any View; a root that is not a ConstraintLayout passes all lookups and then fails on the
   * cast just before the constructor.
   */
  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The checks follow field order; a null at any step skips all later lookups and the
    // constructor call.
    missingId: {
      id = R.id.contactService;
      ConstraintLayout contactService = ViewBindings.findChildViewById(rootView, id);
      if (contactService == null) {
        break missingId;
      }

      id = R.id.customerLayout;
      ConstraintLayout customerLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerLayout == null) {
        break missingId;
      }

      // customerTv is found even though it sits inside contactService, because findChildViewById
      // searches the whole subtree under each child of rootView.
      id = R.id.customerTv;
      TextView customerTv = ViewBindings.findChildViewById(rootView, id);
      if (customerTv == null) {
        break missingId;
      }

      id = R.id.imgUserIcon;
      ImageView imgUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgUserIcon == null) {
        break missingId;
      }

      id = R.id.loginOutLayout;
      ConstraintLayout loginOutLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginOutLayout == null) {
        break missingId;
      }

      id = R.id.proviceLayout;
      ConstraintLayout proviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (proviceLayout == null) {
        break missingId;
      }

      id = R.id.tvExpiresTime;
      TextView tvExpiresTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiresTime == null) {
        break missingId;
      }

      id = R.id.tvLoginState;
      TextView tvLoginState = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginState == null) {
        break missingId;
      }

      id = R.id.versionTv;
      TextView versionTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      id = R.id.vipLayout;
      ConstraintLayout vipLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipLayout == null) {
        break missingId;
      }

      // Last required view; getting past this check means all eleven lookups succeeded.
      id = R.id.zhuxiaozhanghao;
      TextView zhuxiaozhanghao = ViewBindings.findChildViewById(rootView, id);
      if (zhuxiaozhanghao == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentNotificationsBinding((ConstraintLayout) rootView, contactService,
          customerLayout, customerTv, imgUserIcon, loginOutLayout, proviceLayout, tvExpiresTime,
          tvLoginState, versionTv, vipLayout, zhuxiaozhanghao);
    }
    // Example: if no view has id versionTv, the first eight checks pass, id is R.id.versionTv, and
    // the message is "Missing required view with ID: " followed by a name ending in id/versionTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
