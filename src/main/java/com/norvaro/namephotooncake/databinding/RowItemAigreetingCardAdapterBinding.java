/*
 * Wraps the row_item_aigreeting_card_adapter layout: a ConstraintLayout root holding a
 * RoundedImageView and a plain ImageView. Rows come from inflate, which hands the detached or
 * attached root to bind. bind looks up card_imageview, then setremove_imageview, and throws
 * NullPointerException naming the first id not found.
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
import com.norvaro.namephotooncake.util.RoundedImageView;

public final class RowItemAigreetingCardAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's RoundedImageView, so the view with id card_imageview must be that class for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final RoundedImageView cardImageview;

  /**
   * Field names follow the layout ids with underscores dropped and the next letter capitalised;
   * for example, setremove_imageview becomes setremoveImageview.
   */
  @NonNull
  public final ImageView setremoveImageview;

  private RowItemAigreetingCardAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView cardImageview, @NonNull ImageView setremoveImageview) {
    this.rootView = rootView;
    this.cardImageview = cardImageview;
    this.setremoveImageview = setremoveImageview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemAigreetingCardAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemAigreetingCardAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.row_item_aigreeting_card_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemAigreetingCardAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookup order matters only for the error: with both views absent, the exception names
    // card_imageview.
    missingId: {
      id = R.id.card_imageview;
      RoundedImageView cardImageview = ViewBindings.findChildViewById(rootView, id);
      if (cardImageview == null) {
        break missingId;
      }

      id = R.id.setremove_imageview;
      ImageView setremoveImageview = ViewBindings.findChildViewById(rootView, id);
      if (setremoveImageview == null) {
        break missingId;
      }

      return new RowItemAigreetingCardAdapterBinding((ConstraintLayout) rootView, cardImageview,
          setremoveImageview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
