/*
 * Gives callers typed, final references to the views of the activity_greeting_day layout, so they
 * need no lookups or casts of their own. Either inflate overload creates the view tree and hands
 * it to bind, or bind is called directly on a tree that already exists. bind resolves every
 * required child id first and only then calls the private constructor. A binding stays tied to
 * that one tree, and getRoot returns the ConstraintLayout at its top.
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

public final class ActivityGreetingDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ConstraintLayout btnGreetingDayNext;

  @NonNull
  public final CardView btnGreetingDayShare;

  @NonNull
  public final CardView btnNext;

  @NonNull
  public final View btnNextFill;

  @NonNull
  public final CardView cardGreetingDay;

  @NonNull
  public final ImageView ivGreetingDay;

  /**
   * Not looked up by id: bind fills it by casting the root itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvGt;

  @NonNull
  public final TextView tvNext;

  private ActivityGreetingDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ConstraintLayout btnGreetingDayNext,
      @NonNull CardView btnGreetingDayShare, @NonNull CardView btnNext, @NonNull View btnNextFill,
      @NonNull CardView cardGreetingDay, @NonNull ImageView ivGreetingDay,
      @NonNull ConstraintLayout main, @NonNull TextView tvGt, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnGreetingDayNext = btnGreetingDayNext;
    this.btnGreetingDayShare = btnGreetingDayShare;
    this.btnNext = btnNext;
    this.btnNextFill = btnNextFill;
    this.cardGreetingDay = cardGreetingDay;
    this.ivGreetingDay = ivGreetingDay;
    this.main = main;
    this.tvGt = tvGt;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGreetingDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached and gets no layout params built from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGreetingDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when the caller asked to attach, so the parent only
    // supplies layout params. The addView below does the attaching, which means attachToParent
    // true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.activity_greeting_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGreetingDayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id before searching, so a break leaves id naming the first
    // view that was absent. The checks run in the order listed, and the first failure ends the
    // search.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btn_greeting_day_next;
      ConstraintLayout btnGreetingDayNext = ViewBindings.findChildViewById(rootView, id);
      if (btnGreetingDayNext == null) {
        break missingId;
      }

      id = R.id.btn_greeting_day_share;
      CardView btnGreetingDayShare = ViewBindings.findChildViewById(rootView, id);
      if (btnGreetingDayShare == null) {
        break missingId;
      }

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

      id = R.id.card_greeting_day;
      CardView cardGreetingDay = ViewBindings.findChildViewById(rootView, id);
      if (cardGreetingDay == null) {
        break missingId;
      }

      id = R.id.iv_greeting_day;
      ImageView ivGreetingDay = ViewBindings.findChildViewById(rootView, id);
      if (ivGreetingDay == null) {
        break missingId;
      }

      // The root itself is the main view, so no search is made. A root that is not a
      // ConstraintLayout fails this cast with ClassCastException rather than with the missing-view
      // error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tv_gt;
      TextView tvGt = ViewBindings.findChildViewById(rootView, id);
      if (tvGt == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      return new ActivityGreetingDayBinding((ConstraintLayout) rootView, adContainer,
          btnGreetingDayNext, btnGreetingDayShare, btnNext, btnNextFill, cardGreetingDay,
          ivGreetingDay, main, tvGt, tvNext);
    }
    // Reached only by a break. Example: if every lookup through iv_greeting_day succeeds but tv_gt
    // is absent, id still holds R.id.tv_gt, and the message ends with that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
