/*
 * Binds the ad_banner_lay layout, whose only bound view is its root LinearLayout. inflate builds
 * the tree and calls bind, which performs no ID lookups and just wraps the root. As a result,
 * rootView and bannerContainer refer to the same LinearLayout.
 */
package com.sm.videomakerlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sm.videomakerlibrary.R;

public final class AdBannerLayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as getRoot(), taken from the root cast rather than an ID lookup.
   */
  @NonNull
  public final LinearLayout bannerContainer;

  private AdBannerLayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bannerContainer) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdBannerLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static AdBannerLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_banner_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no lookups that could fail, the explicit null check is what rejects a null rootView,
   * throwing a NullPointerException whose message is rootView. A non-null root of another class
   * fails the LinearLayout cast with ClassCastException.
   */
  @NonNull
  public static AdBannerLayBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout bannerContainer = (LinearLayout) rootView;

    return new AdBannerLayBinding((LinearLayout) rootView, bannerContainer);
  }
}
