/*
 * Binds the activity_start_end_image layout, whose root is a ConstraintLayout, to six typed child
 * views, among them a Material TabLayout and a FrameLayout. Either inflate overload builds the
 * tree and passes it to bind. bind finds each ID or throws, so a returned binding has every field
 * filled, and the constructor is reached only from there.
 */
package com.sm.videomakerlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.sm.videomakerlibrary.R;

public final class ActivityStartEndImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout appbar;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView ivStartEndBack;

  @NonNull
  public final ImageView next;

  @NonNull
  public final TabLayout tabTablayout;

  @NonNull
  public final TextView tvStrt;

  /**
   * Private; stores the views bind found, without further checks.
   */
  private ActivityStartEndImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appbar, @NonNull FrameLayout frameContainer,
      @NonNull ImageView ivStartEndBack, @NonNull ImageView next, @NonNull TabLayout tabTablayout,
      @NonNull TextView tvStrt) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.frameContainer = frameContainer;
    this.ivStartEndBack = ivStartEndBack;
    this.next = next;
    this.tabTablayout = tabTablayout;
    this.tvStrt = tvStrt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartEndImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent for addView. The root is attached before bind
   * looks up its children, and the parent passed to inflate only shapes the root's layout params.
   */
  @NonNull
  public static ActivityStartEndImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_start_end_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Tries appbar, frame_container, iv_start_end_back, next, tab_tablayout and tv_strt in that
   * order. If next is missing, the first three lookups pass, id becomes R.id.next, and the thrown
   * message names next.
   */
  @NonNull
  public static ActivityStartEndImageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as its view is missing.
    int id;
    missingId: {
      id = R.id.appbar;
      ConstraintLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.iv_start_end_back;
      ImageView ivStartEndBack = ViewBindings.findChildViewById(rootView, id);
      if (ivStartEndBack == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.tab_tablayout;
      TabLayout tabTablayout = ViewBindings.findChildViewById(rootView, id);
      if (tabTablayout == null) {
        break missingId;
      }

      id = R.id.tv_strt;
      TextView tvStrt = ViewBindings.findChildViewById(rootView, id);
      if (tvStrt == null) {
        break missingId;
      }

      // The root is cast only here, after all six views were found. A root of another class
      // therefore fails with ClassCastException at this point rather than with the missing-view
      // error.
      return new ActivityStartEndImageBinding((ConstraintLayout) rootView, appbar, frameContainer,
          ivStartEndBack, next, tabTablayout, tvStrt);
    }
    // Resolves the numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
