/*
 * Inflates R.layout.fragment_kegel or wraps an existing root, and resolves its image and four text
 * views by id into non-null typed fields. When any of them is missing, bind throws rather than
 * returning a partial binding.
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
 * Typed handles to the five views of R.layout.fragment_kegel. The root is a ConstraintLayout.
 */
public final class FragmentKegelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Private: instances come only from bind, which has already checked every argument for null.
   */
  private FragmentKegelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgImg,
      @NonNull TextView num, @NonNull TextView stateTv, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bgImg = bgImg;
    this.num = num;
    this.stateTv = stateTv;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKegelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKegelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root take the parent's layout
    // parameters; adding it is left to the attachToParent branch.
    View root = inflater.inflate(R.layout.fragment_kegel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKegelBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Five lookups in the order bgImg, num, stateTv, time, title; the first null breaks out of the
    // block and skips the constructor.
    missingId: {
      id = R.id.bgImg;
      ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.stateTv;
      TextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentKegelBinding((ConstraintLayout) rootView, bgImg, num, stateTv, time,
          title);
    }
    // Example: a layout without stateTv passes the bgImg and num checks, leaves id at
    // R.id.stateTv, and the thrown message ends in id/stateTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
