/*
 * Gives typed references to the views of the fragment_quotes_preview layout, rooted at a
 * ScrollView. inflate builds the view tree and passes its root to bind, which looks up seven
 * children by ID. Only the ad container is wrapped in a nested AdContainerBinding; the four text
 * controls, the ConstraintLayout panel and the ViewPager2 are stored directly. If any lookup
 * returns null, bind throws with that ID's resource name, so no partly filled binding is ever
 * returned.
 */
package com.norvaro.namephotooncake.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.norvaro.namephotooncake.R;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentQuotesPreviewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Nested binding for the included ad container, reached through AdContainerBinding rather than
   * as a plain view.
   */
  @NonNull
  public final AdContainerBinding adContainer;

  @NonNull
  public final MaterialTextView copy;

  @NonNull
  public final ConstraintLayout panel;

  @NonNull
  public final MaterialTextView save;

  @NonNull
  public final MaterialTextView shareImg;

  @NonNull
  public final MaterialTextView shareText;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Private: instances come only from bind once all seven lookups have succeeded.
   */
  private FragmentQuotesPreviewBinding(@NonNull ScrollView rootView,
      @NonNull AdContainerBinding adContainer, @NonNull MaterialTextView copy,
      @NonNull ConstraintLayout panel, @NonNull MaterialTextView save,
      @NonNull MaterialTextView shareImg, @NonNull MaterialTextView shareText,
      @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.copy = copy;
    this.panel = panel;
    this.save = save;
    this.shareImg = shareImg;
    this.shareText = shareText;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuotesPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, and its layout parameters are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuotesPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment false always returns the new root; when attachToParent is true it
    // is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_quotes_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuotesPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run adContainer, copy, panel, save, shareImg, shareText, vp; if shareImg and vp are
    // both missing, id is R.id.shareImg at the break and only that view is reported.
    missingId: {
      id = R.id.adContainer;
      View adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      // Wrapping happens right after the container is found, so this nested binding exists even if
      // a later lookup makes bind throw.
      AdContainerBinding binding_adContainer = AdContainerBinding.bind(adContainer);

      id = R.id.copy;
      MaterialTextView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.panel;
      ConstraintLayout panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = R.id.save;
      MaterialTextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.shareImg;
      MaterialTextView shareImg = ViewBindings.findChildViewById(rootView, id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.shareText;
      MaterialTextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The cast requires a ScrollView root; binding any other root type throws
      // ClassCastException.
      return new FragmentQuotesPreviewBinding((ScrollView) rootView, binding_adContainer, copy,
          panel, save, shareImg, shareText, vp);
    }
    // Reached only through a break, so id holds the ID that was not found; its full
    // package:type/entry name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
