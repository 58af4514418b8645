/*
 * Binds the greeting-creation layout to typed fields, including a confetti view and a nested
 * ProgressbarLayoutBinding for an included sub-layout. inflate inflates without attaching,
 * optionally adds the root to the parent, and then calls bind. bind checks eight children in a
 * fixed order and stops at the first one that is missing. The nested binding is built inside bind
 * from the view found under includecardid. Its own checks therefore run partway through the
 * sequence, before iv and the later views are looked up.
 */
package com.norvaro.namephotooncake.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaro.namephotooncake.R;

import nl.dionsegijn.konfetti.xml.KonfettiView;

/** View binding for R.layout.al_create_greeting_activity. */
@SuppressWarnings("all")
public final class AlCreateGreetingActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addid;

  @NonNull
  public final RecyclerView cardRecyclerview;

  @NonNull
  public final ImageView editIv;

  /**
   * A nested binding rather than a raw view. Callers reach the included layout's children through
   * it, and it is built by ProgressbarLayoutBinding.bind.
   */
  @NonNull
  public final ProgressbarLayoutBinding includecardid;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final KonfettiView konfettiView;

  @NonNull
  public final ImageView previewIv;

  @NonNull
  public final ConstraintLayout profileLayout;

  private AlCreateGreetingActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addid, @NonNull RecyclerView cardRecyclerview,
      @NonNull ImageView editIv, @NonNull ProgressbarLayoutBinding includecardid,
      @NonNull ImageView iv, @NonNull KonfettiView konfettiView, @NonNull ImageView previewIv,
      @NonNull ConstraintLayout profileLayout) {
    this.rootView = rootView;
    this.addid = addid;
    this.cardRecyclerview = cardRecyclerview;
    this.editIv = editIv;
    this.includecardid = includecardid;
    this.iv = iv;
    this.konfettiView = konfettiView;
    this.previewIv = previewIv;
    this.profileLayout = profileLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlCreateGreetingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlCreateGreetingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; that is done by hand below. A true attachToParent with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.al_create_greeting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlCreateGreetingActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the exception below. Lookups after
    // the failing one are never attempted.
    missingId: {
      id = R.id.addid;
      LinearLayout addid = ViewBindings.findChildViewById(rootView, id);
      if (addid == null) {
        break missingId;
      }

      id = R.id.card_recyclerview;
      RecyclerView cardRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (cardRecyclerview == null) {
        break missingId;
      }

      id = R.id.edit_iv;
      ImageView editIv = ViewBindings.findChildViewById(rootView, id);
      if (editIv == null) {
        break missingId;
      }

      id = R.id.includecardid;
      // Taken as a plain View because only its presence is checked here. Wrapping it in the typed
      // binding is left to the next step, which runs only once the view is known to be non-null.
      View includecardid = ViewBindings.findChildViewById(rootView, id);
      if (includecardid == null) {
        break missingId;
      }
      ProgressbarLayoutBinding binding_includecardid = ProgressbarLayoutBinding.bind(includecardid);

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.konfettiView;
      KonfettiView konfettiView = ViewBindings.findChildViewById(rootView, id);
      if (konfettiView == null) {
        break missingId;
      }

      id = R.id.preview_iv;
      ImageView previewIv = ViewBindings.findChildViewById(rootView, id);
      if (previewIv == null) {
        break missingId;
      }

      id = R.id.profile_layout;
      ConstraintLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      // All eight lookups succeeded, so every argument is non-null. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new AlCreateGreetingActivityBinding((ConstraintLayout) rootView, addid, cardRecyclerview,
          editIv, binding_includecardid, iv, konfettiView, previewIv, profileLayout);
    }
    // id is still the one whose lookup returned null. For example, if every child up to iv was
    // found, it is R.id.konfettiView, and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
