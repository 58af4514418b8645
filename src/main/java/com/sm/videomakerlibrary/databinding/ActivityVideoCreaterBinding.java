/*
 * Binds the activity_video_creater layout, rooted in a RelativeLayout, to two views: a
 * LinearLayout and a Lottie animation view. inflate builds the tree and passes it to bind. bind
 * finds flLoader and then floader1, throwing NullPointerException with the name of the first
 * missing ID, so a returned binding always holds both.
 */
package com.sm.videomakerlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.sm.videomakerlibrary.R;

public final class ActivityVideoCreaterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout flLoader;

  @NonNull
  public final LottieAnimationView floader1;

  private ActivityVideoCreaterBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout flLoader, @NonNull LottieAnimationView floader1) {
    this.rootView = rootView;
    this.flLoader = flLoader;
    this.floader1 = floader1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCreaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root joins parent before bind runs; attachToParent true with a null parent throws at
   * addView.
   */
  @NonNull
  public static ActivityVideoCreaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_creater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If flLoader is missing, floader1 is never checked and the message names flLoader.
   */
  @NonNull
  public static ActivityVideoCreaterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as its view is missing.
    int id;
    missingId: {
      id = R.id.flLoader;
      LinearLayout flLoader = ViewBindings.findChildViewById(rootView, id);
      if (flLoader == null) {
        break missingId;
      }

      id = R.id.floader1;
      LottieAnimationView floader1 = ViewBindings.findChildViewById(rootView, id);
      if (floader1 == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only once both views are found.
      return new ActivityVideoCreaterBinding((RelativeLayout) rootView, flLoader, floader1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
