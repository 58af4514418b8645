/*
 * Binds the confirm_music_dialog layout: a RelativeLayout root containing four MaterialCardViews
 * (cv, cv1, nobutton, yesbutton) and a LinearLayout named query. inflate creates the views and
 * calls bind; bind fetches the five children by id in declaration order and either returns a
 * holder with every field filled or throws a NullPointerException that names the first id it could
 * not find. The holder only references views; it sets no listeners or content itself.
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

public final class ConfirmMusicDialogBinding implements ViewBinding {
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

  private ConfirmMusicDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView cv, @NonNull MaterialCardView cv1,
      @NonNull MaterialCardView nobutton, @NonNull LinearLayout query,
      @NonNull MaterialCardView yesbutton) {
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
  public static ConfirmMusicDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmMusicDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself; when
    // attachToParent is true the root is added to parent on the next lines and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.confirm_music_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmMusicDialogBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // The lookups run from cv to yesbutton; a view missing from the layout stops the sequence
    // there, e.g. no nobutton means query and yesbutton are never searched.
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

      // Casting to RelativeLayout requires bind to be given the layout's root, not one of its
      // children.
      return new ConfirmMusicDialogBinding((RelativeLayout) rootView, cv, cv1, nobutton, query,
          yesbutton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
