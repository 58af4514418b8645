/*
 * Keeps typed references to the views of the add_text layout: a FrameLayout root, two
 * MaterialButtons, a TextInputEditText, a TextInputLayout, three ImageViews and a TextView. Both
 * inflate overloads build the view tree and hand its root to bind, which resolves all eight
 * children by id in a fixed order. bind returns a holder only when every lookup succeeds; the
 * first absent id ends the search and is reported in a NullPointerException. Every field is final
 * and set once in the private constructor, so the holder stays tied to the tree it was bound to.
 */
package com.sm.videomakerlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sm.videomakerlibrary.R;

public final class AddTextBinding implements ViewBinding {
  /**
   * bind casts the view it receives to FrameLayout for this field, so the layout's top element has
   * to be a FrameLayout or bind fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final TextInputEditText etInput;

  @NonNull
  public final TextInputLayout etInput1;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivColor;

  @NonNull
  public final ImageView ivFont;

  @NonNull
  public final TextView tvHeader1;

  private AddTextBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btnAdd,
      @NonNull MaterialButton btnCancel, @NonNull TextInputEditText etInput,
      @NonNull TextInputLayout etInput1, @NonNull ImageView ivCancel, @NonNull ImageView ivColor,
      @NonNull ImageView ivFont, @NonNull TextView tvHeader1) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnCancel = btnCancel;
    this.etInput = etInput;
    this.etInput1 = etInput1;
    this.ivCancel = ivCancel;
    this.ivColor = ivColor;
    this.ivFont = ivFont;
    this.tvHeader1 = tvHeader1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout parameters shape the root, while attachToRoot stays false so
    // the inflater returns the layout's own root rather than parent; attaching happens by hand
    // next.
    View root = inflater.inflate(R.layout.add_text, parent, false);
    if (attachToParent) {
      // parent is marked nullable, yet reaching this line with null throws, so callers passing
      // true must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddTextBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Example: if btnAdd and btnCancel resolve but etInput does not, the break leaves id equal to
    // R.id.etInput, the message names etInput, and the five later ids are not checked.
    missingId: {
      id = R.id.btnAdd;
      MaterialButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.etInput;
      TextInputEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.etInput1;
      TextInputLayout etInput1 = ViewBindings.findChildViewById(rootView, id);
      if (etInput1 == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivColor;
      ImageView ivColor = ViewBindings.findChildViewById(rootView, id);
      if (ivColor == null) {
        break missingId;
      }

      id = R.id.ivFont;
      ImageView ivFont = ViewBindings.findChildViewById(rootView, id);
      if (ivFont == null) {
        break missingId;
      }

      id = R.id.tv_header1;
      TextView tvHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader1 == null) {
        break missingId;
      }

      return new AddTextBinding((FrameLayout) rootView, btnAdd, btnCancel, etInput, etInput1,
          ivCancel, ivColor, ivFont, tvHeader1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
