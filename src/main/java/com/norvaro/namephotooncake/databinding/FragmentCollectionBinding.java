/*
 * Gives typed references to the views of the fragment_collection layout, rooted at a
 * ConstraintLayout. inflate turns the layout into a tree and passes the root to bind, which looks
 * up eight children by ID in a fixed order. Two of them, adContainer and toolbar, are wrapped at
 * once in their own binding objects through AdContainerBinding.bind and ToolbarBinding.bind. The
 * object is built only after all eight are found; the first missing one ends the method with an
 * exception naming its resource.
 */
package com.norvaro.namephotooncake.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.norvaro.namephotooncake.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included ad container rather than the container view itself.
   */
  @NonNull
  public final AdContainerBinding adContainer;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final MaterialCardView cp;

  @NonNull
  public final ImageButton delete;

  @NonNull
  public final MaterialTextView msg;

  @NonNull
  public final ImageButton share;

  /**
   * Nested binding for the included toolbar, built from the view found under R.id.toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Private: the only route to an instance is bind, after all lookups have succeeded.
   */
  private FragmentCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdContainerBinding adContainer, @NonNull LinearLayout btnLayout,
      @NonNull MaterialCardView cp, @NonNull ImageButton delete, @NonNull MaterialTextView msg,
      @NonNull ImageButton share, @NonNull ToolbarBinding toolbar, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnLayout = btnLayout;
    this.cp = cp;
    this.delete = delete;
    this.msg = msg;
    this.share = share;
    this.toolbar = toolbar;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters are not resolved against any container and
    // the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment false always returns the new root; attaching by hand keeps the
    // return value the same whichever way attachToParent is set.
    View root = inflater.inflate(R.layout.fragment_collection, parent, false);
    if (attachToParent) {
      // A true attachToParent dereferences parent, so it must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run adContainer, btnLayout, cp, delete, msg, share, toolbar, vp; if both delete and
    // vp are missing, the break happens at delete and only that ID is reported.
    missingId: {
      id = R.id.adContainer;
      View adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      // The nested binding is created before the remaining IDs are checked, so the adContainer
      // binding is already built when a later lookup fails.
      AdContainerBinding binding_adContainer = AdContainerBinding.bind(adContainer);

      id = R.id.btnLayout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.cp;
      MaterialCardView cp = ViewBindings.findChildViewById(rootView, id);
      if (cp == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageButton delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.msg;
      MaterialTextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.share;
      ImageButton share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Same pattern as adContainer: the raw view is found first, then wrapped before vp is looked
      // up.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a different root type throws
      // ClassCastException.
      return new FragmentCollectionBinding((ConstraintLayout) rootView, binding_adContainer,
          btnLayout, cp, delete, msg, share, binding_toolbar, vp);
    }
    // id still holds the ID whose lookup broke out of the block, and getResourceName turns it into
    // its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
