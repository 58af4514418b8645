/*
 * Binds the show_download_alrt layout: a ConstraintLayout root holding a LinearLayout, two
 * MaterialButtons, an ImageView and two TextViews, each exposed as a final field. Callers either
 * inflate the layout, optionally adding it to a parent, or pass an existing root to bind. bind
 * looks up the six children in a fixed order and stops at the first missing one, so a constructed
 * binding holds every view.
 */
package com.sm.layerPhotoFrame.databinding;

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

import com.google.android.material.button.MaterialButton;
import com.sm.layerPhotoFrame.R;

public final class ShowDownloadAlrtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adDialog;

  @NonNull
  public final MaterialButton btnGoToCollection;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final ImageView savedImg;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvSaved;

  private ShowDownloadAlrtBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adDialog, @NonNull MaterialButton btnGoToCollection,
      @NonNull MaterialButton btnOk, @NonNull ImageView savedImg, @NonNull TextView tvDownload,
      @NonNull TextView tvSaved) {
    this.rootView = rootView;
    this.adDialog = adDialog;
    this.btnGoToCollection = btnGoToCollection;
    this.btnOk = btnOk;
    this.savedImg = savedImg;
    this.tvDownload = tvDownload;
    this.tvSaved = tvSaved;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowDownloadAlrtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowDownloadAlrtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach off gives the root layout params that fit that parent
    // without adding it. The addView below attaches it, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.show_download_alrt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowDownloadAlrtBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Each step stores its id before searching, so on exit id names the view that failed. For
    // example, if btn_ok is absent, adDialog and btnGoToCollection were already found, the block
    // exits at the third step, and the message names btn_ok.
    missingId: {
      id = R.id.ad_dialog;
      LinearLayout adDialog = ViewBindings.findChildViewById(rootView, id);
      if (adDialog == null) {
        break missingId;
      }

      id = R.id.btn_go_to_collection;
      MaterialButton btnGoToCollection = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToCollection == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.saved_img;
      ImageView savedImg = ViewBindings.findChildViewById(rootView, id);
      if (savedImg == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_saved;
      TextView tvSaved = ViewBindings.findChildViewById(rootView, id);
      if (tvSaved == null) {
        break missingId;
      }

      return new ShowDownloadAlrtBinding((ConstraintLayout) rootView, adDialog, btnGoToCollection,
          btnOk, savedImg, tvDownload, tvSaved);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the error shows
    // the layout's id name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
