/*
 * Binds the native_ad_container_row layout, a LinearLayout root with one required LinearLayout
 * child, and is also used as a nested binding by other bindings whose layouts include it. With a
 * single child it checks that one id directly instead of tracking which lookup failed.
 */
package com.norvaro.namephotooncake.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaro.namephotooncake.R;

public final class NativeAdContainerRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout nativeAdContainer;

  private NativeAdContainerRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout nativeAdContainer) {
    this.rootView = rootView;
    this.nativeAdContainer = nativeAdContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdContainerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdContainerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.native_ad_container_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdContainerRowBinding bind(@NonNull View rootView) {
    // When called from another binding's bind, rootView is the included row found there, so the
    // search starts inside that row.
    LinearLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, R.id.nativeAdContainer);
    if (nativeAdContainer == null) {
      // The message names the resource, one ending in id/nativeAdContainer, which tells a caller
      // of an enclosing bind which nested view was missing.
      String missingId = rootView.getResources().getResourceName(R.id.nativeAdContainer);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new NativeAdContainerRowBinding((LinearLayout) rootView, nativeAdContainer);
  }
}
