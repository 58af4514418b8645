/*
 * Gives typed access to exit_dialog: a ConstraintLayout root holding four MaterialButtons, a
 * MaterialCardView, a nested ConstraintLayout, an ImageView, a TextView, a MaterialTextView and a
 * plain View. bind resolves all ten children by id in field order and throws naming the first
 * missing one, so a returned holder has every field filled. inflate creates the tree and passes it
 * to bind. getRoot returns the outer root, which is distinct from the constraintLayout field.
 */
package com.norvaro.namephotooncake.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaro.namephotooncake.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ExitDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A card view here, unlike FragmentCardListBinding, where the adContainer id is bound as an
   * AdContainerBinding. The two layouts use the same id for different view types.
   */
  @NonNull
  public final MaterialCardView adContainer;

  @NonNull
  public final MaterialButton canBtn;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View div;

  @NonNull
  public final ImageView ic;

  @NonNull
  public final MaterialButton moreApp;

  @NonNull
  public final MaterialButton rateUs;

  @NonNull
  public final TextView textView;

  @NonNull
  public final MaterialTextView tv1;

  @NonNull
  public final MaterialButton yesBtn;

  /**
   * Private. The ten views are stored as given, and bind is the only caller.
   */
  private ExitDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView adContainer, @NonNull MaterialButton canBtn,
      @NonNull ConstraintLayout constraintLayout, @NonNull View div, @NonNull ImageView ic,
      @NonNull MaterialButton moreApp, @NonNull MaterialButton rateUs, @NonNull TextView textView,
      @NonNull MaterialTextView tv1, @NonNull MaterialButton yesBtn) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.canBtn = canBtn;
    this.constraintLayout = constraintLayout;
    this.div = div;
    this.ic = ic;
    this.moreApp = moreApp;
    this.rateUs = rateUs;
    this.textView = textView;
    this.tv1 = tv1;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root from parent's layout params
    // while still returning the root itself for bind.
    View root = inflater.inflate(R.layout.exit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run from adContainer through yesBtn. With canBtn and yesBtn both absent, the
    // exception names canBtn, the earlier of the two.
    missingId: {
      id = R.id.adContainer;
      MaterialCardView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.canBtn;
      MaterialButton canBtn = ViewBindings.findChildViewById(rootView, id);
      if (canBtn == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      // The constraintLayout id is searched among rootView's children, so the outer root, though
      // also a ConstraintLayout, cannot satisfy it.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.div;
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.ic;
      ImageView ic = ViewBindings.findChildViewById(rootView, id);
      if (ic == null) {
        break missingId;
      }

      id = R.id.moreApp;
      MaterialButton moreApp = ViewBindings.findChildViewById(rootView, id);
      if (moreApp == null) {
        break missingId;
      }

      id = R.id.rateUs;
      MaterialButton rateUs = ViewBindings.findChildViewById(rootView, id);
      if (rateUs == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv1;
      MaterialTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.yesBtn;
      MaterialButton yesBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesBtn == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the root of the bound tree is not a
      // ConstraintLayout.
      return new ExitDialogBinding((ConstraintLayout) rootView, adContainer, canBtn,
          constraintLayout, div, ic, moreApp, rateUs, textView, tv1, yesBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
