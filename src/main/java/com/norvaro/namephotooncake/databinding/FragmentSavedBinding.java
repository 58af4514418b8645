/*
 * Gives typed references to the three child views of the fragment_saved layout, rooted at a
 * ConstraintLayout. inflate builds the tree and passes its root to bind, which looks up
 * nativeAdContainer, nosaved and rv in that order and builds the object only when all three exist.
 * The first null lookup ends bind with an exception that names the missing ID. No nested bindings
 * are used; each field is the view found directly under the root.
 */
package com.norvaro.namephotooncake.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaro.namephotooncake.R;

public final class FragmentSavedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout nativeAdContainer;

  @NonNull
  public final TextView nosaved;

  /**
   * A plain RecyclerView.
   */
  @NonNull
  public final RecyclerView rv;

  private FragmentSavedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout nativeAdContainer, @NonNull TextView nosaved,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.nativeAdContainer = nativeAdContainer;
    this.nosaved = nosaved;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in the inflate call so the root itself is returned; a true
    // attachToParent then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_saved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out with id naming that view; for example, if nosaved is absent, id is
    // R.id.nosaved and rv is never looked up.
    missingId: {
      id = R.id.nativeAdContainer;
      LinearLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.nosaved;
      TextView nosaved = ViewBindings.findChildViewById(rootView, id);
      if (nosaved == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentSavedBinding((ConstraintLayout) rootView, nativeAdContainer, nosaved, rv);
    }
    // getResourceName turns the ID left in id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
