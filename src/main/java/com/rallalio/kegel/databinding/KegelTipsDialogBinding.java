/*
 * Binds the kegel_tips_dialog layout: a close image, content and title text views, and a
 * knowButton text view, all under a ConstraintLayout root. inflate and bind share the same path,
 * with inflate building the tree and bind resolving the four views in a fixed order. Any instance
 * has all four views set; otherwise bind throws NullPointerException.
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

public final class KegelTipsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView knowButton;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so only bind, after all four lookups succeed, can build an instance.
   */
  private KegelTipsDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeImg,
      @NonNull TextView contentTv, @NonNull TextView knowButton, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.contentTv = contentTv;
    this.knowButton = knowButton;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KegelTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root starts without layout params and outside any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KegelTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. The parent, if given, only provides layout params, and addView
    // below attaches on request.
    View root = inflater.inflate(R.layout.kegel_tips_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KegelTipsDialogBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the label break leaves it pointing at the view that was absent.
    int id;
    missingId: {
      id = R.id.closeImg;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.knowButton;
      // Found as a TextView even though the field is called knowButton.
      TextView knowButton = ViewBindings.findChildViewById(rootView, id);
      if (knowButton == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // An unchecked cast, so the root must be a ConstraintLayout.
      return new KegelTipsDialogBinding((ConstraintLayout) rootView, closeImg, contentTv,
          knowButton, titleTv);
    }
    // With closeImg and contentTv present and knowButton absent, id holds R.id.knowButton and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
