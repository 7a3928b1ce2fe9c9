/*
 * Binds the kegel_item layout: two text views and a state image under a ConstraintLayout root.
 * inflate ends by calling bind. bind looks up name, numTv and stateImg in that order and returns
 * an instance only when all three are found, so each public field is non-null.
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

public final class KegelItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final ImageView stateImg;

  /**
   * Private, with bind as the only caller.
   */
  private KegelItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView name,
      @NonNull TextView numTv, @NonNull ImageView stateImg) {
    this.rootView = rootView;
    this.name = name;
    this.numTv = numTv;
    this.stateImg = stateImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KegelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KegelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching under the control of the addView call below, and the parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.kegel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KegelItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the throw below reports the first view that was
    // not found.
    int id;
    missingId: {
      id = R.id.name;
      // Only the root's descendants are searched, so a root that carried this id itself would not
      // count.
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.numTv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.stateImg;
      ImageView stateImg = ViewBindings.findChildViewById(rootView, id);
      if (stateImg == null) {
        break missingId;
      }

      // The cast is unchecked, so a root of another type fails here.
      return new KegelItemBinding((ConstraintLayout) rootView, name, numTv, stateImg);
    }
    // For example, if name and numTv are found but stateImg is not, the message ends with the
    // resource name of R.id.stateImg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
