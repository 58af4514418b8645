/*
 * Turns the action_layout resource into a typed holder. inflate builds the view tree and hands its
 * root to bind, which finds the download, share and whatsapp TextViews below that root and keeps
 * them in final fields. bind can also take a root inflated elsewhere, and it fails with a
 * NullPointerException naming the first id it cannot find, checked in the order download, share,
 * whatsapp.
 */
package com.norvaro.namephotooncake.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaro.namephotooncake.R;

public final class ActionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView download;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView whatsapp;

  /**
   * Private so that only bind creates instances, and only after all three lookups returned
   * non-null views.
   */
  private ActionLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView download,
      @NonNull TextView share, @NonNull TextView whatsapp) {
    this.rootView = rootView;
    this.download = download;
    this.share = share;
    this.whatsapp = whatsapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Giving parent to the inflater with attach set to false still lets it make layout params for
   * that parent; attachToParent true needs a non-null parent, because addView is then called on
   * it.
   */
  @NonNull
  public static ActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.action_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.download;
      TextView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.whatsapp;
      TextView whatsapp = ViewBindings.findChildViewById(rootView, id);
      if (whatsapp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout; it runs
      // only after every lookup has passed.
      return new ActionLayoutBinding((LinearLayout) rootView, download, share, whatsapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, e.g.
    // "com.norvaro.namephotooncake:id/share".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
