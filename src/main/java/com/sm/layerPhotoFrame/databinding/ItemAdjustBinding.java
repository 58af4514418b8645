/*
 * Binds the item_adjust layout, whose root is a MaterialRippleLayout from the material ripple
 * library, to fields for its ImageView, RelativeLayout and TextView. Callers inflate it,
 * optionally adding it to a parent, or bind an existing tree. bind checks the three ids in order
 * and constructs the binding only when all exist, and otherwise throws with the first missing id's
 * name.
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

import com.balysv.materialripple.MaterialRippleLayout;
import com.sm.layerPhotoFrame.R;

public final class ItemAdjustBinding implements ViewBinding {
  /**
   * The ripple container is the root, so getRoot returns that type rather than a plain ViewGroup.
   */
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final ImageView imageViewAdjustIcon;

  /**
   * Declared as RelativeLayout, so the view with this id must be that class or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout linearLayoutWrapperAdjust;

  @NonNull
  public final TextView textViewAdjustName;

  private ItemAdjustBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull ImageView imageViewAdjustIcon,
      @NonNull RelativeLayout linearLayoutWrapperAdjust, @NonNull TextView textViewAdjustName) {
    this.rootView = rootView;
    this.imageViewAdjustIcon = imageViewAdjustIcon;
    this.linearLayoutWrapperAdjust = linearLayoutWrapperAdjust;
    this.textViewAdjustName = textViewAdjustName;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout's root as the return value even when a parent is given.
    View root = inflater.inflate(R.layout.item_adjust, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go image_view_adjust_icon, linear_layout_wrapper_adjust, text_view_adjust_name, so
   * with the last two missing, linear_layout_wrapper_adjust is named.
   */
  @NonNull
  public static ItemAdjustBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.image_view_adjust_icon;
      ImageView imageViewAdjustIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAdjustIcon == null) {
        break missingId;
      }

      id = R.id.linear_layout_wrapper_adjust;
      RelativeLayout linearLayoutWrapperAdjust = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutWrapperAdjust == null) {
        break missingId;
      }

      id = R.id.text_view_adjust_name;
      TextView textViewAdjustName = ViewBindings.findChildViewById(rootView, id);
      if (textViewAdjustName == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the layout's outer element is a
      // MaterialRippleLayout.
      return new ItemAdjustBinding((MaterialRippleLayout) rootView, imageViewAdjustIcon,
          linearLayoutWrapperAdjust, textViewAdjustName);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
