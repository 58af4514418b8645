/*
 * Wraps one inflated item_alframepreive_layout tree and exposes its ConstraintLayout root plus
 * five child views as final fields, so callers look each view up only once. Both inflate overloads
 * end in bind, which resolves the children by resource id in a fixed order and calls the private
 * constructor only after every lookup has returned a view. A child missing from the layout stops
 * the chain and surfaces as a NullPointerException naming that resource, so a layout edit that
 * drops or renames an id fails at bind time rather than at first use.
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

public final class ItemAlframepreiveLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImageIv;

  @NonNull
  public final CardView cardviewId;

  @NonNull
  public final ConstraintLayout contraintlayout;

  @NonNull
  public final ImageView fbImageIv;

  @NonNull
  public final ImageView photoImageIv;

  /**
   * Only bind calls this, and only with five non-null views, so every public field is set once and
   * stays non-null for the life of the object.
   */
  private ItemAlframepreiveLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgImageIv, @NonNull CardView cardviewId,
      @NonNull ConstraintLayout contraintlayout, @NonNull ImageView fbImageIv,
      @NonNull ImageView photoImageIv) {
    this.rootView = rootView;
    this.bgImageIv = bgImageIv;
    this.cardviewId = cardviewId;
    this.contraintlayout = contraintlayout;
    this.fbImageIv = fbImageIv;
    this.photoImageIv = photoImageIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlframepreiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlframepreiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while the fixed false keeps
    // the root detached so that attaching is decided only by the addView below; attachToParent
    // true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_alframepreive_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlframepreiveLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its resource id kept in id.
    int id;
    missingId: {
      id = R.id.bgImage_iv;
      ImageView bgImageIv = ViewBindings.findChildViewById(rootView, id);
      if (bgImageIv == null) {
        break missingId;
      }

      id = R.id.cardview_id;
      CardView cardviewId = ViewBindings.findChildViewById(rootView, id);
      if (cardviewId == null) {
        break missingId;
      }

      id = R.id.contraintlayout;
      ConstraintLayout contraintlayout = ViewBindings.findChildViewById(rootView, id);
      if (contraintlayout == null) {
        break missingId;
      }

      // Example: if bgImage_iv, cardview_id and contraintlayout are found but fbImage_iv is not,
      // id still holds R.id.fbImage_iv at the break and the message names it; the three views
      // already found are dropped.
      id = R.id.fbImage_iv;
      ImageView fbImageIv = ViewBindings.findChildViewById(rootView, id);
      if (fbImageIv == null) {
        break missingId;
      }

      id = R.id.photoImage_iv;
      ImageView photoImageIv = ViewBindings.findChildViewById(rootView, id);
      if (photoImageIv == null) {
        break missingId;
      }

      // The root cast runs after all five lookups, so a missing child is reported before a root
      // that is not a ConstraintLayout, which fails here with ClassCastException.
      return new ItemAlframepreiveLayoutBinding((ConstraintLayout) rootView, bgImageIv,
          cardviewId, contraintlayout, fbImageIv, photoImageIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
