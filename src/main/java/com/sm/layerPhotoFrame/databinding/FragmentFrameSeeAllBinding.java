package com.sm.layerPhotoFrame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sm.layerPhotoFrame.R;

public final class FragmentFrameSeeAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomAddid;

  @NonNull
  public final ProgressBar processbarSeeAllProcee;

  @NonNull
  public final RecyclerView rv;

  private FragmentFrameSeeAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomAddid, @NonNull ProgressBar processbarSeeAllProcee,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.bottomAddid = bottomAddid;
    this.processbarSeeAllProcee = processbarSeeAllProcee;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFrameSeeAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFrameSeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_frame_see_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFrameSeeAllBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_addid;
      LinearLayout bottomAddid = ViewBindings.findChildViewById(rootView, id);
      if (bottomAddid == null) {
        break missingId;
      }

      id = R.id.processbar_see_all_procee;
      ProgressBar processbarSeeAllProcee = ViewBindings.findChildViewById(rootView, id);
      if (processbarSeeAllProcee == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new FragmentFrameSeeAllBinding((ConstraintLayout) rootView, bottomAddid,
          processbarSeeAllProcee, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
