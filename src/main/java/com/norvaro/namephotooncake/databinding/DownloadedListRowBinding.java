/*
 * Gives typed access to downloaded_list_row: a card, an image and an included action layout, the
 * last wrapped in its own ActionLayoutBinding. bind looks up the three children in order and nests
 * the included layout's binding inside this one. inflate produces the tree and routes it through
 * bind.
 */
package com.norvaro.namephotooncake.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaro.namephotooncake.R;
import com.google.android.material.card.MaterialCardView;

public final class DownloadedListRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding object for the included layout rather than a plain view.
   */
  @NonNull
  public final ActionLayoutBinding actionLay;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView iv;

  private DownloadedListRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionLayoutBinding actionLay, @NonNull MaterialCardView card,
      @NonNull ImageView iv) {
    this.rootView = rootView;
    this.actionLay = actionLay;
    this.card = card;
    this.iv = iv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadedListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadedListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.downloaded_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadedListRowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.action_lay;
      // Looked up as a plain View because the included layout is wrapped just after; only its
      // presence is checked here.
      View actionLay = ViewBindings.findChildViewById(rootView, id);
      if (actionLay == null) {
        break missingId;
      }
      // Children of the included layout are resolved by ActionLayoutBinding.bind. Any exception
      // from that call propagates as-is, and this method's missing-id path covers only action_lay
      // itself.
      ActionLayoutBinding binding_actionLay = ActionLayoutBinding.bind(actionLay);

      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout, else ClassCastException.
      return new DownloadedListRowBinding((ConstraintLayout) rootView, binding_actionLay, card, iv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
