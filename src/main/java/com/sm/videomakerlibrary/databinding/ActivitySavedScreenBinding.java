/*
 * Gives typed, final references to the views of the activity_saved_screen layout. The inflate
 * overloads inflate the layout without attaching it, add it to a parent only on request, and pass
 * the root to bind. bind looks up six required children by ID and then uses the root itself as
 * main. It either builds the binding or throws a NullPointerException naming the first missing ID.
 */
package com.sm.videomakerlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.sm.videomakerlibrary.R;

public final class ActivitySavedScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView btn1;

  @NonNull
  public final ImageView btn2;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  /**
   * Same object as rootView: bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  private ActivitySavedScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adContainer, @NonNull ImageView backBtn, @NonNull ImageView btn1,
      @NonNull ImageView btn2, @NonNull RelativeLayout header,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.backBtn = backBtn;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.header = header;
    this.lottieAnimationView = lottieAnimationView;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySavedScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySavedScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the inflated root, not the parent, which
    // bind requires.
    View root = inflater.inflate(R.layout.activity_saved_screen, parent, false);
    // parent must be non-null in this branch, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySavedScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id at the ID that returned null, which the code after the block turns into
    // the error message.
    missingId: {
      id = R.id.adContainer;
      LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btn1;
      ImageView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      ImageView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a root of another type fails here
      // with ClassCastException, not with the missing-view exception.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivitySavedScreenBinding((ConstraintLayout) rootView, adContainer, backBtn, btn1,
          btn2, header, lottieAnimationView, main);
    }
    // For example, if btn2 is missing after adContainer, back_btn and btn1 were found, the message
    // ends in id/btn2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
