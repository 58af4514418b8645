/*
 * Holds typed, final references to the views of the activity_onboarding1 layout: card buttons,
 * their row, a feature card with its image, an ad container and several text views. Both inflate
 * overloads build the tree from the layout and pass it to bind. bind can also be called on its
 * own; it finds each required child id in a fixed order and constructs the binding only once all
 * are found, otherwise it throws with the first missing id. No public field refers back to the
 * root, so getRoot is the only way to reach it.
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

import com.sm.inlineads.R;

public final class ActivityOnboarding1Binding implements ViewBinding {
  /**
   * Private top of the tree. Only getRoot exposes it, since none of the public fields points at
   * the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView btnNext;

  @NonNull
  public final View btnNextFill;

  @NonNull
  public final CardView btnPrev;

  @NonNull
  public final ConstraintLayout buttonRow;

  @NonNull
  public final CardView cardFeature;

  @NonNull
  public final ImageView imgFeature;

  @NonNull
  public final FrameLayout llIntro1Ads;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  private ActivityOnboarding1Binding(@NonNull ConstraintLayout rootView, @NonNull CardView btnNext,
      @NonNull View btnNextFill, @NonNull CardView btnPrev, @NonNull ConstraintLayout buttonRow,
      @NonNull CardView cardFeature, @NonNull ImageView imgFeature,
      @NonNull FrameLayout llIntro1Ads, @NonNull TextView tvDescription, @NonNull TextView tvNext,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnNextFill = btnNextFill;
    this.btnPrev = btnPrev;
    this.buttonRow = buttonRow;
    this.cardFeature = cardFeature;
    this.imgFeature = imgFeature;
    this.llIntro1Ads = llIntro1Ads;
    this.tvDescription = tvDescription;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboarding1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboarding1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params. The addView below
    // attaches on request and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_onboarding1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboarding1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ten lookups run in the order written. id is updated before each one, so whichever lookup
    // fails first decides what the error path reports.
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

      id = R.id.buttonRow;
      ConstraintLayout buttonRow = ViewBindings.findChildViewById(rootView, id);
      if (buttonRow == null) {
        break missingId;
      }

      id = R.id.cardFeature;
      CardView cardFeature = ViewBindings.findChildViewById(rootView, id);
      if (cardFeature == null) {
        break missingId;
      }

      id = R.id.imgFeature;
      ImageView imgFeature = ViewBindings.findChildViewById(rootView, id);
      if (imgFeature == null) {
        break missingId;
      }

      id = R.id.ll_intro1_ads;
      FrameLayout llIntro1Ads = ViewBindings.findChildViewById(rootView, id);
      if (llIntro1Ads == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast happens only after all ten lookups succeed. A root of another type whose children
      // are all present therefore fails here with ClassCastException.
      return new ActivityOnboarding1Binding((ConstraintLayout) rootView, btnNext, btnNextFill,
          btnPrev, buttonRow, cardFeature, imgFeature, llIntro1Ads, tvDescription, tvNext, tvTitle);
    }
    // Example: if tvTitle, the last lookup, is the only view missing, the nine earlier views were
    // all found, and the error still names the tvTitle resource, because id was set just before
    // its search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
