/*
 * Gives typed access to the views of the activity_frame_saved_preview layout, including a
 * ViewPager2 and two text views. inflate creates the tree, optionally adds it to a parent by hand,
 * and passes the root to bind. bind resolves seven children by ID plus the root itself, and throws
 * on the first child that is missing. The root is exposed twice, through getRoot and the main
 * field, and both are the same object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.sm.videomakerlibrary.R;

public final class ActivityFrameSavedPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * A nested ConstraintLayout found by ID, unlike main, which is the root.
   */
  @NonNull
  public final ConstraintLayout cardSaved;

  @NonNull
  public final TextView delete;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LinearLayout savedPreviewAd;

  @NonNull
  public final TextView share;

  @NonNull
  public final ViewPager2 vpSavedItems;

  private ActivityFrameSavedPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull ConstraintLayout cardSaved, @NonNull TextView delete,
      @NonNull RelativeLayout header, @NonNull ConstraintLayout main,
      @NonNull LinearLayout savedPreviewAd, @NonNull TextView share,
      @NonNull ViewPager2 vpSavedItems) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.cardSaved = cardSaved;
    this.delete = delete;
    this.header = header;
    this.main = main;
    this.savedPreviewAd = savedPreviewAd;
    this.share = share;
    this.vpSavedItems = vpSavedItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFrameSavedPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFrameSavedPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned view is this layout's root. When
    // attaching is requested, addView does it afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_frame_saved_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFrameSavedPreviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Each step saves the ID in id before the lookup, so a break leaves the failing ID available
      // for the message below the block.
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.card_saved;
      ConstraintLayout cardSaved = ViewBindings.findChildViewById(rootView, id);
      if (cardSaved == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // main is the root cast to ConstraintLayout, not a lookup. A different root type throws
      // ClassCastException here, but only if back_btn, card_saved, delete and header were all
      // found first.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.saved_preview_ad;
      LinearLayout savedPreviewAd = ViewBindings.findChildViewById(rootView, id);
      if (savedPreviewAd == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.vp_saved_items;
      ViewPager2 vpSavedItems = ViewBindings.findChildViewById(rootView, id);
      if (vpSavedItems == null) {
        break missingId;
      }

      // Reached only when all seven lookups return non-null, which meets the non-null contract of
      // every public field.
      return new ActivityFrameSavedPreviewBinding((ConstraintLayout) rootView, backBtn, cardSaved,
          delete, header, main, savedPreviewAd, share, vpSavedItems);
    }
    // For example, if only share is absent, the first five lookups pass, the sixth breaks, and the
    // message names share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
