/*
 * Binds the gif_row layout, whose root is a MaterialCardView around one image view, iv_gif_row.
 * inflate builds the layout and passes the root to bind. bind finds the image by id and returns
 * the binding, or throws a NullPointerException that names the missing resource.
 */
package com.sm.videomakerlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.sm.videomakerlibrary.R;

public final class GifRowBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivGifRow;

  private GifRowBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivGifRow) {
    this.rootView = rootView;
    this.ivGifRow = ivGifRow;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GifRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GifRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes layout params. A true attachToParent with a null parent makes the
    // addView below throw.
    View root = inflater.inflate(R.layout.gif_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GifRowBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.iv_gif_row;
      ImageView ivGifRow = ViewBindings.findChildViewById(rootView, id);
      if (ivGifRow == null) {
        break missingId;
      }

      // The root must itself be a MaterialCardView, or this cast throws ClassCastException after
      // the child lookup has already passed.
      return new GifRowBinding((MaterialCardView) rootView, ivGifRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
