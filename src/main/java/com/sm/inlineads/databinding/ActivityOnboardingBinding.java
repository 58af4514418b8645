/*
 * Wraps the activity_onboarding layout, whose root is a RelativeLayout, in typed, final fields for
 * six of its child views. inflate builds the tree and calls bind. bind looks up each id in turn
 * and throws a NullPointerException naming the first absent one; if all are found, it builds the
 * binding through the private constructor. getRoot returns the RelativeLayout.
 */
package com.sm.inlineads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sm.inlineads.R;

public final class ActivityOnboardingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView btnNext;

  @NonNull
  public final View btnNextFill;

  @NonNull
  public final CardView btnPrev;

  @NonNull
  public final CardView cardMain;

  @NonNull
  public final FrameLayout llIntro1Ads;

  @NonNull
  public final TextView tvNext;

  private ActivityOnboardingBinding(@NonNull RelativeLayout rootView, @NonNull CardView btnNext,
      @NonNull View btnNextFill, @NonNull CardView btnPrev, @NonNull CardView cardMain,
      @NonNull FrameLayout llIntro1Ads, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnNextFill = btnNextFill;
    this.btnPrev = btnPrev;
    this.cardMain = cardMain;
    this.llIntro1Ads = llIntro1Ads;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no layout params built from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false, so the addView below does any attaching. That call needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every search, so a break carries the id of the first view that was not
    // found.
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

      id = R.id.card_main;
      CardView cardMain = ViewBindings.findChildViewById(rootView, id);
      if (cardMain == null) {
        break missingId;
      }

      id = R.id.ll_intro1_ads;
      FrameLayout llIntro1Ads = ViewBindings.findChildViewById(rootView, id);
      if (llIntro1Ads == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all six views are found, so a root of another type
      // fails here rather than on the error path.
      return new ActivityOnboardingBinding((RelativeLayout) rootView, btnNext, btnNextFill, btnPrev,
          cardMain, llIntro1Ads, tvNext);
    }
    // Example: if btnNext and btnNextFill are found but btnPrev is not, id holds R.id.btnPrev, and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
