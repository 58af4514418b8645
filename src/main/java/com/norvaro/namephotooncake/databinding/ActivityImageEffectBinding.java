/*
 * Turns the activity_image_effect resource into a typed holder whose root is a ConstraintLayout.
 * inflate builds the tree and passes its root to bind, which looks up fourteen descendants by id
 * in field order and throws a NullPointerException naming the first absent one. The root is not
 * searched for: findChildViewById looks only below it, so main is taken by casting the root and
 * holds the same object as rootView.
 */
package com.norvaro.namephotooncake.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

import com.norvaro.namephotooncake.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityImageEffectBinding implements ViewBinding {
  /**
   * Same object as the public field main; getRoot returns it to satisfy ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCalculate;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final Button btnStory;

  @NonNull
  public final MaterialToolbar calToolPhotoEffect;

  @NonNull
  public final CardView cardPreview;

  @NonNull
  public final EditText editName1;

  @NonNull
  public final EditText editName2;

  @NonNull
  public final ImageView imageFriend1;

  @NonNull
  public final ImageView imageFriend2;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LinearLayout mainly;

  @NonNull
  public final ImageView mergedImageView;

  @NonNull
  public final LinearLayout nativeAdContainer;

  @NonNull
  public final ProgressBar pgrCalculator;

  @NonNull
  public final TextView txtResult;

  private ActivityImageEffectBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCalculate, @NonNull Button btnShare, @NonNull Button btnStory,
      @NonNull MaterialToolbar calToolPhotoEffect, @NonNull CardView cardPreview,
      @NonNull EditText editName1, @NonNull EditText editName2, @NonNull ImageView imageFriend1,
      @NonNull ImageView imageFriend2, @NonNull ConstraintLayout main, @NonNull LinearLayout mainly,
      @NonNull ImageView mergedImageView, @NonNull LinearLayout nativeAdContainer,
      @NonNull ProgressBar pgrCalculator, @NonNull TextView txtResult) {
    this.rootView = rootView;
    this.btnCalculate = btnCalculate;
    this.btnShare = btnShare;
    this.btnStory = btnStory;
    this.calToolPhotoEffect = calToolPhotoEffect;
    this.cardPreview = cardPreview;
    this.editName1 = editName1;
    this.editName2 = editName2;
    this.imageFriend1 = imageFriend1;
    this.imageFriend2 = imageFriend2;
    this.main = main;
    this.mainly = mainly;
    this.mergedImageView = mergedImageView;
    this.nativeAdContainer = nativeAdContainer;
    this.pgrCalculator = pgrCalculator;
    this.txtResult = txtResult;
  }

  /**
   * Returns the ConstraintLayout type itself, so callers can use it without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attach false, so the view returned is the layout's own root; parent
   * only supplies layout params unless attachToParent is true, when parent must be non-null for
   * addView.
   */
  @NonNull
  public static ActivityImageEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_image_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageEffectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order: with cardPreview and mainly both absent, the break comes at
      // cardPreview, the fifth lookup, and mainly is never searched.
      id = R.id.btnCalculate;
      Button btnCalculate = ViewBindings.findChildViewById(rootView, id);
      if (btnCalculate == null) {
        break missingId;
      }

      id = R.id.btnShare;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnStory;
      Button btnStory = ViewBindings.findChildViewById(rootView, id);
      if (btnStory == null) {
        break missingId;
      }

      id = R.id.cal_tool_photo_effect;
      MaterialToolbar calToolPhotoEffect = ViewBindings.findChildViewById(rootView, id);
      if (calToolPhotoEffect == null) {
        break missingId;
      }

      id = R.id.cardPreview;
      CardView cardPreview = ViewBindings.findChildViewById(rootView, id);
      if (cardPreview == null) {
        break missingId;
      }

      id = R.id.editName1;
      EditText editName1 = ViewBindings.findChildViewById(rootView, id);
      if (editName1 == null) {
        break missingId;
      }

      id = R.id.editName2;
      EditText editName2 = ViewBindings.findChildViewById(rootView, id);
      if (editName2 == null) {
        break missingId;
      }

      id = R.id.imageFriend1;
      ImageView imageFriend1 = ViewBindings.findChildViewById(rootView, id);
      if (imageFriend1 == null) {
        break missingId;
      }

      id = R.id.imageFriend2;
      ImageView imageFriend2 = ViewBindings.findChildViewById(rootView, id);
      if (imageFriend2 == null) {
        break missingId;
      }

      // main is the root itself and findChildViewById looks only below the root, so it is cast
      // rather than looked up; a root of another type throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mainly;
      LinearLayout mainly = ViewBindings.findChildViewById(rootView, id);
      if (mainly == null) {
        break missingId;
      }

      id = R.id.mergedImageView;
      ImageView mergedImageView = ViewBindings.findChildViewById(rootView, id);
      if (mergedImageView == null) {
        break missingId;
      }

      id = R.id.nativeAdContainer;
      LinearLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      // The id is pgr_calculator while the field is pgrCalculator; an error for this view shows
      // the id form.
      id = R.id.pgr_calculator;
      ProgressBar pgrCalculator = ViewBindings.findChildViewById(rootView, id);
      if (pgrCalculator == null) {
        break missingId;
      }

      id = R.id.txtResult;
      TextView txtResult = ViewBindings.findChildViewById(rootView, id);
      if (txtResult == null) {
        break missingId;
      }

      // Passes the root twice, as rootView and main; every lookup has succeeded by this point.
      return new ActivityImageEffectBinding((ConstraintLayout) rootView, btnCalculate, btnShare,
          btnStory, calToolPhotoEffect, cardPreview, editName1, editName2, imageFriend1,
          imageFriend2, main, mainly, mergedImageView, nativeAdContainer, pgrCalculator, txtResult);
    }
    // getResourceName yields e.g. "com.norvaro.namephotooncake:id/btnStory" when
    // btnStory is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // bind reports an incomplete layout by throwing, so a caller never receives a partly filled
    // holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
