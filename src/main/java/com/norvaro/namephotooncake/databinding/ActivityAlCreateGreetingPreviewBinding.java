/*
 * Turns the activity_al_create_greeting_preview resource into a typed holder for its views.
 * inflate builds the tree and passes the root to bind, which looks up seven children below the
 * root in field order and stops at the first that is absent, throwing a NullPointerException with
 * that id's resource name. The root itself, a ConstraintLayout, is stored twice: as rootView for
 * getRoot and as the public field main.
 */
package com.norvaro.namephotooncake.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaro.namephotooncake.R;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityAlCreateGreetingPreviewBinding implements ViewBinding {
  /**
   * Returned by getRoot as ViewBinding requires; holds the same object as main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomaddscards;

  @NonNull
  public final ImageView cardPreviewIv;

  @NonNull
  public final MaterialTextView download;

  @NonNull
  public final CardView imagePreviewCardView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ConstraintLayout panel;

  @NonNull
  public final ImageView photoIv;

  @NonNull
  public final MaterialTextView share;

  private ActivityAlCreateGreetingPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomaddscards, @NonNull ImageView cardPreviewIv,
      @NonNull MaterialTextView download, @NonNull CardView imagePreviewCardView,
      @NonNull ConstraintLayout main, @NonNull ConstraintLayout panel, @NonNull ImageView photoIv,
      @NonNull MaterialTextView share) {
    this.rootView = rootView;
    this.bottomaddscards = bottomaddscards;
    this.cardPreviewIv = cardPreviewIv;
    this.download = download;
    this.imagePreviewCardView = imagePreviewCardView;
    this.main = main;
    this.panel = panel;
    this.photoIv = photoIv;
    this.share = share;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlCreateGreetingPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is inflated without attaching, so root is always the layout's own root; parent only
   * supplies layout params unless attachToParent is true, in which case parent must be non-null
   * for addView.
   */
  @NonNull
  public static ActivityAlCreateGreetingPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_al_create_greeting_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlCreateGreetingPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow field order, so if both panel and share are absent the break happens at
      // panel and share is never searched.
      id = R.id.bottomaddscards;
      LinearLayout bottomaddscards = ViewBindings.findChildViewById(rootView, id);
      if (bottomaddscards == null) {
        break missingId;
      }

      id = R.id.card_preview_iv;
      ImageView cardPreviewIv = ViewBindings.findChildViewById(rootView, id);
      if (cardPreviewIv == null) {
        break missingId;
      }

      id = R.id.download;
      MaterialTextView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.image_preview_cardView;
      CardView imagePreviewCardView = ViewBindings.findChildViewById(rootView, id);
      if (imagePreviewCardView == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so main, which is the root itself, is
      // taken by a cast instead of an id lookup and needs no null check.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.panel;
      ConstraintLayout panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = R.id.photo_iv;
      ImageView photoIv = ViewBindings.findChildViewById(rootView, id);
      if (photoIv == null) {
        break missingId;
      }

      id = R.id.share;
      MaterialTextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // rootView and main are the same object here; a root that is not a ConstraintLayout has
      // already failed the earlier cast with ClassCastException.
      return new ActivityAlCreateGreetingPreviewBinding((ConstraintLayout) rootView,
          bottomaddscards, cardPreviewIv, download, imagePreviewCardView, main, panel, photoIv,
          share);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
