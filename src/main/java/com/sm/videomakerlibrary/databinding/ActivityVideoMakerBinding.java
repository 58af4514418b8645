/*
 * Binds the activity_video_maker layout, rooted in a ConstraintLayout, to eight child views, among
 * them a Lottie animation view and several TextViews. Either inflate overload builds the tree and
 * calls bind. bind looks up each ID in field order and throws NullPointerException naming the
 * first one absent, so the private constructor only ever receives a full set of views.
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

import com.airbnb.lottie.LottieAnimationView;
import com.sm.videomakerlibrary.R;

public final class ActivityVideoMakerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * adContainer, back and header use the same R.id constants as ActivitySwapimageBinding. bind
   * searches only under this binding's own root, so the two layouts' views do not mix.
   */
  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LottieAnimationView gifLoading;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView perTV;

  @NonNull
  public final RelativeLayout relLay;

  @NonNull
  public final TextView tvEditor;

  @NonNull
  public final TextView txtx;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private ActivityVideoMakerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adContainer, @NonNull ImageView back,
      @NonNull LottieAnimationView gifLoading, @NonNull RelativeLayout header,
      @NonNull TextView perTV, @NonNull RelativeLayout relLay, @NonNull TextView tvEditor,
      @NonNull TextView txtx) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.back = back;
    this.gifLoading = gifLoading;
    this.header = header;
    this.perTV = perTV;
    this.relLay = relLay;
    this.tvEditor = tvEditor;
    this.txtx = txtx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoMakerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent argument supplies layout params during inflation. Attaching happens separately, by
   * addView, only when attachToParent is true, and then parent must be non-null.
   */
  @NonNull
  public static ActivityVideoMakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_maker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks adContainer, back, gifLoading, header, perTV, relLay, tv_editor and txtx in that order.
   * If perTV and txtx are both missing, the first four pass and the message names perTV only.
   */
  @NonNull
  public static ActivityVideoMakerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as its view is missing.
    int id;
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

      id = R.id.gifLoading;
      LottieAnimationView gifLoading = ViewBindings.findChildViewById(rootView, id);
      if (gifLoading == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.perTV;
      TextView perTV = ViewBindings.findChildViewById(rootView, id);
      if (perTV == null) {
        break missingId;
      }

      id = R.id.relLay;
      RelativeLayout relLay = ViewBindings.findChildViewById(rootView, id);
      if (relLay == null) {
        break missingId;
      }

      id = R.id.tv_editor;
      TextView tvEditor = ViewBindings.findChildViewById(rootView, id);
      if (tvEditor == null) {
        break missingId;
      }

      id = R.id.txtx;
      TextView txtx = ViewBindings.findChildViewById(rootView, id);
      if (txtx == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all eight views were found, so a root of
      // another class fails with ClassCastException here.
      return new ActivityVideoMakerBinding((ConstraintLayout) rootView, adContainer, back,
          gifLoading, header, perTV, relLay, tvEditor, txtx);
    }
    // Converts the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
