/*
 * Gives typed, final references to the views of the activity_save_img_to_vid layout. Both inflate
 * overloads end in the three-argument one, which inflates the layout, adds it to a parent only on
 * request, and passes the root to bind. bind looks up ten required children by ID in a fixed
 * order. It then either calls the private constructor with all of them or throws a
 * NullPointerException naming the first ID it could not find. The root itself fills both rootView
 * and main.
 */
package com.sm.videomakerlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sm.videomakerlibrary.R;

public final class ActivitySaveImgToVidBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(), whose ConstraintLayout return type narrows the
   * View declared by ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final ImageView facebook;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView insta;

  /**
   * Not found by ID: bind casts the root to fill it, so it is the same object as getRoot().
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ImageView moreappBt;

  @NonNull
  public final ImageView saveButton;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final ImageView whatsapp;

  private ActivitySaveImgToVidBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adContainer, @NonNull ImageView backBtn,
      @NonNull ConstraintLayout bottom, @NonNull ImageView facebook, @NonNull RelativeLayout header,
      @NonNull ImageView insta, @NonNull ConstraintLayout main, @NonNull ImageView moreappBt,
      @NonNull ImageView saveButton, @NonNull VideoView videoView, @NonNull ImageView whatsapp) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.backBtn = backBtn;
    this.bottom = bottom;
    this.facebook = facebook;
    this.header = header;
    this.insta = insta;
    this.main = main;
    this.moreappBt = moreappBt;
    this.saveButton = saveButton;
    this.videoView = videoView;
    this.whatsapp = whatsapp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaveImgToVidBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given layout params from a parent, so
    // the caller has to add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveImgToVidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater would otherwise return the parent
    // instead of the inflated root, and bind needs the root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_save_img_to_vid, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaveImgToVidBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this block with id still holding the ID just searched, so
    // the code after the block reports the first missing view in lookup order.
    missingId: {
      id = R.id.adContainer;
      LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bottom;
      ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.facebook;
      ImageView facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.insta;
      ImageView insta = ViewBindings.findChildViewById(rootView, id);
      if (insta == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a ConstraintLayout throws
      // ClassCastException here, before moreapp_bt and the later IDs are checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.moreapp_bt;
      ImageView moreappBt = ViewBindings.findChildViewById(rootView, id);
      if (moreappBt == null) {
        break missingId;
      }

      id = R.id.save_button;
      ImageView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.whatsapp;
      ImageView whatsapp = ViewBindings.findChildViewById(rootView, id);
      if (whatsapp == null) {
        break missingId;
      }

      return new ActivitySaveImgToVidBinding((ConstraintLayout) rootView, adContainer, backBtn,
          bottom, facebook, header, insta, main, moreappBt, saveButton, videoView, whatsapp);
    }
    // getResourceName returns the full package:type/entry name, so a missing back_btn gives a
    // message ending in id/back_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
