/*
 * Binds the remove-confirmation dialog layout, a LinearLayout holding three text views, to typed
 * fields. inflate inflates detached, optionally adds the root to the parent, and calls bind. bind
 * looks up cancel, delete and query in that order and throws on the first that is absent.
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

/** View binding for R.layout.ask_remove_dialog. */
@SuppressWarnings("all")
public final class AskRemoveDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView query;

  /**
   * Private so that instances come only from bind, which guarantees each argument is non-null.
   */
  private AskRemoveDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView delete, @NonNull TextView query) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.delete = delete;
    this.query = query;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AskRemoveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskRemoveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; it is added below only on request. A true flag with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.ask_remove_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskRemoveDialogBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. If cancel and delete are found but query is missing, the
    // exception names R.id.query.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.query;
      TextView query = ViewBindings.findChildViewById(rootView, id);
      if (query == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new AskRemoveDialogBinding((LinearLayout) rootView, cancel, delete, query);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
