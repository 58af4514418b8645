/*
 * Binds the category item layout, exposing one image child and the root layout. inflate inflates
 * detached, optionally attaches it, and calls bind. bind throws if the iv child is missing.
 */
package com.norvaro.namephotooncake.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaro.namephotooncake.R;

/** View binding for R.layout.catagory_itemlayout. */
@SuppressWarnings("all")
public final class CatagoryItemlayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  /**
   * Holds the same object as rootView, so layout changes made through either field affect the one
   * view.
   */
  @NonNull
  public final ConstraintLayout popularLayout;

  private CatagoryItemlayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull ConstraintLayout popularLayout) {
    this.rootView = rootView;
    this.iv = iv;
    this.popularLayout = popularLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatagoryItemlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatagoryItemlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand below, and only when attachToParent is true. A null parent in that case
    // throws at addView.
    View root = inflater.inflate(R.layout.catagory_itemlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatagoryItemlayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // Not looked up: the root itself is used, so no missing-id check applies to it. The cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout popularLayout = (ConstraintLayout) rootView;

      return new CatagoryItemlayoutBinding((ConstraintLayout) rootView, iv, popularLayout);
    }
    // Only reachable when iv was not found, so id here is always R.id.iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
