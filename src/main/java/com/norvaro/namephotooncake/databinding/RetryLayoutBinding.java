/*
 * Binds the retry_layout tree, a ConstraintLayout root with a MaterialButton and two
 * MaterialTextViews, into one holder. inflate builds the views and passes the root to bind. bind
 * requires all three children, checking btn, then materialTextView, then materialTextView2, and
 * throws on the first that is missing, so a returned binding never has a null field.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class RetryLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btn;

  @NonNull
  public final MaterialTextView materialTextView;

  /**
   * materialTextView and materialTextView2 share a type and differ only by id, so swapping the ids
   * in the layout would silently swap these fields.
   */
  @NonNull
  public final MaterialTextView materialTextView2;

  private RetryLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btn,
      @NonNull MaterialTextView materialTextView, @NonNull MaterialTextView materialTextView2) {
    this.rootView = rootView;
    this.btn = btn;
    this.materialTextView = materialTextView;
    this.materialTextView2 = materialTextView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RetryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RetryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than parent, which
    // bind needs in order to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.retry_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RetryLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If both text views are missing, id is R.id.materialTextView when the block exits, so the
    // message names that one and not materialTextView2.
    missingId: {
      id = R.id.btn;
      MaterialButton btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.materialTextView;
      MaterialTextView materialTextView = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView == null) {
        break missingId;
      }

      id = R.id.materialTextView2;
      MaterialTextView materialTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView2 == null) {
        break missingId;
      }

      return new RetryLayoutBinding((ConstraintLayout) rootView, btn, materialTextView,
          materialTextView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
