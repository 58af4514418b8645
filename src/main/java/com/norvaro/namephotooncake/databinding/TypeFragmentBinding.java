/*
 * Holds typed references to the four image views of the type_fragment layout under a
 * ConstraintLayout root. inflate builds the tree and passes it to bind. bind checks cards_btn,
 * frames_btn, gifs_btn and qotes_btn in that order and throws a NullPointerException naming the
 * first one missing.
 */
package com.norvaro.namephotooncake.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaro.namephotooncake.R;

public final class TypeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardsBtn;

  @NonNull
  public final ImageView framesBtn;

  @NonNull
  public final ImageView gifsBtn;

  @NonNull
  public final ImageView qotesBtn;

  private TypeFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cardsBtn,
      @NonNull ImageView framesBtn, @NonNull ImageView gifsBtn, @NonNull ImageView qotesBtn) {
    this.rootView = rootView;
    this.cardsBtn = cardsBtn;
    this.framesBtn = framesBtn;
    this.gifsBtn = gifsBtn;
    this.qotesBtn = qotesBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TypeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params; a true attachToParent
    // then adds the root, which fails if parent is null.
    View root = inflater.inflate(R.layout.type_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TypeFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup keeps it on the view whose check fails; if gifs_btn is
      // missing, the message names gifs_btn because cards_btn and frames_btn have already passed.
      id = R.id.cards_btn;
      ImageView cardsBtn = ViewBindings.findChildViewById(rootView, id);
      if (cardsBtn == null) {
        break missingId;
      }

      id = R.id.frames_btn;
      ImageView framesBtn = ViewBindings.findChildViewById(rootView, id);
      if (framesBtn == null) {
        break missingId;
      }

      id = R.id.gifs_btn;
      ImageView gifsBtn = ViewBindings.findChildViewById(rootView, id);
      if (gifsBtn == null) {
        break missingId;
      }

      id = R.id.qotes_btn;
      ImageView qotesBtn = ViewBindings.findChildViewById(rootView, id);
      if (qotesBtn == null) {
        break missingId;
      }

      // Reached only once all four lookups are non-null; the root cast can still throw
      // ClassCastException.
      return new TypeFragmentBinding((ConstraintLayout) rootView, cardsBtn, framesBtn, gifsBtn,
          qotesBtn);
    }
    // Builds the message from the resource name rather than the raw int ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
