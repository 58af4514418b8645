/*
 * Binds the my_videos layout: a RelativeLayout root with a back image, a header, a no-data text, a
 * RecyclerView and a title text. inflate builds the layout and calls bind, which resolves all five
 * views by id in a fixed order. It returns a binding only when every view is present; otherwise it
 * throws a NullPointerException naming the first missing id. getRoot hands back the
 * RelativeLayout.
 */
package com.sm.videomakerlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.sm.videomakerlibrary.R;

public final class MyVideosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final MaterialTextView noDataFound;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitleVideoSaved;

  /**
   * Private, so every instance comes from bind with all five views already checked for null.
   */
  private MyVideosBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout header, @NonNull MaterialTextView noDataFound,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvTitleVideoSaved) {
    this.rootView = rootView;
    this.back = back;
    this.header = header;
    this.noDataFound = noDataFound;
    this.recyclerView = recyclerView;
    this.tvTitleVideoSaved = tvTitleVideoSaved;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false so that the parent shapes only the layout params. The
    // explicit addView then attaches the root, which requires a non-null parent.
    View root = inflater.inflate(R.layout.my_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyVideosBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // The lookup order is back, header, noDataFound, recyclerView, tv_title_video_saved. If
      // recyclerView and the title were both missing, the message would name only recyclerView,
      // because id still holds R.id.recyclerView at the break.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.noDataFound;
      // The view with this id must be a MaterialTextView. A plain TextView here fails at this
      // assignment rather than returning null.
      MaterialTextView noDataFound = ViewBindings.findChildViewById(rootView, id);
      if (noDataFound == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title_video_saved;
      TextView tvTitleVideoSaved = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVideoSaved == null) {
        break missingId;
      }

      // Every lookup has passed by this point. The cast requires the layout's root element to be a
      // RelativeLayout.
      return new MyVideosBinding((RelativeLayout) rootView, back, header, noDataFound, recyclerView,
          tvTitleVideoSaved);
    }
    // getResourceName turns the int id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
