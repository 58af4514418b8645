/*
 * Gives typed, final references to the views of the activity_save_list layout. The inflate
 * overloads inflate the layout without attaching it, add it to the parent only on request, and
 * hand the root to bind. bind looks up five required children by ID and either builds the binding
 * or throws a NullPointerException naming the first missing one. rootView and main hold the same
 * root object.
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

public final class ActivitySaveListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adsContainer;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RelativeLayout header;

  /**
   * Filled by casting the root, not by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MaterialTextView noDataFound;

  @NonNull
  public final RecyclerView saveVidRv;

  private ActivitySaveListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adsContainer, @NonNull ImageView backBtn,
      @NonNull RelativeLayout header, @NonNull ConstraintLayout main,
      @NonNull MaterialTextView noDataFound, @NonNull RecyclerView saveVidRv) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.backBtn = backBtn;
    this.header = header;
    this.main = main;
    this.noDataFound = noDataFound;
    this.saveVidRv = saveVidRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the inflated root, which bind
    // needs, while the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_save_list, parent, false);
    // Requires a non-null parent, since addView on null throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaveListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.adsContainer;
      // findChildViewById searches only the descendants of rootView and returns null when no view
      // has this ID, which sends control to the exception below.
      LinearLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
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

      // A root that is not a ConstraintLayout fails here with ClassCastException before
      // noDataFound and save_vid_rv are checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.noDataFound;
      MaterialTextView noDataFound = ViewBindings.findChildViewById(rootView, id);
      if (noDataFound == null) {
        break missingId;
      }

      id = R.id.save_vid_rv;
      RecyclerView saveVidRv = ViewBindings.findChildViewById(rootView, id);
      if (saveVidRv == null) {
        break missingId;
      }

      return new ActivitySaveListBinding((ConstraintLayout) rootView, adsContainer, backBtn, header,
          main, noDataFound, saveVidRv);
    }
    // id still holds the last ID tried. For example, if header is missing after adsContainer and
    // back_btn were found, the message names id/header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
