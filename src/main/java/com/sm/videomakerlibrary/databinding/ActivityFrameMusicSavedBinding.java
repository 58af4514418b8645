/*
 * Holds direct references to the views of the activity_frame_music_saved layout so callers can
 * reach them without repeated lookups. Both inflate overloads build the root view and pass it to
 * bind. bind finds each required child by ID, stops at the first one that is absent, and only then
 * calls the private constructor. The root ConstraintLayout is stored twice, privately as rootView
 * for getRoot and publicly as main, and both refer to the same object.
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

public final class ActivityFrameMusicSavedBinding implements ViewBinding {
  /**
   * The same instance as main; it is private, so callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RelativeLayout header;

  /**
   * Declared as a TextView, so only TextView members are available through this field.
   */
  @NonNull
  public final TextView ivDelete;

  @NonNull
  public final ImageView ivPlayFrameAudio;

  @NonNull
  public final ImageView ivPlayPauseAudio;

  @NonNull
  public final TextView ivShare;

  @NonNull
  public final LinearLayout llFrameAudioSavedAds;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final VideoView vidFrameAudio;

  /**
   * Private, so bind is the only way to create an instance, and by then every argument has been
   * checked as non-null.
   */
  private ActivityFrameMusicSavedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull RelativeLayout header, @NonNull TextView ivDelete,
      @NonNull ImageView ivPlayFrameAudio, @NonNull ImageView ivPlayPauseAudio,
      @NonNull TextView ivShare, @NonNull LinearLayout llFrameAudioSavedAds,
      @NonNull ConstraintLayout main, @NonNull VideoView vidFrameAudio) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.header = header;
    this.ivDelete = ivDelete;
    this.ivPlayFrameAudio = ivPlayFrameAudio;
    this.ivPlayPauseAudio = ivPlayPauseAudio;
    this.ivShare = ivShare;
    this.llFrameAudioSavedAds = llFrameAudioSavedAds;
    this.main = main;
    this.vidFrameAudio = vidFrameAudio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFrameMusicSavedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root view gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFrameMusicSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so this returns the layout's own root rather
    // than the parent. The parent still supplies the root's layout params, and attaching is done
    // afterwards with addView.
    View root = inflater.inflate(R.layout.activity_frame_music_saved, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFrameMusicSavedBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it still holds the ID that failed,
      // which the message after the block relies on.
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

      id = R.id.iv_delete;
      TextView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_play_frame_audio;
      ImageView ivPlayFrameAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayFrameAudio == null) {
        break missingId;
      }

      id = R.id.iv_play_pause_audio;
      ImageView ivPlayPauseAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPauseAudio == null) {
        break missingId;
      }

      id = R.id.iv_share;
      TextView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_frame_audio_saved_ads;
      LinearLayout llFrameAudioSavedAds = ViewBindings.findChildViewById(rootView, id);
      if (llFrameAudioSavedAds == null) {
        break missingId;
      }

      // The root itself becomes main by a cast, not a lookup. A root that is not a
      // ConstraintLayout throws ClassCastException, but only after the seven lookups above have
      // all succeeded.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.vid_frame_audio;
      VideoView vidFrameAudio = ViewBindings.findChildViewById(rootView, id);
      if (vidFrameAudio == null) {
        break missingId;
      }

      return new ActivityFrameMusicSavedBinding((ConstraintLayout) rootView, backBtn, header,
          ivDelete, ivPlayFrameAudio, ivPlayPauseAudio, ivShare, llFrameAudioSavedAds, main,
          vidFrameAudio);
    }
    // Reached only through a break. For example, if both iv_share and vid_frame_audio are absent,
    // the lookups stop at iv_share, and only iv_share is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
