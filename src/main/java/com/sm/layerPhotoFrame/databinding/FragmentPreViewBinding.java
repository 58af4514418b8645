/*
 * Binds fifteen child views of the fragment_pre_view layout to public final fields: three
 * ImageViews, six TextViews, a RecyclerView, a CardView, a LinearLayout and three nested
 * ConstraintLayouts. Both inflate overloads inflate the layout unattached, optionally add it to a
 * parent, and hand the root to bind. bind resolves each id in a fixed order, stops at the first
 * that is absent and throws with that id's resource name. Only when all fifteen are present does
 * it call the private constructor, so a successful binding has no null fields, and its root is the
 * layout's top-level ConstraintLayout.
 */
package com.sm.layerPhotoFrame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sm.layerPhotoFrame.R;

public final class FragmentPreViewBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the view passed into bind, not one of the
   * looked-up children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImageIv;

  @NonNull
  public final LinearLayout bottomAddid;

  /**
   * Declared as the androidx CardView, so the view with this id must be that class or extend it.
   */
  @NonNull
  public final CardView cardviewMainContaner;

  @NonNull
  public final ConstraintLayout constrainlayoutBtnlayout;

  @NonNull
  public final ConstraintLayout contraintlayout;

  @NonNull
  public final ConstraintLayout contraintlayoutRv;

  @NonNull
  public final ImageView fbImageIv;

  @NonNull
  public final ImageView photoImageIv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView textviewAdjust;

  @NonNull
  public final TextView textviewFrame;

  @NonNull
  public final TextView textviewImageReplacae;

  @NonNull
  public final TextView textviewSave;

  @NonNull
  public final TextView textviewShare;

  @NonNull
  public final TextView textviewlayerFilter;

  /**
   * Sixteen parameters, the root plus the fifteen children in field order; private, so bind, after
   * its checks, is the only caller.
   */
  private FragmentPreViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgImageIv,
      @NonNull LinearLayout bottomAddid, @NonNull CardView cardviewMainContaner,
      @NonNull ConstraintLayout constrainlayoutBtnlayout,
      @NonNull ConstraintLayout contraintlayout, @NonNull ConstraintLayout contraintlayoutRv,
      @NonNull ImageView fbImageIv, @NonNull ImageView photoImageIv, @NonNull RecyclerView rv,
      @NonNull TextView textviewAdjust, @NonNull TextView textviewFrame,
      @NonNull TextView textviewImageReplacae, @NonNull TextView textviewSave,
      @NonNull TextView textviewShare, @NonNull TextView textviewlayerFilter) {
    this.rootView = rootView;
    this.bgImageIv = bgImageIv;
    this.bottomAddid = bottomAddid;
    this.cardviewMainContaner = cardviewMainContaner;
    this.constrainlayoutBtnlayout = constrainlayoutBtnlayout;
    this.contraintlayout = contraintlayout;
    this.contraintlayoutRv = contraintlayoutRv;
    this.fbImageIv = fbImageIv;
    this.photoImageIv = photoImageIv;
    this.rv = rv;
    this.textviewAdjust = textviewAdjust;
    this.textviewFrame = textviewFrame;
    this.textviewImageReplacae = textviewImageReplacae;
    this.textviewSave = textviewSave;
    this.textviewShare = textviewShare;
    this.textviewlayerFilter = textviewlayerFilter;
  }

  /**
   * Narrows the return type to ConstraintLayout, which the ViewBinding contract permits since it
   * only asks for a View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no parent layout params and is left for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so inflate returns the fragment_pre_view
    // root rather than parent.
    View root = inflater.inflate(R.layout.fragment_pre_view, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent; with null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The fifteen lookups run in the order written below, so with bgImage_iv and textview_save both
   * missing, the exception names bgImage_iv.
   */
  @NonNull
  public static FragmentPreViewBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Every lookup writes id before it searches, so on any break, id holds the id that failed.
    missingId: {
      id = R.id.bgImage_iv;
      // findChildViewById searches the views under rootView; a match of the wrong class throws
      // ClassCastException at this assignment rather than returning null.
      ImageView bgImageIv = ViewBindings.findChildViewById(rootView, id);
      if (bgImageIv == null) {
        break missingId;
      }

      id = R.id.bottom_addid;
      LinearLayout bottomAddid = ViewBindings.findChildViewById(rootView, id);
      if (bottomAddid == null) {
        break missingId;
      }

      id = R.id.cardview_mainContaner;
      CardView cardviewMainContaner = ViewBindings.findChildViewById(rootView, id);
      if (cardviewMainContaner == null) {
        break missingId;
      }

      id = R.id.constrainlayout_btnlayout;
      ConstraintLayout constrainlayoutBtnlayout = ViewBindings.findChildViewById(rootView, id);
      if (constrainlayoutBtnlayout == null) {
        break missingId;
      }

      id = R.id.contraintlayout;
      ConstraintLayout contraintlayout = ViewBindings.findChildViewById(rootView, id);
      if (contraintlayout == null) {
        break missingId;
      }

      id = R.id.contraintlayout_rv;
      ConstraintLayout contraintlayoutRv = ViewBindings.findChildViewById(rootView, id);
      if (contraintlayoutRv == null) {
        break missingId;
      }

      id = R.id.fbImage_iv;
      ImageView fbImageIv = ViewBindings.findChildViewById(rootView, id);
      if (fbImageIv == null) {
        break missingId;
      }

      id = R.id.photoImage_iv;
      ImageView photoImageIv = ViewBindings.findChildViewById(rootView, id);
      if (photoImageIv == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.textview_Adjust;
      TextView textviewAdjust = ViewBindings.findChildViewById(rootView, id);
      if (textviewAdjust == null) {
        break missingId;
      }

      id = R.id.textview_Frame;
      TextView textviewFrame = ViewBindings.findChildViewById(rootView, id);
      if (textviewFrame == null) {
        break missingId;
      }

      id = R.id.textview_imageReplacae;
      TextView textviewImageReplacae = ViewBindings.findChildViewById(rootView, id);
      if (textviewImageReplacae == null) {
        break missingId;
      }

      id = R.id.textview_save;
      TextView textviewSave = ViewBindings.findChildViewById(rootView, id);
      if (textviewSave == null) {
        break missingId;
      }

      id = R.id.textview_Share;
      TextView textviewShare = ViewBindings.findChildViewById(rootView, id);
      if (textviewShare == null) {
        break missingId;
      }

      id = R.id.textviewlayer_filter;
      TextView textviewlayerFilter = ViewBindings.findChildViewById(rootView, id);
      if (textviewlayerFilter == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's outermost element is a ConstraintLayout.
      return new FragmentPreViewBinding((ConstraintLayout) rootView, bgImageIv, bottomAddid,
          cardviewMainContaner, constrainlayoutBtnlayout, contraintlayout, contraintlayoutRv,
          fbImageIv, photoImageIv, rv, textviewAdjust, textviewFrame, textviewImageReplacae,
          textviewSave, textviewShare, textviewlayerFilter);
    }
    // Reached only through a break; getResourceName gives the package-qualified name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks any of the fifteen views fail at bind time instead
    // of on first field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
