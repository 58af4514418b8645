/*
 * Keeps typed references to the views of the add-text dialog layout, so callers need not look each
 * one up. Both inflate overloads inflate the layout and pass the root to bind; callers that
 * already hold an inflated view can call bind directly. bind finds six required children by id and
 * builds the binding. If any child is absent, it throws instead of returning a partly filled
 * binding. All fields are final and set once in the private constructor.
 */
package com.norvaro.namephotooncake.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaro.namephotooncake.R;

/** View binding for R.layout.addtext_dialog_lay. */
@SuppressWarnings("all")
public final class AddtextDialogLayBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns the same view object that bind
   * received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addokbtn;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final CardView cardvid;

  @NonNull
  public final ConstraintLayout edittextout;

  @NonNull
  public final LinearLayout nativeAdContainer;

  @NonNull
  public final EditText textid;

  private AddtextDialogLayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addokbtn,
      @NonNull TextView cancelBtn, @NonNull CardView cardvid,
      @NonNull ConstraintLayout edittextout, @NonNull LinearLayout nativeAdContainer,
      @NonNull EditText textid) {
    this.rootView = rootView;
    this.addokbtn = addokbtn;
    this.cancelBtn = cancelBtn;
    this.cardvid = cardvid;
    this.edittextout = edittextout;
    this.nativeAdContainer = nativeAdContainer;
    this.textid = textid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddtextDialogLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddtextDialogLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done by hand below, so the root is added at most once. A true attachToParent with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.addtext_dialog_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddtextDialogLayBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the most recent lookup, so a break names the first missing child.
    // If addokbtn is found but cancel_btn is absent, the message ends with the resource name of
    // cancel_btn.
    missingId: {
      id = R.id.addokbtn;
      TextView addokbtn = ViewBindings.findChildViewById(rootView, id);
      if (addokbtn == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.cardvid;
      CardView cardvid = ViewBindings.findChildViewById(rootView, id);
      if (cardvid == null) {
        break missingId;
      }

      id = R.id.edittextout;
      ConstraintLayout edittextout = ViewBindings.findChildViewById(rootView, id);
      if (edittextout == null) {
        break missingId;
      }

      id = R.id.nativeAdContainer;
      LinearLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.textid;
      EditText textid = ViewBindings.findChildViewById(rootView, id);
      if (textid == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new AddtextDialogLayBinding((ConstraintLayout) rootView, addokbtn, cancelBtn, cardvid,
          edittextout, nativeAdContainer, textid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
