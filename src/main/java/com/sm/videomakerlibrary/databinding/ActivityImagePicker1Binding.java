/*
 * Binds the activity_image_picker1 layout: a root ConstraintLayout and two RecyclerViews. inflate
 * builds the tree and passes its root to bind. bind casts the root and looks up both lists,
 * throwing with the name of the first one missing.
 */
package com.sm.videomakerlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sm.videomakerlibrary.R;

public final class ActivityImagePicker1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvAlbum;

  /**
   * A separate RecyclerView from rvAlbum, found by its own ID.
   */
  @NonNull
  public final RecyclerView rvAlbumItems;

  private ActivityImagePicker1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull RecyclerView rvAlbum,
      @NonNull RecyclerView rvAlbumItems) {
    this.rootView = rootView;
    this.main = main;
    this.rvAlbum = rvAlbum;
    this.rvAlbumItems = rvAlbumItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagePicker1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePicker1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, then added with addView if requested, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_image_picker1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePicker1Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Cast before any lookup, so a non-ConstraintLayout root throws ClassCastException even when
      // both lists exist.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rv_album;
      RecyclerView rvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rvAlbum == null) {
        break missingId;
      }

      id = R.id.rv_album_items;
      RecyclerView rvAlbumItems = ViewBindings.findChildViewById(rootView, id);
      if (rvAlbumItems == null) {
        break missingId;
      }

      return new ActivityImagePicker1Binding((ConstraintLayout) rootView, main, rvAlbum,
          rvAlbumItems);
    }
    // For example, an empty ConstraintLayout root fails at the first lookup, and the message names
    // rv_album.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
