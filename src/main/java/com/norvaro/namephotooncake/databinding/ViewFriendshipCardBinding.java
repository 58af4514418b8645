/*
 * Gives typed access to the view_friendship_card layout, whose root is a CardView holding two
 * image views and two text views. inflate creates the tree and binds it. bind looks up the four
 * children in order and throws a NullPointerException naming the first absent one, then exposes
 * the root a second time as cardRoot.
 */
package com.norvaro.namephotooncake.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaro.namephotooncake.R;

public final class ViewFriendshipCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView cardImage1;

  @NonNull
  public final ImageView cardImage2;

  @NonNull
  public final TextView cardQuote;

  @NonNull
  public final TextView cardResultText;

  /**
   * Refers to the same CardView as getRoot, because bind fills it by casting rootView.
   */
  @NonNull
  public final CardView cardRoot;

  private ViewFriendshipCardBinding(@NonNull CardView rootView, @NonNull ImageView cardImage1,
      @NonNull ImageView cardImage2, @NonNull TextView cardQuote, @NonNull TextView cardResultText,
      @NonNull CardView cardRoot) {
    this.rootView = rootView;
    this.cardImage1 = cardImage1;
    this.cardImage2 = cardImage2;
    this.cardQuote = cardQuote;
    this.cardResultText = cardResultText;
    this.cardRoot = cardRoot;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFriendshipCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFriendshipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is attached below when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_friendship_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFriendshipCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both images are missing, the error names cardImage1, because the first failed check
      // breaks out with id still set to it.
      id = R.id.cardImage1;
      ImageView cardImage1 = ViewBindings.findChildViewById(rootView, id);
      if (cardImage1 == null) {
        break missingId;
      }

      id = R.id.cardImage2;
      ImageView cardImage2 = ViewBindings.findChildViewById(rootView, id);
      if (cardImage2 == null) {
        break missingId;
      }

      id = R.id.cardQuote;
      TextView cardQuote = ViewBindings.findChildViewById(rootView, id);
      if (cardQuote == null) {
        break missingId;
      }

      id = R.id.cardResultText;
      TextView cardResultText = ViewBindings.findChildViewById(rootView, id);
      if (cardResultText == null) {
        break missingId;
      }

      // The root cast comes after the child lookups, so a non-CardView root whose children are all
      // present throws ClassCastException here.
      CardView cardRoot = (CardView) rootView;

      return new ViewFriendshipCardBinding((CardView) rootView, cardImage1, cardImage2, cardQuote,
          cardResultText, cardRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
