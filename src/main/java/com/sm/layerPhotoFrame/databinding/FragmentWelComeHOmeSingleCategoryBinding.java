/*
 * Binds the fragment_wel_come_h_ome_single_category layout, whose only bound view is its
 * FrameLayout root, so no child lookups occur. inflate builds the tree unattached, adds it to a
 * parent when asked, and hands it to bind, which just null-checks and casts the root.
 */
package com.sm.layerPhotoFrame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sm.layerPhotoFrame.R;

public final class FragmentWelComeHOmeSingleCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentWelComeHOmeSingleCategoryBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelComeHOmeSingleCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelComeHOmeSingleCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false returns this layout's root, and attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wel_come_h_ome_single_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelComeHOmeSingleCategoryBinding bind(@NonNull View rootView) {
    // With no child ids to check, this is the only null guard; the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new FragmentWelComeHOmeSingleCategoryBinding((FrameLayout) rootView);
  }
}
