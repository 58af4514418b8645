/*
 * Holds typed references to the views of the frame_audio_acitivity layout, so callers can reach
 * them without their own id lookups. Callers get an instance from inflate, which builds the layout
 * and hands its root to bind, or they call bind on a root they already have. bind resolves all
 * thirteen child views before the private constructor runs, so a returned binding never holds a
 * null view. The root is a ConstraintLayout and is exposed through getRoot.
 */
package com.sm.videomakerlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.sm.videomakerlibrary.R;

public final class FrameAudioAcitivityBinding implements ViewBinding {
  /**
   * Private. Callers reach the root only through getRoot, which returns it already typed as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView cakeImageView;

  @NonNull
  public final MaterialCardView cardMain;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView galleryImageView;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView ivDoneFrameMusic;

  @NonNull
  public final LinearLayout llFrameMusicAds;

  @NonNull
  public final TextView tvAddImage;

  @NonNull
  public final TextView tvAddMusic;

  @NonNull
  public final TextView tvAddSticker;

  @NonNull
  public final TextView tvAddText;

  @NonNull
  public final TextView tvTittle;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private FrameAudioAcitivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull ImageView cakeImageView, @NonNull MaterialCardView cardMain,
      @NonNull RelativeLayout container, @NonNull ImageView galleryImageView,
      @NonNull RelativeLayout header, @NonNull ImageView ivDoneFrameMusic,
      @NonNull LinearLayout llFrameMusicAds, @NonNull TextView tvAddImage,
      @NonNull TextView tvAddMusic, @NonNull TextView tvAddSticker, @NonNull TextView tvAddText,
      @NonNull TextView tvTittle) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.cakeImageView = cakeImageView;
    this.cardMain = cardMain;
    this.container = container;
    this.galleryImageView = galleryImageView;
    this.header = header;
    this.ivDoneFrameMusic = ivDoneFrameMusic;
    this.llFrameMusicAds = llFrameMusicAds;
    this.tvAddImage = tvAddImage;
    this.tvAddMusic = tvAddMusic;
    this.tvAddSticker = tvAddSticker;
    this.tvAddText = tvAddText;
    this.tvTittle = tvTittle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, which is the form to use when the
   * caller will place the root itself.
   */
  @NonNull
  public static FrameAudioAcitivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameAudioAcitivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout attributes become layout params that
    // suit it. Attaching is left to the explicit addView below. When attachToParent is true,
    // parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.frame_audio_acitivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated roots and roots passed in from outside go through the same lookups in bind.
    return bind(root);
  }

  /**
   * Accepts any root that holds every required id below it and is itself a ConstraintLayout. If
   * the root is another type, the cast at the end throws ClassCastException.
   */
  @NonNull
  public static FrameAudioAcitivityBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Ids are checked in declaration order. For example, if back_btn and cakeImageView are found
      // but card_main is not, id still holds R.id.card_main when the block is left, and the
      // message names card_main.
      id = R.id.back_btn;
      // findChildViewById searches the root's descendants, not the root itself, so a root that
      // carries one of these ids does not satisfy the lookup.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.cakeImageView;
      ImageView cakeImageView = ViewBindings.findChildViewById(rootView, id);
      if (cakeImageView == null) {
        break missingId;
      }

      id = R.id.card_main;
      MaterialCardView cardMain = ViewBindings.findChildViewById(rootView, id);
      if (cardMain == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.galleryImageView;
      ImageView galleryImageView = ViewBindings.findChildViewById(rootView, id);
      if (galleryImageView == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_done_frame_music;
      ImageView ivDoneFrameMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivDoneFrameMusic == null) {
        break missingId;
      }

      id = R.id.ll_frame_music_ads;
      LinearLayout llFrameMusicAds = ViewBindings.findChildViewById(rootView, id);
      if (llFrameMusicAds == null) {
        break missingId;
      }

      id = R.id.tv_add_image;
      TextView tvAddImage = ViewBindings.findChildViewById(rootView, id);
      if (tvAddImage == null) {
        break missingId;
      }

      id = R.id.tv_add_music;
      TextView tvAddMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMusic == null) {
        break missingId;
      }

      id = R.id.tv_add_sticker;
      TextView tvAddSticker = ViewBindings.findChildViewById(rootView, id);
      if (tvAddSticker == null) {
        break missingId;
      }

      id = R.id.tv_add_text;
      TextView tvAddText = ViewBindings.findChildViewById(rootView, id);
      if (tvAddText == null) {
        break missingId;
      }

      id = R.id.tv_tittle;
      TextView tvTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvTittle == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The cast assumes the layout's root
      // element is a ConstraintLayout.
      return new FrameAudioAcitivityBinding((ConstraintLayout) rootView, backBtn, cakeImageView,
          cardMain, container, galleryImageView, header, ivDoneFrameMusic, llFrameMusicAds,
          tvAddImage, tvAddMusic, tvAddSticker, tvAddText, tvTittle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the resource instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding object exists when this throws, so a caller never receives a half-filled
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
