/*
 * Binds the item_filter layout, whose ConstraintLayout root holds a TextView label and a
 * ShapeableImageView thumbnail. bind looks up the two children by id, and the root is exposed
 * twice, through getRoot and through rlFilteritem, which point to one object. A missing label or
 * thumbnail raises a NullPointerException carrying the resource name, so this class either yields
 * fully populated fields or throws.
 */
package com.sm.layerPhotoFrame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sm.layerPhotoFrame.R;

public final class ItemFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView filterName;

  /**
   * Not found by id: bind stores the cast root here, so this field and getRoot() are the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rlFilteritem;

  @NonNull
  public final ShapeableImageView thumbnailFilter;

  private ItemFilterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView filterName,
      @NonNull ConstraintLayout rlFilteritem, @NonNull ShapeableImageView thumbnailFilter) {
    this.rootView = rootView;
    this.filterName = filterName;
    this.rlFilteritem = rlFilteritem;
    this.thumbnailFilter = thumbnailFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its resource id kept in id.
    int id;
    missingId: {
      id = R.id.filterName;
      TextView filterName = ViewBindings.findChildViewById(rootView, id);
      if (filterName == null) {
        break missingId;
      }

      // findChildViewById looks only below rootView, so the root's own view is taken by casting
      // rather than by id; this step never sets id, and a root that is not a ConstraintLayout
      // throws ClassCastException here, before thumbnail_filter is checked.
      ConstraintLayout rlFilteritem = (ConstraintLayout) rootView;

      id = R.id.thumbnail_filter;
      ShapeableImageView thumbnailFilter = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailFilter == null) {
        break missingId;
      }

      return new ItemFilterBinding((ConstraintLayout) rootView, filterName, rlFilteritem,
          thumbnailFilter);
    }
    // getResourceName maps the int id to its package:type/entry form, so the message shows e.g.
    // the thumbnail_filter entry instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
