/*
 * Holds the views of the activity_love_calculator layout, made either by inflating that layout or
 * by wrapping an existing view through bind. bind looks up six child views by id in order and
 * throws a NullPointerException naming the first id it cannot find. The root must be a
 * ConstraintLayout and is exposed twice, through getRoot() and as the main field.
 */
package com.sm.videomakerlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.sm.videomakerlibrary.R;

public final class ActivityLoveCalculatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnImage1;

  @NonNull
  public final Button btnImage2;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final MaterialCardView crd1;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  /**
   * The same object as rootView; bind sets it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  private ActivityLoveCalculatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnImage1, @NonNull Button btnImage2, @NonNull Button btnNext,
      @NonNull MaterialCardView crd1, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.btnImage1 = btnImage1;
    this.btnImage2 = btnImage2;
    this.btnNext = btnNext;
    this.crd1 = crd1;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoveCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoveCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the root afterwards makes the inflater return the inflated root
    // instead of parent, while parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_love_calculator, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoveCalculatorBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The first failed lookup breaks out with id still set to that view's id. For example, if iv1
    // is missing, id is R.id.iv1 and iv2 is never looked up.
    missingId: {
      id = R.id.btn_image1;
      Button btnImage1 = ViewBindings.findChildViewById(rootView, id);
      if (btnImage1 == null) {
        break missingId;
      }

      id = R.id.btn_image2;
      Button btnImage2 = ViewBindings.findChildViewById(rootView, id);
      if (btnImage2 == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.crd1;
      MaterialCardView crd1 = ViewBindings.findChildViewById(rootView, id);
      if (crd1 == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      // main needs no lookup because it is the root itself: it can never be missing, only of the
      // wrong type, which this cast reports as a ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityLoveCalculatorBinding((ConstraintLayout) rootView, btnImage1, btnImage2,
          btnNext, crd1, iv1, iv2, main);
    }
    // Converts the id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
