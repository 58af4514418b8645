/*
 * Wraps the ask_addphotos_dialog layout, whose FrameLayout root holds a ConstraintLayout, three
 * TextViews and one ImageView, in a holder with one final field per view. Inflating with either
 * overload ends in bind, which looks up the five ids from cameraIV to tv_msg in that order. A
 * holder is built only when all five are found; the first id that is not found is turned into its
 * resource name and thrown in a NullPointerException.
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

import com.sm.videomakerlibrary.R;

public final class AskAddphotosDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cameraIV;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final TextView galleryIV;

  @NonNull
  public final ImageView ivCancelAddPhoto;

  @NonNull
  public final TextView tvMsg;

  private AskAddphotosDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView cameraIV,
      @NonNull ConstraintLayout clMain, @NonNull TextView galleryIV,
      @NonNull ImageView ivCancelAddPhoto, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.cameraIV = cameraIV;
    this.clMain = clMain;
    this.galleryIV = galleryIV;
    this.ivCancelAddPhoto = ivCancelAddPhoto;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AskAddphotosDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes get no LayoutParams from inflation and the
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskAddphotosDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ask_addphotos_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskAddphotosDialogBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cameraIV;
      // cameraIV and galleryIV are read as TextView, so the layout must declare them as TextView
      // or a subclass, or the assignment fails with ClassCastException.
      TextView cameraIV = ViewBindings.findChildViewById(rootView, id);
      if (cameraIV == null) {
        break missingId;
      }

      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.galleryIV;
      TextView galleryIV = ViewBindings.findChildViewById(rootView, id);
      if (galleryIV == null) {
        break missingId;
      }

      id = R.id.iv_cancel_add_photo;
      ImageView ivCancelAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelAddPhoto == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null, so the @NonNull fields hold real
      // views.
      return new AskAddphotosDialogBinding((FrameLayout) rootView, cameraIV, clMain, galleryIV,
          ivCancelAddPhoto, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
