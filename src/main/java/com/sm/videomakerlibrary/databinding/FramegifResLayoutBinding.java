/*
 * Binds the framegif_res_layout layout, a ConstraintLayout root holding two image views, checked
 * and res_img. inflate builds the layout and defers to bind, which finds both views by id before
 * constructing the binding. A missing view ends in a NullPointerException that names its resource.
 */
package com.sm.videomakerlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sm.videomakerlibrary.R;

public final class FramegifResLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checked;

  @NonNull
  public final ImageView resImg;

  private FramegifResLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checked,
      @NonNull ImageView resImg) {
    this.rootView = rootView;
    this.checked = checked;
    this.resImg = resImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FramegifResLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramegifResLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root matching layout params. Attaching happens only through the
    // explicit addView, so a null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.framegif_res_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramegifResLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // checked is looked up first. If both ids are absent, the error names checked and res_img is
      // never searched.
      id = R.id.checked;
      ImageView checked = ViewBindings.findChildViewById(rootView, id);
      if (checked == null) {
        break missingId;
      }

      id = R.id.res_img;
      ImageView resImg = ViewBindings.findChildViewById(rootView, id);
      if (resImg == null) {
        break missingId;
      }

      // Runs only after both lookups succeed. A root that is not a ConstraintLayout fails here
      // with ClassCastException.
      return new FramegifResLayoutBinding((ConstraintLayout) rootView, checked, resImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
