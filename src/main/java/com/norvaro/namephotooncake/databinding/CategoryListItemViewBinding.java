/*
 * Binds the category list item layout: a card with a heading, several image views, an arrow button
 * and a linear layout named hiddenView. inflate inflates detached, optionally adds the root to the
 * parent, and calls bind. bind looks up all nine children in a fixed order and throws on the first
 * one absent. The binding exists only if every child was found, so none of its fields is ever
 * null.
 */
package com.norvaro.namephotooncake.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaro.namephotooncake.R;

/** View binding for R.layout.category_list_item_view. */
@SuppressWarnings("all")
public final class CategoryListItemViewBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, which gives back the view bind was called with.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowButton;

  @NonNull
  public final CardView baseCardview;

  @NonNull
  public final ConstraintLayout fixedLayout;

  @NonNull
  public final ImageView frames;

  @NonNull
  public final ImageView gif;

  @NonNull
  public final TextView heading;

  @NonNull
  public final LinearLayout hiddenView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView quotes;

  private CategoryListItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowButton, @NonNull CardView baseCardview,
      @NonNull ConstraintLayout fixedLayout, @NonNull ImageView frames, @NonNull ImageView gif,
      @NonNull TextView heading, @NonNull LinearLayout hiddenView, @NonNull ImageView image,
      @NonNull ImageView quotes) {
    this.rootView = rootView;
    this.arrowButton = arrowButton;
    this.baseCardview = baseCardview;
    this.fixedLayout = fixedLayout;
    this.frames = frames;
    this.gif = gif;
    this.heading = heading;
    this.hiddenView = hiddenView;
    this.image = image;
    this.quotes = quotes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only to build layout params. The root is attached below
    // only when attachToParent is true, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.category_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryListItemViewBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run from arrow_button through quotes. id is updated before each search, so a
    // failure reports the earliest missing child.
    missingId: {
      id = R.id.arrow_button;
      ImageView arrowButton = ViewBindings.findChildViewById(rootView, id);
      if (arrowButton == null) {
        break missingId;
      }

      id = R.id.base_cardview;
      CardView baseCardview = ViewBindings.findChildViewById(rootView, id);
      if (baseCardview == null) {
        break missingId;
      }

      id = R.id.fixed_layout;
      ConstraintLayout fixedLayout = ViewBindings.findChildViewById(rootView, id);
      if (fixedLayout == null) {
        break missingId;
      }

      id = R.id.frames;
      ImageView frames = ViewBindings.findChildViewById(rootView, id);
      if (frames == null) {
        break missingId;
      }

      id = R.id.gif;
      ImageView gif = ViewBindings.findChildViewById(rootView, id);
      if (gif == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      // A LinearLayout, so the layout must give this id to a LinearLayout for the typed field to
      // match.
      id = R.id.hidden_view;
      LinearLayout hiddenView = ViewBindings.findChildViewById(rootView, id);
      if (hiddenView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.quotes;
      ImageView quotes = ViewBindings.findChildViewById(rootView, id);
      if (quotes == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new CategoryListItemViewBinding((ConstraintLayout) rootView, arrowButton, baseCardview,
          fixedLayout, frames, gif, heading, hiddenView, image, quotes);
    }
    // id holds the failing lookup. If every child through gif was found but heading was not, the
    // message names R.id.heading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
