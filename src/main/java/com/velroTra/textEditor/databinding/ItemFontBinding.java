/*
 * Binds the item_font layout to typed fields: inflate loads it detached and passes the root to
 * bind, which finds the font text view by ID. The root is cast and exposed both through getRoot
 * and as constraintLayoutWrapperFontItem, so both name one object.
 */
package com.velroTra.textEditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velroTra.textEditor.R;

public final class ItemFontBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutWrapperFontItem;

  @NonNull
  public final TextView textViewFontItem;

  private ItemFontBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutWrapperFontItem,
      @NonNull TextView textViewFontItem) {
    this.rootView = rootView;
    this.constraintLayoutWrapperFontItem = constraintLayoutWrapperFontItem;
    this.textViewFontItem = textViewFontItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate keeps the returned view as the layout root rather than the
    // parent; with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.item_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFontBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing text view breaks out of this block with id left at text_view_font_item, and the
    // code after it turns that into an exception carrying the ID's resource name.
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException before any
      // lookup.
      ConstraintLayout constraintLayoutWrapperFontItem = (ConstraintLayout) rootView;

      id = R.id.text_view_font_item;
      TextView textViewFontItem = ViewBindings.findChildViewById(rootView, id);
      if (textViewFontItem == null) {
        break missingId;
      }

      return new ItemFontBinding((ConstraintLayout) rootView, constraintLayoutWrapperFontItem,
          textViewFontItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
