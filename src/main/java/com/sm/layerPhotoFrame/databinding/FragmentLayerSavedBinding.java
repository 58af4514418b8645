/*
 * Binds the fragment_layer_saved layout, a ConstraintLayout root holding a LinearLayout, a
 * MaterialTextView and a RecyclerView, to typed final fields. Both inflate overloads pass the new
 * tree to bind, which looks up the three child ids in order and either constructs the binding or
 * throws naming the first missing id.
 */
package com.sm.layerPhotoFrame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.sm.layerPhotoFrame.R;

public final class FragmentLayerSavedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adCardSaved;

  @NonNull
  public final MaterialTextView msg;

  @NonNull
  public final RecyclerView rvCardSaved;

  /**
   * Reachable only from bind, after all three views were found.
   */
  private FragmentLayerSavedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adCardSaved, @NonNull MaterialTextView msg,
      @NonNull RecyclerView rvCardSaved) {
    this.rootView = rootView;
    this.adCardSaved = adCardSaved;
    this.msg = msg;
    this.rvCardSaved = rvCardSaved;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLayerSavedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLayerSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root, while passing parent still
    // lets its layout params apply.
    View root = inflater.inflate(R.layout.fragment_layer_saved, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order ad_card_saved, msg, rv_card_saved, so with msg and rv_card_saved both
   * absent the message names msg.
   */
  @NonNull
  public static FragmentLayerSavedBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ad_card_saved;
      LinearLayout adCardSaved = ViewBindings.findChildViewById(rootView, id);
      if (adCardSaved == null) {
        break missingId;
      }

      id = R.id.msg;
      MaterialTextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.rv_card_saved;
      RecyclerView rvCardSaved = ViewBindings.findChildViewById(rootView, id);
      if (rvCardSaved == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentLayerSavedBinding((ConstraintLayout) rootView, adCardSaved, msg,
          rvCardSaved);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
