/*
 * Holds typed references to the views of the activity_ffmpeg_testing_image layout: a VideoView
 * with a SeekBar, two time TextViews, several ImageView overlays and buttons, and two
 * RecyclerViews. A caller either inflates the layout through one of the inflate overloads or
 * passes an already inflated root to bind. Both paths end in bind, which runs 22 id lookups in a
 * fixed order and builds the binding only when all of them succeed. The root also serves as the
 * main field, and getRoot returns it.
 */
package com.sm.videomakerlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sm.videomakerlibrary.R;

public final class ActivityFfmpegTestingImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView continueBtn;

  @NonNull
  public final ImageView frameOverlay;

  @NonNull
  public final ImageView gifOverlay;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView ibAddMusic;

  @NonNull
  public final ImageView ibAddSticker;

  @NonNull
  public final ImageView idanimation;

  @NonNull
  public final ImageView idviewFrame;

  @NonNull
  public final ImageView ivPlayPause1;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final CardView lleditArea;

  /**
   * Not looked up by id: bind sets this to the root itself, so it and rootView always reference
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout rlTheme;

  @NonNull
  public final RecyclerView rvGifFrame;

  @NonNull
  public final RecyclerView rvStickers;

  @NonNull
  public final SeekBar sbPlayTime;

  @NonNull
  public final ImageView stickerOverlay;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final VideoView videoView;

  /**
   * A separate ConstraintLayout found among the root's children by the id view. Unlike main, it is
   * never the root itself.
   */
  @NonNull
  public final ConstraintLayout view;

  /**
   * Private, so instances come only from bind, which passes each argument after checking it for
   * null. The parameter order must match the argument list in bind's final return, or views of the
   * same type would land in the wrong fields.
   */
  private ActivityFfmpegTestingImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adContainer, @NonNull ImageView backBtn,
      @NonNull ImageView continueBtn, @NonNull ImageView frameOverlay,
      @NonNull ImageView gifOverlay, @NonNull RelativeLayout header,
      @NonNull ImageView ibAddMusic, @NonNull ImageView ibAddSticker,
      @NonNull ImageView idanimation, @NonNull ImageView idviewFrame,
      @NonNull ImageView ivPlayPause1, @NonNull LinearLayout llEdit,
      @NonNull CardView lleditArea, @NonNull ConstraintLayout main,
      @NonNull RelativeLayout rlTheme, @NonNull RecyclerView rvGifFrame,
      @NonNull RecyclerView rvStickers, @NonNull SeekBar sbPlayTime,
      @NonNull ImageView stickerOverlay, @NonNull TextView tvEndTime, @NonNull TextView tvTime,
      @NonNull VideoView videoView, @NonNull ConstraintLayout view) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.backBtn = backBtn;
    this.continueBtn = continueBtn;
    this.frameOverlay = frameOverlay;
    this.gifOverlay = gifOverlay;
    this.header = header;
    this.ibAddMusic = ibAddMusic;
    this.ibAddSticker = ibAddSticker;
    this.idanimation = idanimation;
    this.idviewFrame = idviewFrame;
    this.ivPlayPause1 = ivPlayPause1;
    this.llEdit = llEdit;
    this.lleditArea = lleditArea;
    this.main = main;
    this.rlTheme = rlTheme;
    this.rvGifFrame = rvGifFrame;
    this.rvStickers = rvStickers;
    this.sbPlayTime = sbPlayTime;
    this.stickerOverlay = stickerOverlay;
    this.tvEndTime = tvEndTime;
    this.tvTime = tvTime;
    this.videoView = videoView;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFfmpegTestingImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout_ attributes on the root element have no container to build
    // params from, and the returned view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFfmpegTestingImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView lets the root get parent-derived
    // layout params while the binding still wraps the inflated root. Calling inflate with true
    // would return the parent instead. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_ffmpeg_testing_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be this layout's root ConstraintLayout. It returns a binding with every
   * field set, or throws NullPointerException naming the first absent id, checked in the order
   * below.
   */
  @NonNull
  public static ActivityFfmpegTestingImageBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id to report it.
    int id;
    missingId: {
      // Each id must be stored before its lookup. If the assignment came after the null check, a
      // break would report the previous view's id instead of the missing one.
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

      id = R.id.continue_btn;
      ImageView continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.frameOverlay;
      ImageView frameOverlay = ViewBindings.findChildViewById(rootView, id);
      if (frameOverlay == null) {
        break missingId;
      }

      id = R.id.gifOverlay;
      ImageView gifOverlay = ViewBindings.findChildViewById(rootView, id);
      if (gifOverlay == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ibAddMusic;
      ImageView ibAddMusic = ViewBindings.findChildViewById(rootView, id);
      if (ibAddMusic == null) {
        break missingId;
      }

      id = R.id.ibAddSticker;
      ImageView ibAddSticker = ViewBindings.findChildViewById(rootView, id);
      if (ibAddSticker == null) {
        break missingId;
      }

      id = R.id.idanimation;
      ImageView idanimation = ViewBindings.findChildViewById(rootView, id);
      if (idanimation == null) {
        break missingId;
      }

      id = R.id.idviewFrame;
      ImageView idviewFrame = ViewBindings.findChildViewById(rootView, id);
      if (idviewFrame == null) {
        break missingId;
      }

      id = R.id.ivPlayPause1;
      ImageView ivPlayPause1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPause1 == null) {
        break missingId;
      }

      id = R.id.llEdit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.lleditArea;
      CardView lleditArea = ViewBindings.findChildViewById(rootView, id);
      if (lleditArea == null) {
        break missingId;
      }

      // No lookup happens here: the root becomes main. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout, after the thirteen lookups above have succeeded.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rl_theme;
      RelativeLayout rlTheme = ViewBindings.findChildViewById(rootView, id);
      if (rlTheme == null) {
        break missingId;
      }

      id = R.id.rv_gif_frame;
      RecyclerView rvGifFrame = ViewBindings.findChildViewById(rootView, id);
      if (rvGifFrame == null) {
        break missingId;
      }

      id = R.id.rv_stickers;
      RecyclerView rvStickers = ViewBindings.findChildViewById(rootView, id);
      if (rvStickers == null) {
        break missingId;
      }

      id = R.id.sbPlayTime;
      SeekBar sbPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (sbPlayTime == null) {
        break missingId;
      }

      id = R.id.stickerOverlay;
      ImageView stickerOverlay = ViewBindings.findChildViewById(rootView, id);
      if (stickerOverlay == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Only the root's children are searched, so this succeeds only if some descendant, not the
      // root, carries the id view.
      id = R.id.view;
      ConstraintLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all 22 lookups returned non-null. The root is cast again for rootView,
      // so main and rootView reference the same object.
      return new ActivityFfmpegTestingImageBinding((ConstraintLayout) rootView, adContainer,
          backBtn, continueBtn, frameOverlay, gifOverlay, header, ibAddMusic, ibAddSticker,
          idanimation, idviewFrame, ivPlayPause1, llEdit, lleditArea, main, rlTheme, rvGifFrame,
          rvStickers, sbPlayTime, stickerOverlay, tvEndTime, tvTime, videoView, view);
    }
    // Runs only after a break. getResourceName turns the numeric id into a package:id/name string,
    // so a missing rl_theme produces a message ending in :id/rl_theme.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
