/*
 * Binds the myvideolay layout: a CardView root holding delete, play and share images, two
 * RelativeLayouts (lay and videoLay) and a thumbnail image. inflate builds the layout and hands
 * the root to bind. bind finds all six children by id, stops at the first one missing, and reports
 * it in a NullPointerException. A successful bind returns a binding whose fields are all non-null.
 */
package com.sm.videomakerlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sm.videomakerlibrary.R;

public final class MyvideolayBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ImageView share;

  @NonNull
  public final RelativeLayout videoLay;

  @NonNull
  public final ImageView videoThumbIV;

  /**
   * Private, so the only path to an instance runs through bind's null checks.
   */
  private MyvideolayBinding(@NonNull CardView rootView, @NonNull ImageView delete,
      @NonNull RelativeLayout lay, @NonNull ImageView play, @NonNull ImageView share,
      @NonNull RelativeLayout videoLay, @NonNull ImageView videoThumbIV) {
    this.rootView = rootView;
    this.delete = delete;
    this.lay = lay;
    this.play = play;
    this.share = share;
    this.videoLay = videoLay;
    this.videoThumbIV = videoThumbIV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyvideolayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyvideolayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done by the addView below when
    // attachToParent is true, and a null parent there throws.
    View root = inflater.inflate(R.layout.myvideolay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyvideolayBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // The lookup order is delete, lay, play, share, videoLay, videoThumbIV. For example, with
      // share missing, id holds R.id.share at the break, and videoLay and videoThumbIV are never
      // searched.
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.lay;
      RelativeLayout lay = ViewBindings.findChildViewById(rootView, id);
      if (lay == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.videoLay;
      RelativeLayout videoLay = ViewBindings.findChildViewById(rootView, id);
      if (videoLay == null) {
        break missingId;
      }

      id = R.id.videoThumbIV;
      ImageView videoThumbIV = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbIV == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast throws ClassCastException if the root
      // is not a CardView.
      return new MyvideolayBinding((CardView) rootView, delete, lay, play, share, videoLay,
          videoThumbIV);
    }
    // The id left in id is turned into its resource name, so the message identifies which child
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
