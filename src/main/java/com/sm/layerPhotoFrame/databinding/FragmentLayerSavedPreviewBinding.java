/*
 * Gives typed access to the fragment_layer_saved_preview layout, which has an inner
 * ConstraintLayout, two TextViews, a LinearLayout and a ViewPager2 under a ConstraintLayout root.
 * Callers either inflate it, adding it to a parent when asked, or bind an existing tree. bind
 * checks all five ids in order before creating the object, so a binding never holds a null field.
 */
package com.sm.layerPhotoFrame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.sm.layerPhotoFrame.R;

public final class FragmentLayerSavedPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardSaved;

  @NonNull
  public final TextView delete;

  @NonNull
  public final LinearLayout savedPreviewAd;

  @NonNull
  public final TextView share;

  @NonNull
  public final ViewPager2 vpSavedItems;

  /**
   * Private, so the only caller is bind, once every view has passed its null check.
   */
  private FragmentLayerSavedPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardSaved, @NonNull TextView delete,
      @NonNull LinearLayout savedPreviewAd, @NonNull TextView share,
      @NonNull ViewPager2 vpSavedItems) {
    this.rootView = rootView;
    this.cardSaved = cardSaved;
    this.delete = delete;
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
  public static FragmentLayerSavedPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLayerSavedPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root rather than parent, and parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_layer_saved_preview, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is card_saved, delete, saved_preview_ad, share, vp_saved_items, so if share and delete
   * are both absent, delete is the one reported.
   */
  @NonNull
  public static FragmentLayerSavedPreviewBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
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
      // The result is assigned to a ViewPager2 variable, so a different view class under
      // vp_saved_items fails here with ClassCastException.
      ViewPager2 vpSavedItems = ViewBindings.findChildViewById(rootView, id);
      if (vpSavedItems == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, which the layout must use as its outermost element.
      return new FragmentLayerSavedPreviewBinding((ConstraintLayout) rootView, cardSaved, delete,
          savedPreviewAd, share, vpSavedItems);
    }
    // Converts the id that broke out of the block into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
