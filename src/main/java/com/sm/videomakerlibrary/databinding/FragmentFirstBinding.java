/*
 * Binds the fragment_first layout: a ConstraintLayout root with a LinearLayout adContainer, a
 * RecyclerView horizontalRv, a ProgressBar pb and an ImageView selectedImage. inflate creates the
 * views and calls bind, which looks the four ids up in that order, stops at the first that is
 * absent and throws a NullPointerException naming it, and otherwise returns a holder whose final
 * fields point at the found views. The holder sets no adapter, image or progress state.
 */
package com.sm.videomakerlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sm.videomakerlibrary.R;

public final class FragmentFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final RecyclerView horizontalRv;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final ImageView selectedImage;

  private FragmentFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adContainer, @NonNull RecyclerView horizontalRv,
      @NonNull ProgressBar pb, @NonNull ImageView selectedImage) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.horizontalRv = horizontalRv;
    this.pb = pb;
    this.selectedImage = selectedImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree with no parent layout parameters applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; the returned root is the
    // layout's top view, and attachToParent with a null parent throws on addView.
    View root = inflater.inflate(R.layout.fragment_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.adContainer;
      LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.horizontalRv;
      RecyclerView horizontalRv = ViewBindings.findChildViewById(rootView, id);
      if (horizontalRv == null) {
        break missingId;
      }

      // By the time pb is looked up, adContainer and horizontalRv have been found; a missing pb
      // reports R.id.pb and leaves selectedImage unchecked.
      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.selectedImage;
      ImageView selectedImage = ViewBindings.findChildViewById(rootView, id);
      if (selectedImage == null) {
        break missingId;
      }

      return new FragmentFirstBinding((ConstraintLayout) rootView, adContainer, horizontalRv, pb,
          selectedImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
