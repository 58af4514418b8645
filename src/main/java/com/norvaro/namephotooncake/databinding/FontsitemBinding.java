/*
 * Gives typed access to fontsitem, a ConstraintLayout root with one TextView. bind finds that text
 * view or throws naming its id, and inflate builds the tree and then calls bind.
 */
package com.norvaro.namephotooncake.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaro.namephotooncake.R;

public final class FontsitemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textstylerowitem;

  /**
   * Private. The two views are stored once, so the holder always refers to the tree that was given
   * to bind.
   */
  private FontsitemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textstylerowitem) {
    this.rootView = rootView;
    this.textstylerowitem = textstylerowitem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FontsitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from a container and the caller must add
    // the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FontsitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fontsitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FontsitemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.textstylerowitem;
      // Searched among rootView's children only, so a root view carrying this id would not count.
      TextView textstylerowitem = ViewBindings.findChildViewById(rootView, id);
      if (textstylerowitem == null) {
        break missingId;
      }

      return new FontsitemBinding((ConstraintLayout) rootView, textstylerowitem);
    }
    // Reached only when the text view is missing, with id still set to its id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
