/*
 * Gives typed, ready-made references to the views of the fragment_card_preview layout, whose root
 * is a ScrollView. Both inflate overloads turn the layout into a view tree and pass its root to
 * bind. bind looks up six child views by ID and builds the object only when every one is found;
 * otherwise it throws, naming the first ID it could not find. All fields are final, so a binding
 * always points at the tree it was built from.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentCardPreviewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialCardView adContainer;

  @NonNull
  public final MaterialTextView download;

  @NonNull
  public final ConstraintLayout panel;

  @NonNull
  public final MaterialTextView share;

  @NonNull
  public final ViewPager2 vp;

  @NonNull
  public final MaterialTextView whatsapp;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private FragmentCardPreviewBinding(@NonNull ScrollView rootView,
      @NonNull MaterialCardView adContainer, @NonNull MaterialTextView download,
      @NonNull ConstraintLayout panel, @NonNull MaterialTextView share, @NonNull ViewPager2 vp,
      @NonNull MaterialTextView whatsapp) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.download = download;
    this.panel = panel;
    this.share = share;
    this.vp = vp;
    this.whatsapp = whatsapp;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout's own root layout parameters have no parent to be resolved
    // against, and the root is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout parameters are built for it, but attachment is always false
    // here so inflate returns the new root rather than the parent; attaching is then done by hand.
    View root = inflater.inflate(R.layout.fragment_card_preview, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent is dereferenced, so that case requires a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still holding the ID being searched, so the message
    // below names exactly that view; for example, if download is absent, id equals R.id.download
    // when the block exits.
    missingId: {
      id = R.id.adContainer;
      // The type parameter is inferred from the variable, so a view with this ID but an
      // incompatible class fails with a ClassCastException, not with the missing-view path.
      MaterialCardView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.download;
      MaterialTextView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.panel;
      ConstraintLayout panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = R.id.share;
      MaterialTextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      id = R.id.whatsapp;
      MaterialTextView whatsapp = ViewBindings.findChildViewById(rootView, id);
      if (whatsapp == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ScrollView; binding any other root type throws
      // ClassCastException.
      return new FragmentCardPreviewBinding((ScrollView) rootView, adContainer, download, panel,
          share, vp, whatsapp);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies the ID
    // unambiguously.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
