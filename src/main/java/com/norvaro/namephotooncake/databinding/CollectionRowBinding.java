/*
 * Binds the collection row layout: a FrameLayout root with a card and an image. inflate inflates
 * detached, optionally adds the root to the parent, and calls bind. bind requires both children
 * and throws naming the first one missing.
 */
package com.norvaro.namephotooncake.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaro.namephotooncake.R;
import com.google.android.material.card.MaterialCardView;

/** View binding for R.layout.collection_row. */
@SuppressWarnings("all")
public final class CollectionRowBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, which gives back the view bind received.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView iv;

  private CollectionRowBinding(@NonNull FrameLayout rootView, @NonNull MaterialCardView card,
      @NonNull ImageView iv) {
    this.rootView = rootView;
    this.card = card;
    this.iv = iv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is manual below and happens only when attachToParent is true. A null parent then
    // throws at addView.
    View root = inflater.inflate(R.layout.collection_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionRowBinding bind(@NonNull View rootView) {
    int id;
    // id is R.id.card if the first lookup fails, or R.id.iv if only the second does. The exception
    // message reports that one.
    missingId: {
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new CollectionRowBinding((FrameLayout) rootView, card, iv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
