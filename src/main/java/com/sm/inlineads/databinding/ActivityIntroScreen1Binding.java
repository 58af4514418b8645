/*
 * Binds the activity_intro_screen1 layout to typed, final fields, one per view a caller works
 * with, including a ShimmerFrameLayout from the Facebook shimmer library. Creation runs through
 * inflate, which builds the tree and passes it to bind, or through bind alone on an existing tree.
 * bind resolves each required id before the private constructor runs, so every looked-up field is
 * non-null. getRoot returns the ConstraintLayout at the top of the tree.
 */
package com.sm.inlineads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.sm.inlineads.R;

public final class ActivityIntroScreen1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnNext;

  @NonNull
  public final CardView btnNext1;

  @NonNull
  public final View btnNextFill;

  @NonNull
  public final ConstraintLayout clAds;

  @NonNull
  public final ImageView ivImgIntro1;

  @NonNull
  public final FrameLayout llIntro1Ads;

  /**
   * Same object as rootView, because bind casts the root rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ShimmerFrameLayout popularShimmer;

  @NonNull
  public final TextView tvNext;

  private ActivityIntroScreen1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnNext, @NonNull CardView btnNext1, @NonNull View btnNextFill,
      @NonNull ConstraintLayout clAds, @NonNull ImageView ivImgIntro1,
      @NonNull FrameLayout llIntro1Ads, @NonNull ConstraintLayout main,
      @NonNull ShimmerFrameLayout popularShimmer, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnNext1 = btnNext1;
    this.btnNextFill = btnNextFill;
    this.clAds = clAds;
    this.ivImgIntro1 = ivImgIntro1;
    this.llIntro1Ads = llIntro1Ads;
    this.main = main;
    this.popularShimmer = popularShimmer;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroScreen1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, nothing is attached and the root has no layout params built from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroScreen1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false here. When attaching is asked for, the addView below does it, and
    // that call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_intro_screen1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroScreen1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the id it was searching for.
    missingId: {
      id = R.id.btn_next;
      ConstraintLayout btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnNext1;
      CardView btnNext1 = ViewBindings.findChildViewById(rootView, id);
      if (btnNext1 == null) {
        break missingId;
      }

      id = R.id.btnNextFill;
      View btnNextFill = ViewBindings.findChildViewById(rootView, id);
      if (btnNextFill == null) {
        break missingId;
      }

      id = R.id.cl_ads;
      ConstraintLayout clAds = ViewBindings.findChildViewById(rootView, id);
      if (clAds == null) {
        break missingId;
      }

      id = R.id.iv_img_intro1;
      ImageView ivImgIntro1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImgIntro1 == null) {
        break missingId;
      }

      id = R.id.ll_intro1_ads;
      FrameLayout llIntro1Ads = ViewBindings.findChildViewById(rootView, id);
      if (llIntro1Ads == null) {
        break missingId;
      }

      // main is taken from the root instead of being searched for. A root that is not a
      // ConstraintLayout fails this cast with ClassCastException rather than with the missing-view
      // error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.popular_shimmer;
      ShimmerFrameLayout popularShimmer = ViewBindings.findChildViewById(rootView, id);
      if (popularShimmer == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      return new ActivityIntroScreen1Binding((ConstraintLayout) rootView, btnNext, btnNext1,
          btnNextFill, clAds, ivImgIntro1, llIntro1Ads, main, popularShimmer, tvNext);
    }
    // Example: if btn_next is found but btnNext1 is not, the block exits with id equal to
    // R.id.btnNext1 and that name is reported. Views later in the order are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
