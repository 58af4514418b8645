/*
 * Gives typed access to dialog_remove_bg, whose ConstraintLayout root holds a Lottie animation
 * view, a KonfettiView, a FrameLayout, a TextView and four ImageViews. bind checks all eight
 * children in field order and throws on the first absent one, so a returned holder has every field
 * set. inflate is the usual entry point, while bind alone serves a tree inflated elsewhere.
 */
package com.norvaro.namephotooncake.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.norvaro.namephotooncake.R;

import nl.dionsegijn.konfetti.xml.KonfettiView;

public final class DialogRemoveBgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Declared an ImageView despite the Tv suffix, so callers must treat it as an image, not as
   * text.
   */
  @NonNull
  public final ImageView bgRemoveManualTv;

  @NonNull
  public final ImageView changeImgTv;

  @NonNull
  public final TextView dialogTitleTv;

  @NonNull
  public final FrameLayout framelayoutLayout;

  @NonNull
  public final KonfettiView konfettiView;

  @NonNull
  public final ImageView okTv;

  @NonNull
  public final ImageView previewPhotoIv;

  /**
   * Private, so a holder exists only after bind has found all eight children.
   */
  private DialogRemoveBgBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView bgRemoveManualTv,
      @NonNull ImageView changeImgTv, @NonNull TextView dialogTitleTv,
      @NonNull FrameLayout framelayoutLayout, @NonNull KonfettiView konfettiView,
      @NonNull ImageView okTv, @NonNull ImageView previewPhotoIv) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.bgRemoveManualTv = bgRemoveManualTv;
    this.changeImgTv = changeImgTv;
    this.dialogTitleTv = dialogTitleTv;
    this.framelayoutLayout = framelayoutLayout;
    this.konfettiView = konfettiView;
    this.okTv = okTv;
    this.previewPhotoIv = previewPhotoIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemoveBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemoveBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attach false so it returns the layout's own root, which bind expects,
    // instead of the parent.
    View root = inflater.inflate(R.layout.dialog_remove_bg, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemoveBgBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Order matters for the message. With animation_view and ok_tv both absent, the block breaks
      // at animation_view first, so that id is the one reported.
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.bg_remove_manual_tv;
      ImageView bgRemoveManualTv = ViewBindings.findChildViewById(rootView, id);
      if (bgRemoveManualTv == null) {
        break missingId;
      }

      id = R.id.change_img_tv;
      ImageView changeImgTv = ViewBindings.findChildViewById(rootView, id);
      if (changeImgTv == null) {
        break missingId;
      }

      id = R.id.dialog_title_tv;
      TextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      id = R.id.framelayout_layout;
      FrameLayout framelayoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutLayout == null) {
        break missingId;
      }

      id = R.id.konfettiView;
      // A view of another class under this id fails the typed assignment with ClassCastException
      // instead of reaching the missing-id path.
      KonfettiView konfettiView = ViewBindings.findChildViewById(rootView, id);
      if (konfettiView == null) {
        break missingId;
      }

      id = R.id.ok_tv;
      ImageView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      id = R.id.preview_photo_iv;
      ImageView previewPhotoIv = ViewBindings.findChildViewById(rootView, id);
      if (previewPhotoIv == null) {
        break missingId;
      }

      return new DialogRemoveBgBinding((ConstraintLayout) rootView, animationView, bgRemoveManualTv,
          changeImgTv, dialogTitleTv, framelayoutLayout, konfettiView, okTv, previewPhotoIv);
    }
    // Reached only through a break, with id holding the first id that had no matching child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
