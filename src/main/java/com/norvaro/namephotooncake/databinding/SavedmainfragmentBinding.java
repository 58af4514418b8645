/*
 * Binds the savedmainfragment layout, a ConstraintLayout root with an included native ad row, a
 * TabLayout and a ViewPager2. bind finds the included row and immediately binds it with
 * NativeAdContainerRowBinding.bind, then finds tl and vp. The holder therefore carries a nested
 * binding alongside the two direct views.
 */
package com.norvaro.namephotooncake.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.norvaro.namephotooncake.R;
import com.google.android.material.tabs.TabLayout;

public final class SavedmainfragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a View; its own nativeAdContainer field is the inner LinearLayout
   * found inside the included row.
   */
  @NonNull
  public final NativeAdContainerRowBinding nativeAdContainer;

  @NonNull
  public final TabLayout tl;

  @NonNull
  public final ViewPager2 vp;

  private SavedmainfragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeAdContainerRowBinding nativeAdContainer, @NonNull TabLayout tl,
      @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.nativeAdContainer = nativeAdContainer;
    this.tl = tl;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedmainfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedmainfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.savedmainfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedmainfragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.nativeAdContainer;
      // This lookup and the nested bind both use R.id.nativeAdContainer; the nested bind searches
      // within the view found here.
      View nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }
      // If the included row lacks its inner container, the nested bind throws its own exception
      // naming nativeAdContainer, before tl or vp are checked.
      NativeAdContainerRowBinding binding_nativeAdContainer = NativeAdContainerRowBinding.bind(nativeAdContainer);

      id = R.id.tl;
      TabLayout tl = ViewBindings.findChildViewById(rootView, id);
      if (tl == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // tl and vp are returned unconnected; linking tabs to pages is left to the code using this
      // binding.
      return new SavedmainfragmentBinding((ConstraintLayout) rootView, binding_nativeAdContainer,
          tl, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
