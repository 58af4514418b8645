/*
 * Binds the item_template_category tree: a ConstraintLayout root with a RecyclerView and two
 * TextViews, a category name and a see-all label. bind finds the three children by id in the order
 * list, name, see-all and builds the object only when all are present. This class only holds
 * references: filling the list or the texts is left to whoever receives the binding.
 */
package com.sm.layerPhotoFrame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sm.layerPhotoFrame.R;

public final class ItemTemplateCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind sets no adapter or click handling on this list; the caller that receives the binding
   * attaches them.
   */
  @NonNull
  public final RecyclerView rvFrameTemplates;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvCategorySeeAll;

  private ItemTemplateCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvFrameTemplates, @NonNull TextView tvCategoryName,
      @NonNull TextView tvCategorySeeAll) {
    this.rootView = rootView;
    this.rvFrameTemplates = rvFrameTemplates;
    this.tvCategoryName = tvCategoryName;
    this.tvCategorySeeAll = tvCategorySeeAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; the root joins parent solely through the
    // addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_template_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateCategoryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its resource id kept in id.
    int id;
    missingId: {
      id = R.id.rvFrameTemplates;
      RecyclerView rvFrameTemplates = ViewBindings.findChildViewById(rootView, id);
      if (rvFrameTemplates == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tvCategorySeeAll;
      // Example: a layout with rvFrameTemplates and tvCategoryName but no tvCategorySeeAll breaks
      // here with id holding R.id.tvCategorySeeAll, and the message names that entry.
      TextView tvCategorySeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCategorySeeAll == null) {
        break missingId;
      }

      return new ItemTemplateCategoryBinding((ConstraintLayout) rootView, rvFrameTemplates,
          tvCategoryName, tvCategorySeeAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
