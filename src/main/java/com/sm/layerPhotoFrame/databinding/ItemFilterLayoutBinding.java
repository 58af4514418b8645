/*
 * Binds the item_filter_layout tree, whose root is a RelativeLayout holding an ImageView, a
 * TextView name and a view_selected marker. inflate builds the tree and hands it to bind, which
 * finds the three children by id in order and builds the object only when all exist. The root type
 * here differs from the ConstraintLayout-rooted bindings beside it, so getRoot and the cast in
 * bind both use RelativeLayout.
 */
package com.sm.layerPhotoFrame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sm.layerPhotoFrame.R;

public final class ItemFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView roundImageViewFilterItem;

  @NonNull
  public final TextView textViewFilterName;

  /**
   * Declared as plain View, so any view type placed under view_selected in the layout satisfies
   * the lookup without a narrower cast.
   */
  @NonNull
  public final View viewSelected;

  private ItemFilterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView roundImageViewFilterItem, @NonNull TextView textViewFilterName,
      @NonNull View viewSelected) {
    this.rootView = rootView;
    this.roundImageViewFilterItem = roundImageViewFilterItem;
    this.textViewFilterName = textViewFilterName;
    this.viewSelected = viewSelected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached afterwards only on request, so the same call
    // serves list rows, where the list attaches the row itself, and direct inserts into a
    // container.
    View root = inflater.inflate(R.layout.item_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its resource id kept in id.
    int id;
    missingId: {
      id = R.id.round_image_view_filter_item;
      ImageView roundImageViewFilterItem = ViewBindings.findChildViewById(rootView, id);
      if (roundImageViewFilterItem == null) {
        break missingId;
      }

      id = R.id.text_view_filter_name;
      TextView textViewFilterName = ViewBindings.findChildViewById(rootView, id);
      if (textViewFilterName == null) {
        break missingId;
      }

      id = R.id.view_selected;
      // Example: with round_image_view_filter_item and text_view_filter_name present but
      // view_selected absent, id ends as R.id.view_selected and the thrown message names that
      // entry.
      View viewSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewSelected == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; since it runs after the three
      // lookups, a missing child is reported before a wrong root type.
      return new ItemFilterLayoutBinding((RelativeLayout) rootView, roundImageViewFilterItem,
          textViewFilterName, viewSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
