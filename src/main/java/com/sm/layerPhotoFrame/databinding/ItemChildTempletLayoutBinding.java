/*
 * Binds the item_child_templet_layout tree: a ConstraintLayout root holding a second
 * ConstraintLayout, an ImageView and a MaterialRippleLayout. Callers inflate through one of the
 * inflate overloads or hand an existing view to bind, which finds the three children by id in a
 * fixed order before any instance exists. The object holds final references only, so it is a
 * lookup cache over views owned by the layout and does no work of its own after construction.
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

import com.balysv.materialripple.MaterialRippleLayout;
import com.sm.layerPhotoFrame.R;

public final class ItemChildTempletLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contraintlayoutScreenNameXx;

  @NonNull
  public final ImageView imageviewTemplete;

  @NonNull
  public final MaterialRippleLayout rippleid;

  private ItemChildTempletLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contraintlayoutScreenNameXx, @NonNull ImageView imageviewTemplete,
      @NonNull MaterialRippleLayout rippleid) {
    this.rootView = rootView;
    this.contraintlayoutScreenNameXx = contraintlayoutScreenNameXx;
    this.imageviewTemplete = imageviewTemplete;
    this.rippleid = rippleid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildTempletLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root, so the layout_
    // attributes on the root tag take effect only once the view is added to a container that
    // supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildTempletLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_child_templet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildTempletLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its resource id kept in id.
    int id;
    missingId: {
      id = R.id.contraintlayout_ScreenName_xx;
      // findChildViewById searches the descendants of rootView, so a view with this id nested
      // anywhere below the root is found, not only a direct child.
      ConstraintLayout contraintlayoutScreenNameXx = ViewBindings.findChildViewById(rootView, id);
      if (contraintlayoutScreenNameXx == null) {
        break missingId;
      }

      id = R.id.imageview_templete;
      ImageView imageviewTemplete = ViewBindings.findChildViewById(rootView, id);
      if (imageviewTemplete == null) {
        break missingId;
      }

      id = R.id.rippleid;
      // The ripple is looked up last: if both imageview_templete and rippleid are absent, the
      // break happens at the image, so the exception names imageview_templete and never reaches
      // this line.
      MaterialRippleLayout rippleid = ViewBindings.findChildViewById(rootView, id);
      if (rippleid == null) {
        break missingId;
      }

      return new ItemChildTempletLayoutBinding((ConstraintLayout) rootView,
          contraintlayoutScreenNameXx, imageviewTemplete, rippleid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
