/*
 * Binds the fragment_wel_come layout's LinearLayout, ProgressBar and RecyclerView to final fields
 * under a ConstraintLayout root. inflate creates the tree without attaching it, adds it to a
 * parent when asked, and passes it to bind. bind verifies the three ids in order and throws naming
 * the first absent one, so a constructed binding holds no nulls.
 */
package com.sm.layerPhotoFrame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sm.layerPhotoFrame.R;

public final class FragmentWelComeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearlayoutWelcomeBannerAds;

  @NonNull
  public final ProgressBar processbarWelcome;

  @NonNull
  public final RecyclerView recyclerViewWelcomeLayerPhotoFrame;

  /**
   * Only bind calls this, after every lookup succeeded.
   */
  private FragmentWelComeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearlayoutWelcomeBannerAds,
      @NonNull ProgressBar processbarWelcome,
      @NonNull RecyclerView recyclerViewWelcomeLayerPhotoFrame) {
    this.rootView = rootView;
    this.linearlayoutWelcomeBannerAds = linearlayoutWelcomeBannerAds;
    this.processbarWelcome = processbarWelcome;
    this.recyclerViewWelcomeLayerPhotoFrame = recyclerViewWelcomeLayerPhotoFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelComeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelComeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is this layout's root; the optional addView below
    // does any attaching.
    View root = inflater.inflate(R.layout.fragment_wel_come, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is linearlayout_welcome_bannerAds, processbar_welcome,
   * recycler_view_welcome_layerPhotoFrame, so if the last two are both missing, processbar_welcome
   * is reported.
   */
  @NonNull
  public static FragmentWelComeBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.linearlayout_welcome_bannerAds;
      LinearLayout linearlayoutWelcomeBannerAds = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutWelcomeBannerAds == null) {
        break missingId;
      }

      id = R.id.processbar_welcome;
      ProgressBar processbarWelcome = ViewBindings.findChildViewById(rootView, id);
      if (processbarWelcome == null) {
        break missingId;
      }

      id = R.id.recycler_view_welcome_layerPhotoFrame;
      RecyclerView recyclerViewWelcomeLayerPhotoFrame = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewWelcomeLayerPhotoFrame == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentWelComeBinding((ConstraintLayout) rootView, linearlayoutWelcomeBannerAds,
          processbarWelcome, recyclerViewWelcomeLayerPhotoFrame);
    }
    // Maps the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
