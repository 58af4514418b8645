/*
 * Exposes typed references to the views of the activity_main_video_maker layout. inflate builds
 * the view tree and hands its root to bind. bind looks up seven child views by id and throws a
 * NullPointerException naming the first one that is missing. The root must be a ConstraintLayout
 * and is also published as rlMain. Once an instance exists, every field is final and non-null.
 */
package com.sm.videomakerlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sm.videomakerlibrary.R;

public final class ActivityMainVideoMakerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adsContainer;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView editBtn;

  @NonNull
  public final RelativeLayout header;

  /**
   * Refers to the root view itself, the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rlMain;

  @NonNull
  public final ImageView studioBtn;

  @NonNull
  public final TextView tvVideoMainMaker;

  @NonNull
  public final ImageView videoCreatorBtn;

  /**
   * Private; instances come only from bind, after all seven lookups have succeeded.
   */
  private ActivityMainVideoMakerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adsContainer, @NonNull ImageView backBtn, @NonNull ImageView editBtn,
      @NonNull RelativeLayout header, @NonNull ConstraintLayout rlMain,
      @NonNull ImageView studioBtn, @NonNull TextView tvVideoMainMaker,
      @NonNull ImageView videoCreatorBtn) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.backBtn = backBtn;
    this.editBtn = editBtn;
    this.header = header;
    this.rlMain = rlMain;
    this.studioBtn = studioBtn;
    this.tvVideoMainMaker = tvVideoMainMaker;
    this.videoCreatorBtn = videoCreatorBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_ attributes have no container to apply to, and the view
   * is left unattached for the caller to place.
   */
  @NonNull
  public static ActivityMainVideoMakerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainVideoMakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached, so the returned view is the layout root. Attachment, if
    // requested, happens on the next line and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main_video_maker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainVideoMakerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The lookups run in the listed order; when more than one view is absent, only the earliest
    // one's id ends up in the error.
    missingId: {
      id = R.id.adsContainer;
      LinearLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.editBtn;
      ImageView editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Taken from the root by a cast placed between the header and studioBtn lookups. It has no
      // id check, so it can never trigger the missing-view path; a root of another type throws a
      // ClassCastException here.
      ConstraintLayout rlMain = (ConstraintLayout) rootView;

      id = R.id.studioBtn;
      ImageView studioBtn = ViewBindings.findChildViewById(rootView, id);
      if (studioBtn == null) {
        break missingId;
      }

      id = R.id.tv_video_main_maker;
      TextView tvVideoMainMaker = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoMainMaker == null) {
        break missingId;
      }

      id = R.id.video_creator_btn;
      ImageView videoCreatorBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoCreatorBtn == null) {
        break missingId;
      }

      // The same root reference fills both rootView and rlMain.
      return new ActivityMainVideoMakerBinding((ConstraintLayout) rootView, adsContainer, backBtn,
          editBtn, header, rlMain, studioBtn, tvVideoMainMaker, videoCreatorBtn);
    }
    // getResourceName gives the id's full name, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
