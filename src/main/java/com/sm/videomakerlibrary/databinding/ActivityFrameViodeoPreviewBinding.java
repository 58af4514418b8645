/*
 * Exposes the eleven views of the activity_frame_viodeo_preview layout, including separate play
 * and pause image views, a VideoView and two text views, along with the root. The inflate
 * overloads create the tree and call bind. bind finds each child by ID in a fixed order and calls
 * the private constructor only when none is missing. The root ConstraintLayout is returned by
 * getRoot and is also stored as main.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sm.videomakerlibrary.R;

public final class ActivityFrameViodeoPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView ivFramePreview;

  @NonNull
  public final LinearLayout llFrameAudioAds;

  @NonNull
  public final ConstraintLayout main;

  /**
   * pauseBtn and playBtn are two separate views. Nothing here links their state; each is simply
   * looked up by its own ID.
   */
  @NonNull
  public final ImageView pauseBtn;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView share;

  @NonNull
  public final VideoView videoView;

  /**
   * Reachable only from bind, after every view has been found, so no field can hold null.
   */
  private ActivityFrameViodeoPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull LinearLayout bottom, @NonNull RelativeLayout header,
      @NonNull ImageView ivFramePreview, @NonNull LinearLayout llFrameAudioAds,
      @NonNull ConstraintLayout main, @NonNull ImageView pauseBtn, @NonNull ImageView playBtn,
      @NonNull TextView save, @NonNull TextView share, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bottom = bottom;
    this.header = header;
    this.ivFramePreview = ivFramePreview;
    this.llFrameAudioAds = llFrameAudioAds;
    this.main = main;
    this.pauseBtn = pauseBtn;
    this.playBtn = playBtn;
    this.save = save;
    this.share = share;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFrameViodeoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached and has no parent layout params; the caller must add getRoot to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFrameViodeoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return this layout's root, not the parent, so bind receives the
    // right view. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_frame_viodeo_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFrameViodeoPreviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // id is reassigned before every lookup. After a break it therefore names the failing view,
      // which the error message depends on.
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

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_frame_preview;
      ImageView ivFramePreview = ViewBindings.findChildViewById(rootView, id);
      if (ivFramePreview == null) {
        break missingId;
      }

      id = R.id.ll_frame_audio_ads;
      LinearLayout llFrameAudioAds = ViewBindings.findChildViewById(rootView, id);
      if (llFrameAudioAds == null) {
        break missingId;
      }

      // main is the root cast to ConstraintLayout, not a lookup. For a different root type this
      // throws ClassCastException, after the five lookups before it have passed.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.pause_btn;
      ImageView pauseBtn = ViewBindings.findChildViewById(rootView, id);
      if (pauseBtn == null) {
        break missingId;
      }

      id = R.id.play_btn;
      ImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // This ID is in camel case, unlike the others, so the reported name for a missing view would
      // read videoView.
      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The same root object is passed both as rootView and as main.
      return new ActivityFrameViodeoPreviewBinding((ConstraintLayout) rootView, backBtn, bottom,
          header, ivFramePreview, llFrameAudioAds, main, pauseBtn, playBtn, save, share, videoView);
    }
    // Only the first missing view in lookup order is reported. For example, if save and videoView
    // are both absent, the message names save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
