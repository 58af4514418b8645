/*
 * Binds the dialog_fullscreen_progress layout: a ConstraintLayout root holding a LinearLayout
 * ll_progress_ads, a LottieAnimationView, a ProgressBar and a TextView. inflate produces the views
 * and bind fetches the four children in the order ll_progress_ads, lottie_progress, progress_bar,
 * progress_text. Only when all four exist is a holder returned; otherwise a NullPointerException
 * reports the first missing id by resource name. The holder starts no animation and sets no
 * progress or text.
 */
package com.sm.videomakerlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.sm.videomakerlibrary.R;

public final class DialogFullscreenProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llProgressAds;

  @NonNull
  public final LottieAnimationView lottieProgress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  private DialogFullscreenProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llProgressAds, @NonNull LottieAnimationView lottieProgress,
      @NonNull ProgressBar progressBar, @NonNull TextView progressText) {
    this.rootView = rootView;
    this.llProgressAds = llProgressAds;
    this.lottieProgress = lottieProgress;
    this.progressBar = progressBar;
    this.progressText = progressText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullscreenProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root comes back detached, and it is up to the caller to attach
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullscreenProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so bind receives the layout root instead of
    // parent.
    View root = inflater.inflate(R.layout.dialog_fullscreen_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullscreenProgressBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ll_progress_ads;
      LinearLayout llProgressAds = ViewBindings.findChildViewById(rootView, id);
      if (llProgressAds == null) {
        break missingId;
      }

      id = R.id.lottie_progress;
      // lottie_progress must be a LottieAnimationView or subclass, since the result is assigned to
      // that type.
      LottieAnimationView lottieProgress = ViewBindings.findChildViewById(rootView, id);
      if (lottieProgress == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      // All four lookups have returned views by this point, so every @NonNull field is satisfied.
      return new DialogFullscreenProgressBinding((ConstraintLayout) rootView, llProgressAds,
          lottieProgress, progressBar, progressText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
