/*
 * Binds the loading_diloag_layout tree: a ConstraintLayout root with six children, among them a
 * CardView, a LinearLayout, an ImageView, a ProgressBar and a TextView message. bind resolves the
 * six children by id in a fixed order, stops at the first one missing, and otherwise builds the
 * object through the private constructor. Both inflate overloads end in bind, so there is no way
 * to get an instance with a null field. The holder keeps references only; showing, hiding or
 * updating the message is done by code that receives the binding.
 */
package com.sm.layerPhotoFrame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sm.layerPhotoFrame.R;

public final class LoadingDiloagLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adlaypuot;

  @NonNull
  public final CardView cardviewId;

  @NonNull
  public final LinearLayout homeAddid;

  @NonNull
  public final ImageView loadingImagview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvLoadingMessage;

  /**
   * Seven non-null views arrive in the same order bind looked them up; only bind calls this.
   */
  private LoadingDiloagLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adlaypuot, @NonNull CardView cardviewId,
      @NonNull LinearLayout homeAddid, @NonNull ImageView loadingImagview,
      @NonNull ProgressBar progressBar, @NonNull TextView tvLoadingMessage) {
    this.rootView = rootView;
    this.adlaypuot = adlaypuot;
    this.cardviewId = cardviewId;
    this.homeAddid = homeAddid;
    this.loadingImagview = loadingImagview;
    this.progressBar = progressBar;
    this.tvLoadingMessage = tvLoadingMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingDiloagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingDiloagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With no parent, as from the one-argument inflate, the root gets no layout params from a
    // container, so its layout_ attributes apply only once it is added to one, such as a dialog
    // window.
    View root = inflater.inflate(R.layout.loading_diloag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingDiloagLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its resource id kept in id.
    int id;
    missingId: {
      // Six lookups run in this order; each one that fails leaves id set to that entry, so at most
      // one missing view is reported per call even if several are absent.
      id = R.id.adlaypuot;
      ConstraintLayout adlaypuot = ViewBindings.findChildViewById(rootView, id);
      if (adlaypuot == null) {
        break missingId;
      }

      id = R.id.cardview_id;
      CardView cardviewId = ViewBindings.findChildViewById(rootView, id);
      if (cardviewId == null) {
        break missingId;
      }

      id = R.id.home_addid;
      LinearLayout homeAddid = ViewBindings.findChildViewById(rootView, id);
      if (homeAddid == null) {
        break missingId;
      }

      id = R.id.loadingImagview;
      ImageView loadingImagview = ViewBindings.findChildViewById(rootView, id);
      if (loadingImagview == null) {
        break missingId;
      }

      // Example: if the first four children exist but progress_bar and tv_loading_message are both
      // missing, the break happens here and the message names progress_bar only.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_loading_message;
      TextView tvLoadingMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingMessage == null) {
        break missingId;
      }

      // The root cast runs last, so every missing child is checked for before a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new LoadingDiloagLayoutBinding((ConstraintLayout) rootView, adlaypuot, cardviewId,
          homeAddid, loadingImagview, progressBar, tvLoadingMessage);
    }
    // getResourceName renders id as package:type/entry so the exception text shows which layout
    // entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
