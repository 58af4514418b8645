/*
 * Binds the piclist_row_album layout: a CardView root holding an album icon, a LinearLayout named
 * layoutRoot, an album-name text and a LinearLayout named selected. inflate builds the layout and
 * passes the root to bind. bind resolves the four children by id in a fixed order and returns the
 * binding, or throws a NullPointerException naming the first id it could not find.
 */
package com.sm.videomakerlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sm.videomakerlibrary.R;

public final class PiclistRowAlbumBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView iconAlbum;

  /**
   * The id layoutRoot names a child LinearLayout found below the root. getRoot returns the
   * CardView, not this view.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView nameAlbum;

  @NonNull
  public final LinearLayout selected;

  private PiclistRowAlbumBinding(@NonNull CardView rootView, @NonNull ImageView iconAlbum,
      @NonNull LinearLayout layoutRoot, @NonNull TextView nameAlbum,
      @NonNull LinearLayout selected) {
    this.rootView = rootView;
    this.iconAlbum = iconAlbum;
    this.layoutRoot = layoutRoot;
    this.nameAlbum = nameAlbum;
    this.selected = selected;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PiclistRowAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PiclistRowAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. With attachToParent true, the
    // addView below attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.piclist_row_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PiclistRowAlbumBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // The lookup order is icon_album, layoutRoot, name_album, selected. If name_album and
      // selected were both absent, only name_album would appear in the message.
      id = R.id.icon_album;
      ImageView iconAlbum = ViewBindings.findChildViewById(rootView, id);
      if (iconAlbum == null) {
        break missingId;
      }

      id = R.id.layoutRoot;
      LinearLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.name_album;
      TextView nameAlbum = ViewBindings.findChildViewById(rootView, id);
      if (nameAlbum == null) {
        break missingId;
      }

      id = R.id.selected;
      LinearLayout selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root must be a CardView, or this cast
      // throws ClassCastException.
      return new PiclistRowAlbumBinding((CardView) rootView, iconAlbum, layoutRoot, nameAlbum,
          selected);
    }
    // The failing id is turned into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
