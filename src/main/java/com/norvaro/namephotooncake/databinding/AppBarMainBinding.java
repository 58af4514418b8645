/*
 * Binds the app bar layout: an AppBarLayout plus an included toolbar exposed as a nested
 * ToolbarBinding. inflate inflates detached, optionally attaches the root by hand, and calls bind.
 * bind requires both children and throws with the missing id if either is absent.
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

import com.norvaro.namephotooncake.R;
import com.google.android.material.appbar.AppBarLayout;

/** View binding for R.layout.app_bar_main. */
@SuppressWarnings("all")
public final class AppBarMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Built by ToolbarBinding.bind from the view with id included_tool_bar, so callers reach the
   * toolbar's children through it.
   */
  @NonNull
  public final ToolbarBinding includedToolBar;

  private AppBarMainBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ToolbarBinding includedToolBar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.includedToolBar = includedToolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand below, and only when attachToParent is true. A null parent in
    // that case throws at addView.
    View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.included_tool_bar;
      // Only checked for null here. The nested bind runs next and only for a non-null view, so a
      // missing include is reported by this class, not by ToolbarBinding.
      View includedToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolBar == null) {
        break missingId;
      }
      ToolbarBinding binding_includedToolBar = ToolbarBinding.bind(includedToolBar);

      // The cast requires the root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new AppBarMainBinding((ConstraintLayout) rootView, appBar, binding_includedToolBar);
    }
    // id is R.id.app_bar if the first lookup failed, or R.id.included_tool_bar if the second one
    // did.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
