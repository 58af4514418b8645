/*
 * Holds typed references to the views of the show_download_alert layout, whose root is a
 * ConstraintLayout. Callers either inflate, which builds the tree and then binds it, or call bind
 * on a tree that already exists. bind looks up six views in a fixed order and stops at the first
 * absent one, throwing a NullPointerException that names its resource.
 */
package com.norvaro.namephotooncake.databinding;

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

import com.norvaro.namephotooncake.R;
import com.google.android.material.button.MaterialButton;

public final class ShowDownloadAlertBinding implements ViewBinding {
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

  private ShowDownloadAlertBinding(@NonNull ConstraintLayout rootView,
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
  public static ShowDownloadAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowDownloadAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params and the inflater never attaches the view; the
    // addView below runs only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.show_download_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowDownloadAlertBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any null lookup breaks out to the throw after it, while the full success path
    // returns from inside the block.
    missingId: {
      // Lookup order decides which ID is reported; if both ad_dialog and btn_ok are absent, the
      // error names ad_dialog because the first failed check breaks out.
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

      // The root cast runs only after every lookup succeeded, so a wrong root type surfaces as
      // ClassCastException rather than as the missing-view error.
      return new ShowDownloadAlertBinding((ConstraintLayout) rootView, adDialog,
          btnGoToCollection, btnOk, savedImg, tvDownload, tvSaved);
    }
    // getResourceName turns the int ID left in id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
