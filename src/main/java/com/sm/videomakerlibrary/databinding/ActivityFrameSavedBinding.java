/*
 * Binds the activity_frame_saved layout: a container, a back button, a header, a message text and
 * a RecyclerView, with the root exposed both through getRoot and as main. inflate builds the view
 * tree and hands its root to bind. bind looks up each child in a fixed order and builds the
 * instance only if every lookup succeeds.
 */
package com.sm.videomakerlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.sm.videomakerlibrary.R;

public final class ActivityFrameSavedBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it holds the same object as the public main field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adCardSaved;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MaterialTextView msg;

  @NonNull
  public final RecyclerView rvCardSaved;

  private ActivityFrameSavedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adCardSaved, @NonNull ImageView backBtn,
      @NonNull RelativeLayout header, @NonNull ConstraintLayout main,
      @NonNull MaterialTextView msg, @NonNull RecyclerView rvCardSaved) {
    this.rootView = rootView;
    this.adCardSaved = adCardSaved;
    this.backBtn = backBtn;
    this.header = header;
    this.main = main;
    this.msg = msg;
    this.rvCardSaved = rvCardSaved;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFrameSavedBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFrameSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. When attachToParent is true, the view is added
    // afterwards with addView, so a null parent in that case fails with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_frame_saved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFrameSavedBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The lookup order decides which ID gets reported. If ad_card_saved and msg are both
      // missing, the error names ad_card_saved.
      id = R.id.ad_card_saved;
      LinearLayout adCardSaved = ViewBindings.findChildViewById(rootView, id);
      if (adCardSaved == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Not a lookup: main is the root cast to ConstraintLayout. That cast throws
      // ClassCastException for any other root type, once the three lookups before it have passed.
      ConstraintLayout main = (ConstraintLayout) rootView;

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

      return new ActivityFrameSavedBinding((ConstraintLayout) rootView, adCardSaved, backBtn,
          header, main, msg, rvCardSaved);
    }
    // Runs only after a break, when id holds the first ID in lookup order whose view could not be
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
