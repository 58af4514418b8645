/*
 * Binds the selected image editing layout, rooted at a CoordinatorLayout, to typed final fields:
 * text actions, a cake image and a gallery image, a card, a bottom sheet scroll view, a list and a
 * container for a native ad. inflate loads the layout and passes its root to bind, and bind can
 * also be called on a root inflated elsewhere. bind performs thirteen id lookups in a fixed order
 * and constructs the binding only if all succeed, otherwise it throws naming the first missing
 * view. Unlike the other bindings here, no field refers to the root itself.
 */
package com.norvaro.namephotooncake.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaro.namephotooncake.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivitySelectedimageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView addStickers;

  @NonNull
  public final TextView addText;

  /**
   * Field names are camel-cased from the layout ids, for example the id bottom_sheet gives the
   * field bottomSheet.
   */
  @NonNull
  public final NestedScrollView bottomSheet;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final ImageView cakeImageView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView chooseImage;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView download;

  @NonNull
  public final ImageView galleryImageView;

  @NonNull
  public final LinearLayout linlay;

  @NonNull
  public final LinearLayout nativeAdContainer;

  /**
   * The RecyclerView is bound without an adapter or layout manager; whoever uses this field
   * supplies them.
   */
  @NonNull
  public final RecyclerView rv;

  private ActivitySelectedimageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView addStickers, @NonNull TextView addText,
      @NonNull NestedScrollView bottomSheet, @NonNull TextView btnShare,
      @NonNull ImageView cakeImageView, @NonNull MaterialCardView card,
      @NonNull TextView chooseImage, @NonNull RelativeLayout container, @NonNull TextView download,
      @NonNull ImageView galleryImageView, @NonNull LinearLayout linlay,
      @NonNull LinearLayout nativeAdContainer, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.addStickers = addStickers;
    this.addText = addText;
    this.bottomSheet = bottomSheet;
    this.btnShare = btnShare;
    this.cakeImageView = cakeImageView;
    this.card = card;
    this.chooseImage = chooseImage;
    this.container = container;
    this.download = download;
    this.galleryImageView = galleryImageView;
    this.linlay = linlay;
    this.nativeAdContainer = nativeAdContainer;
    this.rv = rv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectedimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectedimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself; the manual addView afterwards
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_selectedimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectedimageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out with id left on that view's id. Example: if only rv
    // is missing, the first twelve lookups succeed, id is R.id.rv at the break, and the thrown
    // message names it.
    missingId: {
      id = R.id.addStickers;
      TextView addStickers = ViewBindings.findChildViewById(rootView, id);
      if (addStickers == null) {
        break missingId;
      }

      id = R.id.addText;
      TextView addText = ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      // The lookup's result is typed by the receiving variable, so a view of another type under
      // this id would fail with a ClassCastException rather than return null.
      NestedScrollView bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.btnShare;
      TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.cakeImageView;
      ImageView cakeImageView = ViewBindings.findChildViewById(rootView, id);
      if (cakeImageView == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.chooseImage;
      TextView chooseImage = ViewBindings.findChildViewById(rootView, id);
      if (chooseImage == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.download;
      TextView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.galleryImageView;
      ImageView galleryImageView = ViewBindings.findChildViewById(rootView, id);
      if (galleryImageView == null) {
        break missingId;
      }

      id = R.id.linlay;
      LinearLayout linlay = ViewBindings.findChildViewById(rootView, id);
      if (linlay == null) {
        break missingId;
      }

      id = R.id.nativeAdContainer;
      LinearLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws if the layout root is
      // not a CoordinatorLayout.
      return new ActivitySelectedimageBinding((CoordinatorLayout) rootView, addStickers, addText,
          bottomSheet, btnShare, cakeImageView, card, chooseImage, container, download,
          galleryImageView, linlay, nativeAdContainer, rv);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
