/*
 * Provides the quotes_preview_row layout's ConstraintLayout root and its single MaterialTextView
 * as fields. Callers obtain it through inflate or by passing an already inflated root to bind,
 * which throws if the text view is absent.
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
import com.google.android.material.textview.MaterialTextView;

public final class QuotesPreviewRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as MaterialTextView, so the child with id tv in this layout must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final MaterialTextView tv;

  private QuotesPreviewRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuotesPreviewRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuotesPreviewRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.quotes_preview_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuotesPreviewRowBinding bind(@NonNull View rootView) {
    MaterialTextView tv = ViewBindings.findChildViewById(rootView, R.id.tv);
    if (tv == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast comes after the lookup, so a missing tv is reported before any ClassCastException
    // from a root that is not a ConstraintLayout.
    return new QuotesPreviewRowBinding((ConstraintLayout) rootView, tv);
  }
}
