/*
 * Gives typed access to the create_cards_row layout, whose root is a CardView holding an image
 * child and a text child. inflate builds the tree, and bind looks up each child by id and fails on
 * the first one missing.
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

public final class CreateCardsRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView catIv;

  @NonNull
  public final TextView catName;

  private CreateCardsRowBinding(@NonNull CardView rootView, @NonNull ImageView catIv,
      @NonNull TextView catName) {
    this.rootView = rootView;
    this.catIv = catIv;
    this.catName = catName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateCardsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateCardsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.create_cards_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateCardsRowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.catIv;
      // Lookups search rootView's children, not rootView itself, and run in declared order. If
      // both catIv and catName are absent, only catIv is named in the exception.
      ImageView catIv = ViewBindings.findChildViewById(rootView, id);
      if (catIv == null) {
        break missingId;
      }

      id = R.id.catName;
      TextView catName = ViewBindings.findChildViewById(rootView, id);
      if (catName == null) {
        break missingId;
      }

      // Binding a view whose root is not a CardView fails here with ClassCastException.
      return new CreateCardsRowBinding((CardView) rootView, catIv, catName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
