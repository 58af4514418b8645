/*
 * Binds the delete_dialog_layout layout with the same ids and view types as
 * ConfirmMusicDialogBinding: a RelativeLayout root, MaterialCardViews cv, cv1, nobutton and
 * yesbutton, and a LinearLayout query. inflate turns the layout into views and passes the root to
 * bind, which resolves the five ids in order. Success yields a holder whose final fields reference
 * those views; the first missing id aborts binding with a NullPointerException carrying that id's
 * resource name.
 */
package com.sm.videomakerlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.sm.videomakerlibrary.R;

public final class DeleteDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cv;

  @NonNull
  public final MaterialCardView cv1;

  @NonNull
  public final MaterialCardView nobutton;

  @NonNull
  public final LinearLayout query;

  @NonNull
  public final MaterialCardView yesbutton;

  private DeleteDialogLayoutBinding(@NonNull RelativeLayout rootView, @NonNull MaterialCardView cv,
      @NonNull MaterialCardView cv1, @NonNull MaterialCardView nobutton,
      @NonNull LinearLayout query, @NonNull MaterialCardView yesbutton) {
    this.rootView = rootView;
    this.cv = cv;
    this.cv1 = cv1;
    this.nobutton = nobutton;
    this.query = query;
    this.yesbutton = yesbutton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and its layout attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delete_dialog_layout, parent, false);
    // Attachment is manual so the returned root is the layout's top view; with attachToParent true
    // a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteDialogLayoutBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Each found view is held in a local until the constructor call; a null result jumps past the
    // constructor to the throw with id still naming that lookup.
    missingId: {
      id = R.id.cv;
      MaterialCardView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.cv1;
      MaterialCardView cv1 = ViewBindings.findChildViewById(rootView, id);
      if (cv1 == null) {
        break missingId;
      }

      id = R.id.nobutton;
      MaterialCardView nobutton = ViewBindings.findChildViewById(rootView, id);
      if (nobutton == null) {
        break missingId;
      }

      id = R.id.query;
      LinearLayout query = ViewBindings.findChildViewById(rootView, id);
      if (query == null) {
        break missingId;
      }

      id = R.id.yesbutton;
      MaterialCardView yesbutton = ViewBindings.findChildViewById(rootView, id);
      if (yesbutton == null) {
        break missingId;
      }

      return new DeleteDialogLayoutBinding((RelativeLayout) rootView, cv, cv1, nobutton, query,
          yesbutton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
