/*
 * Binds the toolbar2 layout, whose root is itself the MaterialToolbar, so the root and the
 * toolbar2 field refer to one view. inflate creates it and optionally adds it to a parent before
 * bind wraps it.
 */
package com.sm.layerPhotoFrame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.sm.layerPhotoFrame.R;

public final class Toolbar2Binding implements ViewBinding {
  @NonNull
  private final MaterialToolbar rootView;

  @NonNull
  public final MaterialToolbar toolbar2;

  private Toolbar2Binding(@NonNull MaterialToolbar rootView, @NonNull MaterialToolbar toolbar2) {
    this.rootView = rootView;
    this.toolbar2 = toolbar2;
  }

  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static Toolbar2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Toolbar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Toolbar2Binding bind(@NonNull View rootView) {
    // No child lookup happens here, so the only checks are this null test and the cast below,
    // which throws ClassCastException when the root is not a MaterialToolbar.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MaterialToolbar toolbar2 = (MaterialToolbar) rootView;

    return new Toolbar2Binding((MaterialToolbar) rootView, toolbar2);
  }
}
