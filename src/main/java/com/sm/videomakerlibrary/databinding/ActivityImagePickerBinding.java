/*
 * Builds a typed holder for the views of the activity_image_picker layout, either by inflating
 * that layout or by wrapping a tree that is already inflated. Both inflate overloads end in bind.
 * bind fetches seventeen child views by id in a fixed order and, at the first one it cannot find,
 * throws a NullPointerException naming that id's resource. A successful bind yields an object
 * whose fields are all final and non-null, so callers need no checks. The root must be a
 * RelativeLayout, or the cast in bind fails with a ClassCastException.
 */
package com.sm.videomakerlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.sm.videomakerlibrary.R;

public final class ActivityImagePickerBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed only through getRoot, which returns this same
   * final reference on every call.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below holds the child view with the matching id and is set once, in the
   * constructor, from bind's lookups.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView btnDone;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final GridView gridViewAlbum;

  @NonNull
  public final GridView gridViewListAlbum;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutListItemSelect;

  @NonNull
  public final LinearLayout llHor;

  @NonNull
  public final MaterialCardView nextLay;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final RelativeLayout seekbarContainer;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvGallery;

  @NonNull
  public final TextView txtTotalImage;

  /**
   * Private, so every instance goes through bind, which has already confirmed that each argument
   * was found before this runs.
   */
  private ActivityImagePickerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView btnDone, @NonNull LinearLayout footer, @NonNull GridView gridViewAlbum,
      @NonNull GridView gridViewListAlbum, @NonNull RelativeLayout header,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutListItemSelect, @NonNull LinearLayout llHor,
      @NonNull MaterialCardView nextLay, @NonNull ProgressBar progress, @NonNull SeekBar seekbar,
      @NonNull RelativeLayout seekbarContainer, @NonNull TextView tv,
      @NonNull TextView tvGallery, @NonNull TextView txtTotalImage) {
    this.rootView = rootView;
    this.back = back;
    this.btnDone = btnDone;
    this.footer = footer;
    this.gridViewAlbum = gridViewAlbum;
    this.gridViewListAlbum = gridViewListAlbum;
    this.header = header;
    this.horizontalScrollView = horizontalScrollView;
    this.layoutBottom = layoutBottom;
    this.layoutListItemSelect = layoutListItemSelect;
    this.llHor = llHor;
    this.nextLay = nextLay;
    this.progress = progress;
    this.seekbar = seekbar;
    this.seekbarContainer = seekbarContainer;
    this.tv = tv;
    this.tvGallery = tvGallery;
    this.txtTotalImage = txtTotalImage;
  }

  /**
   * Returns the root as its concrete RelativeLayout type, which narrows the plain View type that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_ attributes have no container to apply to, and the view
   * is left unattached for the caller to place.
   */
  @NonNull
  public static ActivityImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root and not the parent;
    // a given parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_image_picker, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree contains these ids, including a root inflated elsewhere. Each
   * lookup first stores its id in id, so the failure path below knows which view was absent.
   */
  @NonNull
  public static ActivityImagePickerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code; only the final
    // return leaves it normally. For example, if footer is absent, the back and btnDone lookups
    // succeed, id holds R.id.footer, and the remaining fourteen lookups are skipped.
    missingId: {
      id = R.id.back;
      // The order of the lookups decides which id is reported when several views are missing: only
      // the earliest one in this sequence reaches the message.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnDone;
      ImageView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.gridViewAlbum;
      GridView gridViewAlbum = ViewBindings.findChildViewById(rootView, id);
      if (gridViewAlbum == null) {
        break missingId;
      }

      id = R.id.gridViewListAlbum;
      GridView gridViewListAlbum = ViewBindings.findChildViewById(rootView, id);
      if (gridViewListAlbum == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutListItemSelect;
      LinearLayout layoutListItemSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutListItemSelect == null) {
        break missingId;
      }

      id = R.id.ll_hor;
      LinearLayout llHor = ViewBindings.findChildViewById(rootView, id);
      if (llHor == null) {
        break missingId;
      }

      id = R.id.next_lay;
      MaterialCardView nextLay = ViewBindings.findChildViewById(rootView, id);
      if (nextLay == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.seekbar_container;
      RelativeLayout seekbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (seekbarContainer == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_gallery;
      TextView tvGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvGallery == null) {
        break missingId;
      }

      id = R.id.txtTotalImage;
      TextView txtTotalImage = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalImage == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so no id check applies to it; a root of another
      // type fails here with a ClassCastException instead of the missing-view message.
      return new ActivityImagePickerBinding((RelativeLayout) rootView, back, btnDone, footer,
          gridViewAlbum, gridViewListAlbum, header, horizontalScrollView, layoutBottom,
          layoutListItemSelect, llHor, nextLay, progress, seekbar, seekbarContainer, tv, tvGallery,
          txtTotalImage);
    }
    // Turns the numeric id into its full resource name, so the message identifies the view by name
    // instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the fixed prefix followed by the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
