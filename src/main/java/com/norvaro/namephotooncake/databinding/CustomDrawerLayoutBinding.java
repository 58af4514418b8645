/*
 * Gives typed access to custom_drawer_layout: a ConstraintLayout root holding five
 * MaterialTextViews, an ImageView and two TextViews, all required. inflate builds the tree and
 * passes it to bind. bind fetches each child by id in a fixed order and builds the holder only
 * when all eight are found. getRoot returns the same ConstraintLayout that was given to bind.
 */
package com.norvaro.namephotooncake.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaro.namephotooncake.R;
import com.google.android.material.textview.MaterialTextView;

public final class CustomDrawerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names mirror the view ids, so this one keeps the capital M of the id More.
   */
  @NonNull
  public final MaterialTextView More;

  @NonNull
  public final MaterialTextView download;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final MaterialTextView privacy;

  @NonNull
  public final MaterialTextView rate;

  @NonNull
  public final MaterialTextView share;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView vr;

  /**
   * Private. Every field is set once here and never reassigned, so a binding always refers to the
   * views found at bind time.
   */
  private CustomDrawerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView More, @NonNull MaterialTextView download, @NonNull ImageView iv,
      @NonNull MaterialTextView privacy, @NonNull MaterialTextView rate,
      @NonNull MaterialTextView share, @NonNull TextView tv, @NonNull TextView vr) {
    this.rootView = rootView;
    this.More = More;
    this.download = download;
    this.iv = iv;
    this.privacy = privacy;
    this.rate = rate;
    this.share = share;
    this.tv = tv;
    this.vr = vr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false in the inflater so the returned view is the layout root, not parent.
    // Adding to parent is done separately below, only when asked.
    View root = inflater.inflate(R.layout.custom_drawer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDrawerLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Breaking out of this labeled block skips the constructor and jumps to the throw below, with
    // id still set to the lookup that failed.
    missingId: {
      id = R.id.More;
      // findChildViewById is generic, so a view of another class under this id would fail with
      // ClassCastException at this assignment rather than returning null.
      MaterialTextView More = ViewBindings.findChildViewById(rootView, id);
      if (More == null) {
        break missingId;
      }

      id = R.id.download;
      MaterialTextView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.privacy;
      MaterialTextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.rate;
      MaterialTextView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.share;
      MaterialTextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.vr;
      TextView vr = ViewBindings.findChildViewById(rootView, id);
      if (vr == null) {
        break missingId;
      }

      return new CustomDrawerLayoutBinding((ConstraintLayout) rootView, More, download, iv,
          privacy, rate, share, tv, vr);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, a
    // missing share view gives a message ending in id/share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
