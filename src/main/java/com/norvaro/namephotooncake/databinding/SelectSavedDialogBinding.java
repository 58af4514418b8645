/*
 * Binds the select_saved_dialog layout, whose root is a MaterialCardView, to typed references.
 * inflate builds the view tree and then binds it. bind resolves the nested ad row and two image
 * views, and throws a NullPointerException naming the missing ID's resource if any lookup returns
 * null. The root card is exposed through both getRoot and the card field.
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

public final class SelectSavedDialogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as the root, because bind fills this field by casting rootView rather than by
   * looking it up.
   */
  @NonNull
  public final MaterialCardView card;

  /**
   * Wraps the nested ad container, bound through NativeAdContainerRowBinding so that its own
   * children are reachable from here.
   */
  @NonNull
  public final NativeAdContainerRowBinding nativeAd;

  @NonNull
  public final ImageView others;

  @NonNull
  public final ImageView statusmaker;

  private SelectSavedDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView card, @NonNull NativeAdContainerRowBinding nativeAd,
      @NonNull ImageView others, @NonNull ImageView statusmaker) {
    this.rootView = rootView;
    this.card = card;
    this.nativeAd = nativeAd;
    this.others = others;
    this.statusmaker = statusmaker;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectSavedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectSavedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is always false, so the parent only supplies layout params;
    // attaching happens below, only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.select_saved_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectSavedDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a MaterialCardView makes this cast throw ClassCastException before any
      // lookup runs.
      MaterialCardView card = (MaterialCardView) rootView;

      // id is set before each lookup so that after a break it still names the view that was not
      // found.
      id = R.id.nativeAd;
      View nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }
      NativeAdContainerRowBinding binding_nativeAd = NativeAdContainerRowBinding.bind(nativeAd);

      id = R.id.others;
      ImageView others = ViewBindings.findChildViewById(rootView, id);
      if (others == null) {
        break missingId;
      }

      id = R.id.statusmaker;
      ImageView statusmaker = ViewBindings.findChildViewById(rootView, id);
      if (statusmaker == null) {
        break missingId;
      }

      return new SelectSavedDialogBinding((MaterialCardView) rootView, card, binding_nativeAd,
          others, statusmaker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
