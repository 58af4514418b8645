/*
 * Binds the frame_items layout, a ConstraintLayout root with a selection image, a clickable view,
 * a thumbnail image and a theme-name text. inflate builds the layout and passes the root to bind.
 * bind finds each of the four views by id and either returns a complete binding or throws, naming
 * the first id it could not find.
 */
package com.sm.videomakerlibrary.databinding;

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

import com.sm.videomakerlibrary.R;

public final class FrameItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cbSelect;

  /**
   * Typed as a plain View, so any widget with this id in the layout satisfies the lookup without a
   * cast failing.
   */
  @NonNull
  public final View clickableView;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final TextView tvThemeName;

  private FrameItemsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cbSelect,
      @NonNull View clickableView, @NonNull ImageView ivThumb, @NonNull TextView tvThemeName) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.clickableView = clickableView;
    this.ivThumb = ivThumb;
    this.tvThemeName = tvThemeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so that the parent only shapes the layout params. The
    // addView below does the attaching, and it needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.frame_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameItemsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // The lookup order is cbSelect, clickableView, ivThumb, tvThemeName. If the layout lacked
      // both ivThumb and tvThemeName, only ivThumb would be reported.
      id = R.id.cbSelect;
      ImageView cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.clickableView;
      View clickableView = ViewBindings.findChildViewById(rootView, id);
      if (clickableView == null) {
        break missingId;
      }

      id = R.id.ivThumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tvThemeName;
      TextView tvThemeName = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new FrameItemsBinding((ConstraintLayout) rootView, cbSelect, clickableView, ivThumb,
          tvThemeName);
    }
    // The numeric id is turned into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
