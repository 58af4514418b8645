/*
 * Binds the item_overlay tree: a RelativeLayout root with an ImageView and a view_selected marker.
 * It uses the same two child ids as item_filter_layout but has no name text. bind checks the image
 * first, then the marker, and only then builds the object, so a partial binding never exists.
 */
package com.sm.layerPhotoFrame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sm.layerPhotoFrame.R;

public final class ItemOverlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView roundImageViewFilterItem;

  /**
   * Typed as View, so the unchecked result of findChildViewById is accepted whatever view class
   * the layout uses for view_selected.
   */
  @NonNull
  public final View viewSelected;

  private ItemOverlayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView roundImageViewFilterItem, @NonNull View viewSelected) {
    this.rootView = rootView;
    this.roundImageViewFilterItem = roundImageViewFilterItem;
    this.viewSelected = viewSelected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_overlay, parent, false);
    // attachToParent true with a null parent fails at this addView with NullPointerException, so a
    // parent is required whenever attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOverlayBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its resource id kept in id.
    int id;
    missingId: {
      id = R.id.round_image_view_filter_item;
      ImageView roundImageViewFilterItem = ViewBindings.findChildViewById(rootView, id);
      if (roundImageViewFilterItem == null) {
        break missingId;
      }

      // Reached only after the image lookup succeeds; if both children are missing the message
      // names round_image_view_filter_item, the first one checked.
      id = R.id.view_selected;
      View viewSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewSelected == null) {
        break missingId;
      }

      return new ItemOverlayBinding((RelativeLayout) rootView, roundImageViewFilterItem,
          viewSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
