/*
 * Binds the views of the activity_crop_single_image layout to typed final fields, either by
 * inflating that layout or by wrapping a root that is already inflated. Both inflate overloads end
 * in bind. Bind looks up each required child by id, casts the root to ConstraintLayout and throws
 * if any child is absent, so a returned binding always holds non-null references.
 */
package com.sm.videomakerlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.canhub.cropper.CropImageView;
import com.sm.videomakerlibrary.R;

public final class ActivityCropSingleImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final LinearLayout llCropAds;

  /**
   * This is the same object as rootView, because bind assigns the root itself here instead of
   * looking up a child; this field and getRoot() therefore return one view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvCropCount;

  @NonNull
  public final ImageView tvDone;

  private ActivityCropSingleImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CropImageView cropImageView, @NonNull LinearLayout llCropAds,
      @NonNull ConstraintLayout main, @NonNull TextView tvCropCount, @NonNull ImageView tvDone) {
    this.rootView = rootView;
    this.cropImageView = cropImageView;
    this.llCropAds = llCropAds;
    this.main = main;
    this.tvCropCount = tvCropCount;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropSingleImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropSingleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params and the view is
    // added by hand below. When attachToParent is true, parent must be non-null because it is
    // dereferenced.
    View root = inflater.inflate(R.layout.activity_crop_single_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropSingleImageBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id to report it.
    int id;
    missingId: {
      id = R.id.cropImageView;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.ll_crop_ads;
      LinearLayout llCropAds = ViewBindings.findChildViewById(rootView, id);
      if (llCropAds == null) {
        break missingId;
      }

      // Casts the root instead of searching for it. A root that is not a ConstraintLayout throws
      // ClassCastException here, after the first two lookups have already succeeded.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tv_crop_count;
      TextView tvCropCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCropCount == null) {
        break missingId;
      }

      id = R.id.tv_done;
      ImageView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      return new ActivityCropSingleImageBinding((ConstraintLayout) rootView, cropImageView,
          llCropAds, main, tvCropCount, tvDone);
    }
    // Reached only through a break, so id holds the first lookup that returned null. For example,
    // an absent tv_done yields a message ending in :id/tv_done.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
