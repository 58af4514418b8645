/*
 * Binds the inline_ads_placeholder layout without any child views, so the binding only carries its
 * MaterialCardView root. inflate creates that view and passes it to bind, which wraps it.
 */
package com.sm.inlineads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.sm.inlineads.R;

public final class InlineAdsPlaceholderBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  private InlineAdsPlaceholderBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InlineAdsPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InlineAdsPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inline_ads_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InlineAdsPlaceholderBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so the only check is for a null root. A
    // root of another type fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new InlineAdsPlaceholderBinding((MaterialCardView) rootView);
  }
}
