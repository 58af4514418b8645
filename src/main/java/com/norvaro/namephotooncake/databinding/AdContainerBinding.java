/*
 * Binds the ad container layout, whose only view is its root card. No child lookup is made: bind
 * checks the root for null and casts it, and both the root and adContainer refer to that same
 * card.
 */
package com.norvaro.namephotooncake.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvaro.namephotooncake.R;
import com.google.android.material.card.MaterialCardView;

public final class AdContainerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView adContainer;

  private AdContainerBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView adContainer) {
    this.rootView = rootView;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // The root is the only input, so a null root is reported as rootView instead of as a missing
      // id.
      throw new NullPointerException("rootView");
    }

    // The root itself is the ad container; the cast throws if the layout root is not a
    // MaterialCardView.
    MaterialCardView adContainer = (MaterialCardView) rootView;

    return new AdContainerBinding((MaterialCardView) rootView, adContainer);
  }
}
