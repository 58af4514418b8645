/*
 * Binds the views of the second intro screen layout, which holds previous and next card views, an
 * image, an ads area with a shimmer view and a text label, to typed final fields. inflate loads
 * the layout and then delegates to bind, and bind can also take a root inflated elsewhere. bind
 * resolves each child by id in a fixed order and throws at the first one the layout lacks, so a
 * binding either has every field filled or is never created.
 */
package com.norvaro.namephotooncake.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.norvaro.namephotooncake.R;

public final class ActivityIntroScreen2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView btnNext;

  @NonNull
  public final View btnNextFill;

  @NonNull
  public final CardView btnPrev;

  @NonNull
  public final ConstraintLayout clAds;

  @NonNull
  public final ImageView ivIntro2;

  @NonNull
  public final LinearLayout llBtnPrvNext;

  @NonNull
  public final FrameLayout llIntro1Ads;

  /**
   * Not looked up by id: bind assigns the root view itself here.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ShimmerFrameLayout popularShimmer;

  @NonNull
  public final TextView tvNext;

  private ActivityIntroScreen2Binding(@NonNull ConstraintLayout rootView,
      @NonNull CardView btnNext, @NonNull View btnNextFill, @NonNull CardView btnPrev,
      @NonNull ConstraintLayout clAds, @NonNull ImageView ivIntro2,
      @NonNull LinearLayout llBtnPrvNext, @NonNull FrameLayout llIntro1Ads,
      @NonNull ConstraintLayout main, @NonNull ShimmerFrameLayout popularShimmer,
      @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnNextFill = btnNextFill;
    this.btnPrev = btnPrev;
    this.clAds = clAds;
    this.ivIntro2 = ivIntro2;
    this.llBtnPrvNext = llBtnPrvNext;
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
  public static ActivityIntroScreen2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroScreen2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done separately so the returned
    // root is the layout root. Passing true for attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_intro_screen2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroScreen2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order, and the first null jumps past the return with id set to the
    // failing id. For instance, if only tvNext were missing, nine earlier steps would succeed and
    // the message would name R.id.tvNext.
    missingId: {
      id = R.id.btnNext;
      CardView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnNextFill;
      View btnNextFill = ViewBindings.findChildViewById(rootView, id);
      if (btnNextFill == null) {
        break missingId;
      }

      id = R.id.btnPrev;
      CardView btnPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.cl_ads;
      ConstraintLayout clAds = ViewBindings.findChildViewById(rootView, id);
      if (clAds == null) {
        break missingId;
      }

      id = R.id.ivIntro2;
      ImageView ivIntro2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIntro2 == null) {
        break missingId;
      }

      id = R.id.ll_btnPrvNext;
      LinearLayout llBtnPrvNext = ViewBindings.findChildViewById(rootView, id);
      if (llBtnPrvNext == null) {
        break missingId;
      }

      id = R.id.ll_intro1_ads;
      FrameLayout llIntro1Ads = ViewBindings.findChildViewById(rootView, id);
      if (llIntro1Ads == null) {
        break missingId;
      }

      // The root doubles as main; this step does not change id, and the cast fails if the root is
      // not a ConstraintLayout.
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

      // Every lookup above succeeded, so all fields are non-null.
      return new ActivityIntroScreen2Binding((ConstraintLayout) rootView, btnNext, btnNextFill,
          btnPrev, clAds, ivIntro2, llBtnPrvNext, llIntro1Ads, main, popularShimmer, tvNext);
    }
    // Resolves the numeric id to its resource name so the exception shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
