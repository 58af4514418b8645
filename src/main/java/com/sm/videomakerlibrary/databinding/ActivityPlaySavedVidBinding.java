/*
 * Collects the views of the activity_play_saved_vid layout into one object with a non-null field
 * per view. inflate creates the view tree and passes its root to bind. bind fetches nine child
 * views by id, one after another, and throws a NullPointerException carrying the resource name of
 * the first one missing. The root must be a ConstraintLayout and is published both through getRoot
 * and as main.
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

public final class ActivityPlaySavedVidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final ImageView facebook;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView insta;

  /**
   * The same object as rootView, obtained by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ImageView moreappBt;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final ImageView whatsapp;

  /**
   * Arguments line up one to one with the fields. Only bind calls this constructor, so each
   * argument is already known to be non-null.
   */
  private ActivityPlaySavedVidBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adContainer, @NonNull ImageView backBtn, @NonNull LinearLayout bottom,
      @NonNull ImageView facebook, @NonNull RelativeLayout header, @NonNull ImageView insta,
      @NonNull ConstraintLayout main, @NonNull ImageView moreappBt, @NonNull VideoView videoView,
      @NonNull ImageView whatsapp) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.backBtn = backBtn;
    this.bottom = bottom;
    this.facebook = facebook;
    this.header = header;
    this.insta = insta;
    this.main = main;
    this.moreappBt = moreappBt;
    this.videoView = videoView;
    this.whatsapp = whatsapp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaySavedVidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Every creation path goes through bind, so an inflated layout that lacks a view fails here
   * rather than later, at first use.
   */
  @NonNull
  public static ActivityPlaySavedVidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and makes it return the layout root; a given parent
    // still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_play_saved_vid, parent, false);
    // When true, parent must be non-null, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaySavedVidBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup stores its id before searching, so breaking out leaves id on the view that
    // failed. For example, a tree lacking insta reports R.id.insta's name, and moreappBt,
    // videoView and whatsapp are never looked up.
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
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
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

      // The root has no id lookup. A root that is not a ConstraintLayout fails this cast with a
      // ClassCastException rather than the missing-view message.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.moreapp_bt;
      ImageView moreappBt = ViewBindings.findChildViewById(rootView, id);
      if (moreappBt == null) {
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

      return new ActivityPlaySavedVidBinding((ConstraintLayout) rootView, adContainer, backBtn,
          bottom, facebook, header, insta, main, moreappBt, videoView, whatsapp);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
