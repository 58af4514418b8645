/*
 * Gives typed, final references to the views of the activity_saved layout, whose root is a
 * LinearLayout rather than a ConstraintLayout. The inflate overloads inflate the layout without
 * attaching it, add it to a parent only on request, and pass the root to bind. bind looks up
 * twelve required children by ID in declaration order. It either passes them all to the private
 * constructor or throws a NullPointerException naming the first ID not found. There is no main
 * field, so the root is reached only through getRoot().
 */
package com.sm.videomakerlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sm.videomakerlibrary.R;

public final class ActivitySavedBinding implements ViewBinding {
  /**
   * Returned by getRoot(), which narrows ViewBinding's View return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final ImageView facebook;

  @NonNull
  public final ImageView insta;

  @NonNull
  public final ImageView moreapp;

  @NonNull
  public final ImageView playPause;

  @NonNull
  public final RelativeLayout playingStatus;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvVideoSaved;

  @NonNull
  public final VideoView videoview;

  @NonNull
  public final ImageView whatsapp;

  private ActivitySavedBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adContainer,
      @NonNull ImageView back, @NonNull LinearLayout bottom, @NonNull ImageView facebook,
      @NonNull ImageView insta, @NonNull ImageView moreapp, @NonNull ImageView playPause,
      @NonNull RelativeLayout playingStatus, @NonNull LinearLayout toolbar,
      @NonNull TextView tvVideoSaved, @NonNull VideoView videoview, @NonNull ImageView whatsapp) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.back = back;
    this.bottom = bottom;
    this.facebook = facebook;
    this.insta = insta;
    this.moreapp = moreapp;
    this.playPause = playPause;
    this.playingStatus = playingStatus;
    this.toolbar = toolbar;
    this.tvVideoSaved = tvVideoSaved;
    this.videoview = videoview;
    this.whatsapp = whatsapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySavedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params, and the
    // caller places getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root for bind; with true,
    // LayoutInflater would return the parent.
    View root = inflater.inflate(R.layout.activity_saved, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySavedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null result breaks out with id set to the ID just searched, so only the first missing
    // view is reported even if several are absent.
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

      id = R.id.insta;
      ImageView insta = ViewBindings.findChildViewById(rootView, id);
      if (insta == null) {
        break missingId;
      }

      id = R.id.moreapp;
      ImageView moreapp = ViewBindings.findChildViewById(rootView, id);
      if (moreapp == null) {
        break missingId;
      }

      id = R.id.play_pause;
      ImageView playPause = ViewBindings.findChildViewById(rootView, id);
      if (playPause == null) {
        break missingId;
      }

      id = R.id.playing_status;
      RelativeLayout playingStatus = ViewBindings.findChildViewById(rootView, id);
      if (playingStatus == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_video_saved;
      TextView tvVideoSaved = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoSaved == null) {
        break missingId;
      }

      id = R.id.videoview;
      VideoView videoview = ViewBindings.findChildViewById(rootView, id);
      if (videoview == null) {
        break missingId;
      }

      id = R.id.whatsapp;
      ImageView whatsapp = ViewBindings.findChildViewById(rootView, id);
      if (whatsapp == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all twelve lookups succeed, so a root of
      // another type throws ClassCastException rather than the missing-view exception.
      return new ActivitySavedBinding((LinearLayout) rootView, adContainer, back, bottom, facebook,
          insta, moreapp, playPause, playingStatus, toolbar, tvVideoSaved, videoview, whatsapp);
    }
    // getResourceName gives the full package:type/entry name. For example, if play_pause is
    // missing after the first six lookups succeed, the message ends in id/play_pause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
