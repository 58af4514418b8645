/*
 * Holds the progressbar_layout tree: a ConstraintLayout root and the ProgressBar with id
 * progresbarid. inflate creates the tree, and bind verifies the ProgressBar exists before building
 * the holder, so a returned binding always has both views set.
 */
package com.norvaro.namephotooncake.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaro.namephotooncake.R;

public final class ProgressbarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progresbarid;

  private ProgressbarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progresbarid) {
    this.rootView = rootView;
    this.progresbarid = progresbarid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so inflation only borrows parent's layout parameters; the
    // optional addView afterwards performs the attach and needs parent to be non-null.
    View root = inflater.inflate(R.layout.progressbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressbarLayoutBinding bind(@NonNull View rootView) {
    ProgressBar progresbarid = ViewBindings.findChildViewById(rootView, R.id.progresbarid);
    if (progresbarid == null) {
      // Reached only when the lookup returns null; the resource name makes the exception text
      // point at progresbarid.
      String missingId = rootView.getResources().getResourceName(R.id.progresbarid);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ProgressbarLayoutBinding((ConstraintLayout) rootView, progresbarid);
  }
}
