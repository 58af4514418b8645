/*
 * Wraps one inflated `video_preview` layout and exposes its views as typed final fields. You get
 * an instance from `inflate`, which inflates the layout, or from `bind`, which takes an already
 * inflated tree. Both routes end in `bind`, which looks up every required id under the root before
 * calling the private constructor. So a binding either has every view set or is never created. A
 * missing id throws at bind time, not on first use.
 */
package com.sm.videomakerlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import com.sm.videomakerlibrary.R;

/**
 * Holds only view references and no other state. Because all fields are final and set once, a
 * binding stays tied to the view tree it was built from. Inflating the layout again needs a new
 * binding.
 */
public final class VideoPreviewBinding implements ViewBinding {
  /**
   * Top-level view of the layout. It is typed as LinearLayout because `bind` casts the given root
   * to that type, and `getRoot` hands it out.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field below is non-null once construction succeeds, since `bind` refuses to
   * build the object if any lookup returns null. Callers can use them without null checks for the
   * life of the binding.
   */
  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final ImageView backimgPreview;

  @NonNull
  public final LinearLayout cvframeview;

  @NonNull
  public final LinearLayout cvthemview;

  @NonNull
  public final Slider discreteSlider;

  @NonNull
  public final LinearLayout durPopLay;

  @NonNull
  public final MaterialCardView exportBtn;

  @NonNull
  public final ImageView ibAddDuration;

  @NonNull
  public final ImageView ibAddMusic;

  @NonNull
  public final ImageView idanimation;

  @NonNull
  public final ImageView idviewFrame;

  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final ImageView ivPlayPause12;

  @NonNull
  public final LinearLayout laySeconds;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final CardView lleditArea;

  @NonNull
  public final ImageView previewImageView1;

  @NonNull
  public final RecyclerView rvFrame;

  @NonNull
  public final RecyclerView rvThemes;

  @NonNull
  public final SeekBar sbPlayTime;

  @NonNull
  public final FrameLayout scaleCard;

  @NonNull
  public final ConstraintLayout toolbarPreview;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView txtsec1;

  @NonNull
  public final TextView txtsec15;

  @NonNull
  public final TextView txtsec2;

  @NonNull
  public final TextView txtsec25;

  @NonNull
  public final TextView txtsec3;

  @NonNull
  public final TextView txtsec35;

  @NonNull
  public final TextView txtsec4;

  @NonNull
  public final TextView txtsec45;

  @NonNull
  public final TextView txtsec5;

  /**
   * Declared as plain View, so only View methods are available here. Callers need a cast to reach
   * anything more specific.
   */
  @NonNull
  public final View videoClicker;

