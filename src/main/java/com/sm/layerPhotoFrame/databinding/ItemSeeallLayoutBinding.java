/*
 * Binds the item_seeall_layout tree, a ConstraintLayout root with a single ImageView. bind makes
 * one lookup and either returns a filled object or throws a NullPointerException naming
 * iv_templet.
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

import com.sm.layerPhotoFrame.R;

public final class ItemSeeallLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTemplet;

  private ItemSeeallLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTemplet) {
    this.rootView = rootView;
    this.ivTemplet = ivTemplet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeeallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeeallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_seeall_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeeallLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its resource id kept in id.
    int id;
    missingId: {
      id = R.id.iv_templet;
      ImageView ivTemplet = ViewBindings.findChildViewById(rootView, id);
      if (ivTemplet == null) {
        break missingId;
      }

      // Reached only when iv_templet is found; the cast then throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ItemSeeallLayoutBinding((ConstraintLayout) rootView, ivTemplet);
    }
    // Here id can only be R.id.iv_templet, since that is the single lookup that can break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
