/*
 * Wraps the row_item layout so callers reach its ConstraintLayout root and its single ImageView
 * through typed fields. Both inflate overloads end in bind, which finds the child by id and builds
 * the object. bind can also wrap a view that was inflated elsewhere.
 */
package com.sm.layerPhotoFrame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sm.layerPhotoFrame.R;

public final class RowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageviewTempdata;

  private RowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageviewTempdata) {
    this.rootView = rootView;
    this.imageviewTempdata = imageviewTempdata;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation builds layout params that suit it. Adding the view is
    // done by the check below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.imageview_tempdata;
      ImageView imageviewTempdata = ViewBindings.findChildViewById(rootView, id);
      if (imageviewTempdata == null) {
        break missingId;
      }

      // The cast runs only after the lookup succeeds, and throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new RowItemBinding((ConstraintLayout) rootView, imageviewTempdata);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