  /**
   * Private, so `bind` is the only path in. That keeps the non-null guarantee, because `bind`
   * checks every argument before passing it here. Parameters are positional and many share a type,
   * so adding or reordering a view means keeping this list and the call in `bind` in the same
   * order.
   */
  private VideoPreviewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adContainer,
      @NonNull ImageView backimgPreview, @NonNull LinearLayout cvframeview,
      @NonNull LinearLayout cvthemview, @NonNull Slider discreteSlider,
      @NonNull LinearLayout durPopLay, @NonNull MaterialCardView exportBtn,
      @NonNull ImageView ibAddDuration, @NonNull ImageView ibAddMusic, @NonNull ImageView idanimation,
      @NonNull ImageView idviewFrame, @NonNull ImageView ivFrame, @NonNull ImageView ivPlayPause,
      @NonNull ImageView ivPlayPause12, @NonNull LinearLayout laySeconds, @NonNull LinearLayout llEdit,
      @NonNull CardView lleditArea, @NonNull ImageView previewImageView1,
      @NonNull RecyclerView rvFrame, @NonNull RecyclerView rvThemes, @NonNull SeekBar sbPlayTime,
      @NonNull FrameLayout scaleCard, @NonNull ConstraintLayout toolbarPreview,
      @NonNull TextView toolbarTitle, @NonNull TextView tvEndTime, @NonNull TextView tvTime,
      @NonNull TextView txtsec1, @NonNull TextView txtsec15, @NonNull TextView txtsec2,
      @NonNull TextView txtsec25, @NonNull TextView txtsec3, @NonNull TextView txtsec35,
      @NonNull TextView txtsec4, @NonNull TextView txtsec45, @NonNull TextView txtsec5,
      @NonNull View videoClicker) {
    // A plain field-by-field copy. Order does not matter because no assignment reads another
    // field.
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.backimgPreview = backimgPreview;
    this.cvframeview = cvframeview;
    this.cvthemview = cvthemview;
    this.discreteSlider = discreteSlider;
    this.durPopLay = durPopLay;
    this.exportBtn = exportBtn;
    this.ibAddDuration = ibAddDuration;
    this.ibAddMusic = ibAddMusic;
    this.idanimation = idanimation;
    this.idviewFrame = idviewFrame;
    this.ivFrame = ivFrame;
    this.ivPlayPause = ivPlayPause;
    this.ivPlayPause12 = ivPlayPause12;
    this.laySeconds = laySeconds;
    this.llEdit = llEdit;
    this.lleditArea = lleditArea;
    this.previewImageView1 = previewImageView1;
    this.rvFrame = rvFrame;
    this.rvThemes = rvThemes;
    this.sbPlayTime = sbPlayTime;
    this.scaleCard = scaleCard;
    this.toolbarPreview = toolbarPreview;
    this.toolbarTitle = toolbarTitle;
    this.tvEndTime = tvEndTime;
    this.tvTime = tvTime;
    this.txtsec1 = txtsec1;
    this.txtsec15 = txtsec15;
    this.txtsec2 = txtsec2;
    this.txtsec25 = txtsec25;
    this.txtsec3 = txtsec3;
    this.txtsec35 = txtsec35;
    this.txtsec4 = txtsec4;
    this.txtsec45 = txtsec45;
    this.txtsec5 = txtsec5;
    this.videoClicker = videoClicker;
  }

  /**
   * Satisfies the ViewBinding contract. The returned view is what callers pass to, for example, an
   * Activity's setContentView or return from a Fragment's onCreateView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for when no parent is known. With a null parent the root's layout_*
   * attributes get no parent LayoutParams to be resolved against.
   */
  @NonNull
  public static VideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because `addView` is called on it
   * directly. When false, parent is used only to build the root's LayoutParams and the root is
   * left detached for the caller to add.
   */
  @NonNull
  public static VideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. With true, LayoutInflater returns the parent
    // instead of the inflated root, and `bind` would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.video_preview, parent, false);
    // Adding manually after inflating keeps `root` pointing at the layout's own top view. It still
    // joins the parent when asked.
    if (attachToParent) {
      parent.addView(root);
    }
    // Passing the fresh root through `bind` means inflated layouts get the same missing-view check
    // as externally supplied ones.
    return bind(root);
  }

  /**
   * Binds an existing tree that must have been inflated from `video_preview` or a layout with the
   * same ids and view types. It returns a fully populated binding, or throws NullPointerException
   * naming the first id not found.
   */
  @NonNull
  public static VideoPreviewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // A labeled block is used instead of a loop because each lookup has its own static type. Any
    // `break missingId` skips the constructor call and falls through to the error path with `id`
    // still holding the failed id.
    missingId: {
      // `id` is set before every lookup on purpose. The shared error path reads it after the
      // break, so the exception names exactly the lookup that failed, for example `adContainer` if
      // it is the first absent view.
      id = R.id.adContainer;
      // The search runs among the descendants of rootView. The generic return type is assigned to
      // the declared local type, so an id that exists but belongs to a different view class fails
      // with ClassCastException here rather than with the missing-view message.
      LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.backimgPreview;
      ImageView backimgPreview = ViewBindings.findChildViewById(rootView, id);
      if (backimgPreview == null) {
        break missingId;
      }

      id = R.id.cvframeview;
      LinearLayout cvframeview = ViewBindings.findChildViewById(rootView, id);
      if (cvframeview == null) {
        break missingId;
      }

      id = R.id.cvthemview;
      LinearLayout cvthemview = ViewBindings.findChildViewById(rootView, id);
      if (cvthemview == null) {
        break missingId;
      }

      // Declared as the Material `Slider`, so the view behind `discreteSlider` in the layout must
      // be that class or a subclass for the assignment to succeed.
      id = R.id.discreteSlider;
      Slider discreteSlider = ViewBindings.findChildViewById(rootView, id);
      if (discreteSlider == null) {
        break missingId;
      }

      id = R.id.durPopLay;
      LinearLayout durPopLay = ViewBindings.findChildViewById(rootView, id);
      if (durPopLay == null) {
        break missingId;
      }

      // The resource id and the field name differ in form (`export_btn` versus `exportBtn`). When
      // editing the layout, rename the XML id, since the field name follows from it.
      id = R.id.export_btn;
      MaterialCardView exportBtn = ViewBindings.findChildViewById(rootView, id);
      if (exportBtn == null) {
        break missingId;
      }

      id = R.id.ibAddDuration;
      ImageView ibAddDuration = ViewBindings.findChildViewById(rootView, id);
      if (ibAddDuration == null) {
        break missingId;
      }

      id = R.id.ibAddMusic;
      ImageView ibAddMusic = ViewBindings.findChildViewById(rootView, id);
      if (ibAddMusic == null) {
        break missingId;
      }

      id = R.id.idanimation;
      ImageView idanimation = ViewBindings.findChildViewById(rootView, id);
      if (idanimation == null) {
        break missingId;
      }

      id = R.id.idviewFrame;
      ImageView idviewFrame = ViewBindings.findChildViewById(rootView, id);
      if (idviewFrame == null) {
        break missingId;
      }

      id = R.id.ivFrame;
      ImageView ivFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivFrame == null) {
        break missingId;
      }

      id = R.id.ivPlayPause;
      ImageView ivPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.ivPlayPause12;
      ImageView ivPlayPause12 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPause12 == null) {
        break missingId;
      }

      id = R.id.laySeconds;
      LinearLayout laySeconds = ViewBindings.findChildViewById(rootView, id);
      if (laySeconds == null) {
        break missingId;
      }

      id = R.id.llEdit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.lleditArea;
      CardView lleditArea = ViewBindings.findChildViewById(rootView, id);
      if (lleditArea == null) {
        break missingId;
      }

      id = R.id.previewImageView1;
      ImageView previewImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (previewImageView1 == null) {
        break missingId;
      }

      id = R.id.rvFrame;
      RecyclerView rvFrame = ViewBindings.findChildViewById(rootView, id);
      if (rvFrame == null) {
        break missingId;
      }

      id = R.id.rvThemes;
      RecyclerView rvThemes = ViewBindings.findChildViewById(rootView, id);
      if (rvThemes == null) {
        break missingId;
      }

      id = R.id.sbPlayTime;
      SeekBar sbPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (sbPlayTime == null) {
        break missingId;
      }

      id = R.id.scaleCard;
      FrameLayout scaleCard = ViewBindings.findChildViewById(rootView, id);
      if (scaleCard == null) {
        break missingId;
      }

      // Another snake_case id mapped to a camelCase field. The same applies to `toolbar_title` and
      // `video_clicker` below.
      id = R.id.toolbar_preview;
      ConstraintLayout toolbarPreview = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPreview == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.txtsec1;
      TextView txtsec1 = ViewBindings.findChildViewById(rootView, id);
      if (txtsec1 == null) {
        break missingId;
      }

      id = R.id.txtsec15;
      TextView txtsec15 = ViewBindings.findChildViewById(rootView, id);
      if (txtsec15 == null) {
        break missingId;
      }

      id = R.id.txtsec2;
      TextView txtsec2 = ViewBindings.findChildViewById(rootView, id);
      if (txtsec2 == null) {
        break missingId;
      }

      id = R.id.txtsec25;
      TextView txtsec25 = ViewBindings.findChildViewById(rootView, id);
      if (txtsec25 == null) {
        break missingId;
      }

      id = R.id.txtsec3;
      TextView txtsec3 = ViewBindings.findChildViewById(rootView, id);
      if (txtsec3 == null) {
        break missingId;
      }

      id = R.id.txtsec35;
      TextView txtsec35 = ViewBindings.findChildViewById(rootView, id);
      if (txtsec35 == null) {
        break missingId;
      }

      id = R.id.txtsec4;
      TextView txtsec4 = ViewBindings.findChildViewById(rootView, id);
      if (txtsec4 == null) {
        break missingId;
      }

      id = R.id.txtsec45;
      TextView txtsec45 = ViewBindings.findChildViewById(rootView, id);
      if (txtsec45 == null) {
        break missingId;
      }

      id = R.id.txtsec5;
      TextView txtsec5 = ViewBindings.findChildViewById(rootView, id);
      if (txtsec5 == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below proves all thirty-six child views were found.
      id = R.id.video_clicker;
      View videoClicker = ViewBindings.findChildViewById(rootView, id);
      if (videoClicker == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if the caller passes a root of
      // another type. It does not fall back to the missing-view message.
      return new VideoPreviewBinding((LinearLayout) rootView, adContainer, backimgPreview,
          cvframeview, cvthemview, discreteSlider, durPopLay, exportBtn, ibAddDuration, ibAddMusic,
          idanimation, idviewFrame, ivFrame, ivPlayPause, ivPlayPause12, laySeconds, llEdit,
          lleditArea, previewImageView1, rvFrame, rvThemes, sbPlayTime, scaleCard, toolbarPreview,
          toolbarTitle, tvEndTime, tvTime, txtsec1, txtsec15, txtsec2, txtsec25, txtsec3, txtsec35,
          txtsec4, txtsec45, txtsec5, videoClicker);
    }
    // Reached only through a break. It converts the numeric id into its full resource name
    // (package, type and entry) so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException with the resolved name, for example `…:id/scaleCard` when
    // that view is absent. Callers of either `inflate` method see the same exception, because both
    // delegate here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
