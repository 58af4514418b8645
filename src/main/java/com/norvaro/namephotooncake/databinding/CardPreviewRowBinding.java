/*
 * Binds a card preview row layout: an image, a panel, and save and share buttons. inflate inflates
 * the row detached, optionally adds it to the parent, and passes the root to bind. bind looks up
 * the four children in a fixed order and throws on the first one missing. It builds the binding
 * only when all four are found and the root is a ConstraintLayout.
 */
package com.norvaro.namephotooncake.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaro.namephotooncake.R;
import com.google.android.material.button.MaterialButton;

/** View binding for R.layout.card_preview_row. */
@SuppressWarnings("all")
public final class CardPreviewRowBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, which yields the view bind was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout panel;

  @NonNull
  public final MaterialButton save;

  @NonNull
  public final MaterialButton share;

  private CardPreviewRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull LinearLayout panel, @NonNull MaterialButton save, @NonNull MaterialButton share) {
    this.rootView = rootView;
    this.iv = iv;
    this.panel = panel;
    this.save = save;
    this.share = share;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardPreviewRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPreviewRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached below only when attachToParent is true. The parent still supplies
    // layout params, and a null parent with a true flag throws at addView.
    View root = inflater.inflate(R.layout.card_preview_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPreviewRowBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching. A break therefore leaves id naming the missing view:
    // with iv and panel present and save absent, the message names R.id.save.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.panel;
      LinearLayout panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = R.id.save;
      MaterialButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.share;
      MaterialButton share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // All four children are non-null here. The cast throws ClassCastException if the root is
      // another layout type.
      return new CardPreviewRowBinding((ConstraintLayout) rootView, iv, panel, save, share);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
