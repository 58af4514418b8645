/*
 * Binds the splash layout: a loading progress bar, a footer frame and an included ad container
 * that is wrapped in its own AdContainerBinding. inflate loads the layout and hands the root to
 * bind, which resolves each child in order and throws naming the first id the layout lacks.
 */
package com.norvaro.namephotooncake.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaro.namephotooncake.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view; the card itself is reached through
   * adContainer.adContainer or adContainer.getRoot().
   */
  @NonNull
  public final AdContainerBinding adContainer;

  @NonNull
  public final FrameLayout footer;

  @NonNull
  public final ProgressBar loading;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdContainerBinding adContainer, @NonNull FrameLayout footer,
      @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.footer = footer;
    this.loading = loading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adContainer;
      // Found as a plain View because it is only passed to AdContainerBinding.bind.
      View adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      // Runs after the null check, so the nested bind receives a non-null view and its own null
      // check never fires.
      AdContainerBinding binding_adContainer = AdContainerBinding.bind(adContainer);

      id = R.id.footer;
      FrameLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, which fails if the layout root has another
      // type.
      return new ActivitySplashBinding((ConstraintLayout) rootView, binding_adContainer, footer,
          loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
