/*
 * Gives typed access to the views of the activity_ffmpg_work layout: a VideoView inside a
 * ConstraintLayout container, a SeekBar and two time TextViews, several ImageView overlays and
 * buttons, and two RecyclerViews. Construction always goes through bind, either directly on an
 * inflated root or via the inflate overloads. Bind checks 22 child ids in declaration order before
 * calling the private constructor. All fields are final and set once, so a binding never changes
 * which views it references; the root is shared by rootView and main.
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

public final class ActivityFfmpgWorkBinding implements ViewBinding {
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
  public final ImageView ibAddVideo;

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
   * Set from the root itself in bind rather than from a lookup, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout main;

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

  /**
   * A child ConstraintLayout found by the id vidContainer. It is a different view from the root
   * held in main and rootView.
   */
  @NonNull
  public final ConstraintLayout vidContainer;

  @NonNull
  public final VideoView videoView;

  /**
   * Only bind calls this, after every argument has passed its null check. Many parameters share
   * the type ImageView, so swapping two arguments in bind's return would still compile but bind
   * the wrong views.
   */
  private ActivityFfmpgWorkBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adContainer, @NonNull ImageView backBtn,
      @NonNull ImageView continueBtn, @NonNull ImageView frameOverlay,
      @NonNull ImageView gifOverlay, @NonNull RelativeLayout header,
      @NonNull ImageView ibAddMusic, @NonNull ImageView ibAddSticker,
      @NonNull ImageView ibAddVideo, @NonNull ImageView idanimation,
      @NonNull ImageView idviewFrame, @NonNull ImageView ivPlayPause1,
      @NonNull LinearLayout llEdit, @NonNull CardView lleditArea, @NonNull ConstraintLayout main,
      @NonNull RecyclerView rvGifFrame, @NonNull RecyclerView rvStickers,
      @NonNull SeekBar sbPlayTime, @NonNull ImageView stickerOverlay, @NonNull TextView tvEndTime,
      @NonNull TextView tvTime, @NonNull ConstraintLayout vidContainer,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.backBtn = backBtn;
    this.continueBtn = continueBtn;
    this.frameOverlay = frameOverlay;
    this.gifOverlay = gifOverlay;
    this.header = header;
    this.ibAddMusic = ibAddMusic;
    this.ibAddSticker = ibAddSticker;
    this.ibAddVideo = ibAddVideo;
    this.idanimation = idanimation;
    this.idviewFrame = idviewFrame;
    this.ivPlayPause1 = ivPlayPause1;
    this.llEdit = llEdit;
    this.lleditArea = lleditArea;
    this.main = main;
    this.rvGifFrame = rvGifFrame;
    this.rvStickers = rvStickers;
    this.sbPlayTime = sbPlayTime;
    this.stickerOverlay = stickerOverlay;
    this.tvEndTime = tvEndTime;
    this.tvTime = tvTime;
    this.vidContainer = vidContainer;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFfmpgWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching. The caller receives a
    // detached root, whose root-level layout_ attributes were not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFfmpgWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching is wanted, so inflate returns the layout
    // root rather than the parent. addView below then does the attaching. A null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_ffmpg_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The returned binding is complete, with all 23 fields non-null. On the first id whose lookup
   * returns null, this throws NullPointerException instead, and no partial binding is ever
   * produced.
   */
  @NonNull
  public static ActivityFfmpgWorkBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id to report it.
    int id;
    // The label block lets each null check exit with a single break. Code after the block runs
    // only on a failure path, since the success path returns from inside.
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

      id = R.id.ibAddVideo;
      ImageView ibAddVideo = ViewBindings.findChildViewById(rootView, id);
      if (ibAddVideo == null) {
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

      // The root is taken as main without a search. The cast throws ClassCastException when the
      // layout root is another ViewGroup type, after fourteen successful lookups.
      ConstraintLayout main = (ConstraintLayout) rootView;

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

      id = R.id.vidContainer;
      ConstraintLayout vidContainer = ViewBindings.findChildViewById(rootView, id);
      if (vidContainer == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Only reachable after all 22 lookups succeed. The root is cast once more for the rootView
      // field, making it identical to main.
      return new ActivityFfmpgWorkBinding((ConstraintLayout) rootView, adContainer, backBtn,
          continueBtn, frameOverlay, gifOverlay, header, ibAddMusic, ibAddSticker, ibAddVideo,
          idanimation, idviewFrame, ivPlayPause1, llEdit, lleditArea, main, rvGifFrame, rvStickers,
          sbPlayTime, stickerOverlay, tvEndTime, tvTime, vidContainer, videoView);
    }
    // The id still holds the failing lookup's value. For a missing vidContainer, getResourceName
    // yields a package:id/vidContainer name, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
