/*
 * Gives typed access to the colorlayout layout. inflate builds its view tree and hands it to bind,
 * which looks up the image child and the card child by id. bind returns a holder with both views,
 * or throws naming the first id that is missing.
 */
package com.norvaro.namephotooncake.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaro.namephotooncake.R;

public final class ColorlayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView colorimgview;

  @NonNull
  public final CardView rowcardview;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private ColorlayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView colorimgview,
      @NonNull CardView rowcardview) {
    this.rootView = rootView;
    this.colorimgview = colorimgview;
    this.rowcardview = rowcardview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is left false so the inflater returns
    // the layout's own root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.colorlayout, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorlayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.colorimgview;
      ImageView colorimgview = ViewBindings.findChildViewById(rootView, id);
      if (colorimgview == null) {
        break missingId;
      }

      id = R.id.rowcardview;
      CardView rowcardview = ViewBindings.findChildViewById(rootView, id);
      if (rowcardview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the bound tree is not a
      // ConstraintLayout.
      return new ColorlayoutBinding((ConstraintLayout) rootView, colorimgview, rowcardview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
