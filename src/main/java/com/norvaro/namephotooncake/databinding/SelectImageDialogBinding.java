/*
 * Binds the select_image_dialog layout, whose root is itself a MaterialCardView holding camera and
 * gallery image views and an included native ad row. bind takes the card directly from the root
 * instead of looking it up. It then checks fromCamera, fromGallery and nativeAd in order, binding
 * the ad row through NativeAdContainerRowBinding.bind before constructing the holder.
 */
package com.norvaro.namephotooncake.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaro.namephotooncake.R;
import com.google.android.material.card.MaterialCardView;

public final class SelectImageDialogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * card and the private rootView end up as the same object, so getRoot() and card are
   * interchangeable.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView fromCamera;

  @NonNull
  public final ImageView fromGallery;

  @NonNull
  public final NativeAdContainerRowBinding nativeAd;

  private SelectImageDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView card, @NonNull ImageView fromCamera, @NonNull ImageView fromGallery,
      @NonNull NativeAdContainerRowBinding nativeAd) {
    this.rootView = rootView;
    this.card = card;
    this.fromCamera = fromCamera;
    this.fromGallery = fromGallery;
    this.nativeAd = nativeAd;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_image_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectImageDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The card has no lookup and no break, so it can never be the id reported; a root that is
      // not a MaterialCardView fails here with ClassCastException instead.
      MaterialCardView card = (MaterialCardView) rootView;

      id = R.id.fromCamera;
      ImageView fromCamera = ViewBindings.findChildViewById(rootView, id);
      if (fromCamera == null) {
        break missingId;
      }

      id = R.id.fromGallery;
      ImageView fromGallery = ViewBindings.findChildViewById(rootView, id);
      if (fromGallery == null) {
        break missingId;
      }

      id = R.id.nativeAd;
      View nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }
      // The nested bind searches within the nativeAd view and throws with its own message if that
      // row's inner container is missing.
      NativeAdContainerRowBinding binding_nativeAd = NativeAdContainerRowBinding.bind(nativeAd);

      return new SelectImageDialogBinding((MaterialCardView) rootView, card, fromCamera,
          fromGallery, binding_nativeAd);
    }
    // Reached only from the three lookups above, so the message names fromCamera, fromGallery or
    // nativeAd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
