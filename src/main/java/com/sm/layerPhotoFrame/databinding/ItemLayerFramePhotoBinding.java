/*
 * Binds the item_layer_frame_photo tree: a ConstraintLayout root with a CardView and an ImageView.
 * bind finds the card and the image by id, then reuses the root as rfItem, so only two lookups can
 * fail. Instances come only from bind, reached directly or via either inflate overload, and every
 * field is non-null once construction returns.
 */
package com.sm.layerPhotoFrame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sm.layerPhotoFrame.R;

public final class ItemLayerFramePhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardviewScreenNamexx;

  @NonNull
  public final ImageView ivItem;

  /**
   * Not looked up: bind stores the root itself here, so rfItem and getRoot() return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rfItem;

  private ItemLayerFramePhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardviewScreenNamexx, @NonNull ImageView ivItem,
      @NonNull ConstraintLayout rfItem) {
    this.rootView = rootView;
    this.cardviewScreenNamexx = cardviewScreenNamexx;
    this.ivItem = ivItem;
    this.rfItem = rfItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayerFramePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayerFramePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching lets the root get params sized for that parent while
    // the addView decision stays with attachToParent.
    View root = inflater.inflate(R.layout.item_layer_frame_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayerFramePhotoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its resource id kept in id.
    int id;
    missingId: {
      id = R.id.cardview_screenNamexx;
      CardView cardviewScreenNamexx = ViewBindings.findChildViewById(rootView, id);
      if (cardviewScreenNamexx == null) {
        break missingId;
      }

      id = R.id.ivItem;
      ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      // Runs only after cardview_screenNamexx and ivItem are both found; being a cast of the root,
      // it never changes id or reaches the missing-view throw, and a non-ConstraintLayout root
      // fails here with ClassCastException.
      ConstraintLayout rfItem = (ConstraintLayout) rootView;

      return new ItemLayerFramePhotoBinding((ConstraintLayout) rootView, cardviewScreenNamexx,
          ivItem, rfItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
