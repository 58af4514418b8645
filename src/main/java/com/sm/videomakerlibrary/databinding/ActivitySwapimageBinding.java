/*
 * Binds the activity_swapimage layout, rooted in a RelativeLayout, to six child views, including
 * an AbsDynamicGridView and a MaterialCardView. inflate creates the tree and hands it to bind.
 * bind looks up the six IDs in order and throws NullPointerException naming the first absent one,
 * so every public field of a returned binding is set.
 */
package com.sm.videomakerlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.sm.videomakerlibrary.R;
import com.sm.videomakerlibrary.gridview.AbsDynamicGridView;

public final class ActivitySwapimageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final ImageView back;

  /**
   * Typed as AbsDynamicGridView, so the view with ID dynamicGrid must be that class or a subclass;
   * any other class fails with ClassCastException in bind.
   */
  @NonNull
  public final AbsDynamicGridView dynamicGrid;

  /**
   * Held as a MaterialCardView rather than a Button, so only card and View methods are reachable
   * through this field.
   */
  @NonNull
  public final MaterialCardView exportBtn;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView tvSwapImages;

  private ActivitySwapimageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adContainer, @NonNull ImageView back,
      @NonNull AbsDynamicGridView dynamicGrid, @NonNull MaterialCardView exportBtn,
      @NonNull RelativeLayout header, @NonNull TextView tvSwapImages) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.back = back;
    this.dynamicGrid = dynamicGrid;
    this.exportBtn = exportBtn;
    this.header = header;
    this.tvSwapImages = tvSwapImages;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwapimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null for addView. The root is added to parent
   * before bind checks its children.
   */
  @NonNull
  public static ActivitySwapimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_swapimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if header is absent, adContainer, back, dynamicGrid and export_btn are found
   * first. id is R.id.header when the block breaks, and the message names header.
   */
  @NonNull
  public static ActivitySwapimageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as its view is missing.
    int id;
    missingId: {
      id = R.id.adContainer;
      LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.dynamicGrid;
      AbsDynamicGridView dynamicGrid = ViewBindings.findChildViewById(rootView, id);
      if (dynamicGrid == null) {
        break missingId;
      }

      id = R.id.export_btn;
      MaterialCardView exportBtn = ViewBindings.findChildViewById(rootView, id);
      if (exportBtn == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.tv_swap_images;
      TextView tvSwapImages = ViewBindings.findChildViewById(rootView, id);
      if (tvSwapImages == null) {
        break missingId;
      }

      // The RelativeLayout cast of the root runs only after all six lookups pass.
      return new ActivitySwapimageBinding((RelativeLayout) rootView, adContainer, back,
          dynamicGrid, exportBtn, header, tvSwapImages);
    }
    // Turns the ID into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
