/*
 * Binds the activity_complete layout to typed fields. inflate builds the view tree from the layout
 * and hands its root to bind, which looks up each required child by id and passes them all to the
 * private constructor. The resulting object holds the root and seven child views, fixed once
 * built. Callers either inflate a fresh tree or call bind on a tree they already have; either way,
 * a missing id ends in an exception rather than a partly filled binding.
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

public final class ActivityCompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView completeIcon;

  @NonNull
  public final TextView completeTv;

  @NonNull
  public final ImageView completebj;

  @NonNull
  public final TextView continueTv;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolBar;

  private ActivityCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView completeIcon, @NonNull TextView completeTv,
      @NonNull ImageView completebj, @NonNull TextView continueTv, @NonNull ImageView imgBack,
      @NonNull TextView title, @NonNull ConstraintLayout toolBar) {
    this.rootView = rootView;
    this.completeIcon = completeIcon;
    this.completeTv = completeTv;
    this.completebj = completebj;
    this.continueTv = continueTv;
    this.imgBack = imgBack;
    this.title = title;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere and gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from parent
    // without attaching it. Attaching is done by hand below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompleteBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Views are looked up among rootView's descendants in this fixed order, so when several are
      // missing the exception names the first of them.
      id = R.id.completeIcon;
      ImageView completeIcon = ViewBindings.findChildViewById(rootView, id);
      if (completeIcon == null) {
        break missingId;
      }

      id = R.id.completeTv;
      TextView completeTv = ViewBindings.findChildViewById(rootView, id);
      if (completeTv == null) {
        break missingId;
      }

      id = R.id.completebj;
      ImageView completebj = ViewBindings.findChildViewById(rootView, id);
      if (completebj == null) {
        break missingId;
      }

      id = R.id.continueTv;
      TextView continueTv = ViewBindings.findChildViewById(rootView, id);
      if (continueTv == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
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

      // rootView must itself be a ConstraintLayout. Any other root type fails this cast with
      // ClassCastException, even after all lookups succeed.
      return new ActivityCompleteBinding((ConstraintLayout) rootView, completeIcon, completeTv,
          completebj, continueTv, imgBack, title, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
