/*
 * Binds the learn_item layout, which repeats four numbered groups under one ConstraintLayout root:
 * a ConstraintLayout, an image view, a number text view and a title text view per group, plus one
 * titleTv. That makes seventeen child views, all resolved by bind and stored in public final
 * fields. inflate builds the tree and hands its root to bind. bind searches group by group: all
 * four layouts, then the four images, the four numbers, the four titles, and finally titleTv. It
 * returns an instance only if every lookup succeeds, otherwise it throws naming the first view
 * that was not found.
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

public final class LearnItemBinding implements ViewBinding {
  /**
   * Private and exposed only by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final ConstraintLayout layout3;

  @NonNull
  public final ConstraintLayout layout4;

  @NonNull
  public final ImageView more1;

  @NonNull
  public final ImageView more2;

  @NonNull
  public final ImageView more3;

  @NonNull
  public final ImageView more4;

  @NonNull
  public final TextView num1Tv;

  @NonNull
  public final TextView num2Tv;

  @NonNull
  public final TextView num3Tv;

  @NonNull
  public final TextView num4Tv;

  @NonNull
  public final TextView title1Tv;

  @NonNull
  public final TextView title2Tv;

  @NonNull
  public final TextView title3Tv;

  @NonNull
  public final TextView title4Tv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private. Its seventeen child arguments match the field order, and bind passes them in that
   * same order, so swapping two arguments of the same type would compile but bind the wrong views.
   */
  private LearnItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout1, @NonNull ConstraintLayout layout2,
      @NonNull ConstraintLayout layout3, @NonNull ConstraintLayout layout4,
      @NonNull ImageView more1, @NonNull ImageView more2, @NonNull ImageView more3,
      @NonNull ImageView more4, @NonNull TextView num1Tv, @NonNull TextView num2Tv,
      @NonNull TextView num3Tv, @NonNull TextView num4Tv, @NonNull TextView title1Tv,
      @NonNull TextView title2Tv, @NonNull TextView title3Tv, @NonNull TextView title4Tv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.more1 = more1;
    this.more2 = more2;
    this.more3 = more3;
    this.more4 = more4;
    this.num1Tv = num1Tv;
    this.num2Tv = num2Tv;
    this.num3Tv = num3Tv;
    this.num4Tv = num4Tv;
    this.title1Tv = title1Tv;
    this.title2Tv = title2Tv;
    this.title3Tv = title3Tv;
    this.title4Tv = title4Tv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller places the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, and the parent, if any, only supplies layout
    // params. The explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.learn_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnItemBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. After an early break it names the failing view, which is
    // used in the throw below.
    int id;
    missingId: {
      // The four layout containers are checked first. A layout missing layout3 fails here before
      // any image or text view is searched.
      id = R.id.layout1;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      ConstraintLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout4;
      ConstraintLayout layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      // The image views are checked only after all four layouts are found.
      id = R.id.more1;
      ImageView more1 = ViewBindings.findChildViewById(rootView, id);
      if (more1 == null) {
        break missingId;
      }

      id = R.id.more2;
      ImageView more2 = ViewBindings.findChildViewById(rootView, id);
      if (more2 == null) {
        break missingId;
      }

      id = R.id.more3;
      ImageView more3 = ViewBindings.findChildViewById(rootView, id);
      if (more3 == null) {
        break missingId;
      }

      id = R.id.more4;
      ImageView more4 = ViewBindings.findChildViewById(rootView, id);
      if (more4 == null) {
        break missingId;
      }

      // The number text views come next.
      id = R.id.num1Tv;
      TextView num1Tv = ViewBindings.findChildViewById(rootView, id);
      if (num1Tv == null) {
        break missingId;
      }

      id = R.id.num2Tv;
      TextView num2Tv = ViewBindings.findChildViewById(rootView, id);
      if (num2Tv == null) {
        break missingId;
      }

      id = R.id.num3Tv;
      TextView num3Tv = ViewBindings.findChildViewById(rootView, id);
      if (num3Tv == null) {
        break missingId;
      }

      id = R.id.num4Tv;
      TextView num4Tv = ViewBindings.findChildViewById(rootView, id);
      if (num4Tv == null) {
        break missingId;
      }

      // The title text views follow. Their numbering matches the layout and image groups above.
      id = R.id.title1Tv;
      TextView title1Tv = ViewBindings.findChildViewById(rootView, id);
      if (title1Tv == null) {
        break missingId;
      }

      id = R.id.title2Tv;
      TextView title2Tv = ViewBindings.findChildViewById(rootView, id);
      if (title2Tv == null) {
        break missingId;
      }

      id = R.id.title3Tv;
      TextView title3Tv = ViewBindings.findChildViewById(rootView, id);
      if (title3Tv == null) {
        break missingId;
      }

      id = R.id.title4Tv;
      TextView title4Tv = ViewBindings.findChildViewById(rootView, id);
      if (title4Tv == null) {
        break missingId;
      }

      // Checked last. If it alone is absent, all sixteen earlier lookups have already succeeded
      // before the throw.
      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast is unchecked, so a root that is not a ConstraintLayout fails here after all the
      // lookups.
      return new LearnItemBinding((ConstraintLayout) rootView, layout1, layout2, layout3, layout4,
          more1, more2, more3, more4, num1Tv, num2Tv, num3Tv, num4Tv, title1Tv, title2Tv, title3Tv,
          title4Tv, titleTv);
    }
    // For example, if everything through title2Tv is found but title3Tv is not, id holds
    // R.id.title3Tv and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
