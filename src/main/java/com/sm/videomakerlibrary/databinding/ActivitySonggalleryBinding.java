/*
 * Binds the activity_songgallery layout to typed fields, giving callers twenty-two child views
 * plus the root without repeated lookups. Either inflate overload builds the view tree and hands
 * it to bind. bind looks up every required ID in a fixed order and only then calls the private
 * constructor. A layout lacking any of those IDs makes bind throw instead of returning a partly
 * filled binding, so each public field of a returned binding holds a view. The root must be a
 * ConstraintLayout, and it is stored twice, as rootView and as mainLayout.
 */
package com.sm.videomakerlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sm.videomakerlibrary.R;
import com.sm.videomakerlibrary.theme.view.MarkerView;
import com.sm.videomakerlibrary.theme.view.WaveformView;

public final class ActivitySonggalleryBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; it is the same object that mainLayout holds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backimgMusic;

  @NonNull
  public final ImageView bkgnd;

  @NonNull
  public final Button btnLocalMusic;

  @NonNull
  public final Button btnOnlineMusic;

  @NonNull
  public final ImageView doneMusic;

  /**
   * Looked up before startmarker in bind, so if both markers are missing the error names
   * endmarker.
   */
  @NonNull
  public final MarkerView endmarker;

  @NonNull
  public final EditText endtext;

  @NonNull
  public final ImageView ffwd;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llMusicAds;

  @NonNull
  public final ProgressBar loaderLay;

  /**
   * Not found by ID: bind fills it by casting the root view itself, so it always equals getRoot()
   * and can never cause the missing-view error.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final LinearLayout musicToggleButtons;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ImageView rew;

  @NonNull
  public final RecyclerView rvMusicList;

  @NonNull
  public final MarkerView startmarker;

  @NonNull
  public final EditText starttext;

  @NonNull
  public final ConstraintLayout toolbarMusic;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvMusicTitle;

  @NonNull
  public final WaveformView waveform;

  @NonNull
  public final AbsoluteLayout waveformParent;

  /**
   * Private, so instances come only from bind, which passes a found view for every parameter; the
   * constructor stores them without further checks.
   */
  private ActivitySonggalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backimgMusic, @NonNull ImageView bkgnd, @NonNull Button btnLocalMusic,
      @NonNull Button btnOnlineMusic, @NonNull ImageView doneMusic,
      @NonNull MarkerView endmarker, @NonNull EditText endtext, @NonNull ImageView ffwd,
      @NonNull LinearLayout llButton, @NonNull LinearLayout llMusicAds,
      @NonNull ProgressBar loaderLay, @NonNull ConstraintLayout mainLayout,
      @NonNull LinearLayout musicToggleButtons, @NonNull ImageView play, @NonNull ImageView rew,
      @NonNull RecyclerView rvMusicList, @NonNull MarkerView startmarker, @NonNull EditText starttext,
      @NonNull ConstraintLayout toolbarMusic, @NonNull TextView toolbarTitle,
      @NonNull TextView tvMusicTitle, @NonNull WaveformView waveform,
      @NonNull AbsoluteLayout waveformParent) {
    this.rootView = rootView;
    this.backimgMusic = backimgMusic;
    this.bkgnd = bkgnd;
    this.btnLocalMusic = btnLocalMusic;
    this.btnOnlineMusic = btnOnlineMusic;
    this.doneMusic = doneMusic;
    this.endmarker = endmarker;
    this.endtext = endtext;
    this.ffwd = ffwd;
    this.llButton = llButton;
    this.llMusicAds = llMusicAds;
    this.loaderLay = loaderLay;
    this.mainLayout = mainLayout;
    this.musicToggleButtons = musicToggleButtons;
    this.play = play;
    this.rew = rew;
    this.rvMusicList = rvMusicList;
    this.startmarker = startmarker;
    this.starttext = starttext;
    this.toolbarMusic = toolbarMusic;
    this.toolbarTitle = toolbarTitle;
    this.tvMusicTitle = tvMusicTitle;
    this.waveform = waveform;
    this.waveformParent = waveformParent;
  }

  /**
   * Returns the root ConstraintLayout, the single view a caller installs, for example with
   * Activity.setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so the root gets no layout params
   * from a parent view.
   */
  @NonNull
  public static ActivitySonggalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it. The
   * root joins parent before bind checks its children.
   */
  @NonNull
  public static ActivitySonggalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here leaves attaching to the flag check below. A non-null parent still lets
    // the inflater build matching layout params for the root.
    View root = inflater.inflate(R.layout.activity_songgallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Maps an already inflated tree onto the fields, checking IDs in the order below and reporting
   * only the first one missing. For example, if only tv_music_title is absent, nineteen lookups
   * succeed, id is set to R.id.tv_music_title, and the error names that ID. A view that exists but
   * has a different class fails with ClassCastException at its assignment instead.
   */
  @NonNull
  public static ActivitySonggalleryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as its view is missing.
    int id;
    // id keeps the last ID tried, so after a break the code past this block knows which view was
    // missing.
    missingId: {
      id = R.id.backimgMusic;
      ImageView backimgMusic = ViewBindings.findChildViewById(rootView, id);
      if (backimgMusic == null) {
        break missingId;
      }

      id = R.id.bkgnd;
      ImageView bkgnd = ViewBindings.findChildViewById(rootView, id);
      if (bkgnd == null) {
        break missingId;
      }

      id = R.id.btnLocalMusic;
      Button btnLocalMusic = ViewBindings.findChildViewById(rootView, id);
      if (btnLocalMusic == null) {
        break missingId;
      }

      id = R.id.btnOnlineMusic;
      Button btnOnlineMusic = ViewBindings.findChildViewById(rootView, id);
      if (btnOnlineMusic == null) {
        break missingId;
      }

      id = R.id.doneMusic;
      ImageView doneMusic = ViewBindings.findChildViewById(rootView, id);
      if (doneMusic == null) {
        break missingId;
      }

      id = R.id.endmarker;
      MarkerView endmarker = ViewBindings.findChildViewById(rootView, id);
      if (endmarker == null) {
        break missingId;
      }

      id = R.id.endtext;
      EditText endtext = ViewBindings.findChildViewById(rootView, id);
      if (endtext == null) {
        break missingId;
      }

      id = R.id.ffwd;
      ImageView ffwd = ViewBindings.findChildViewById(rootView, id);
      if (ffwd == null) {
        break missingId;
      }

      id = R.id.llButton;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.ll_music_ads;
      LinearLayout llMusicAds = ViewBindings.findChildViewById(rootView, id);
      if (llMusicAds == null) {
        break missingId;
      }

      id = R.id.loaderLay;
      ProgressBar loaderLay = ViewBindings.findChildViewById(rootView, id);
      if (loaderLay == null) {
        break missingId;
      }

      // The cast sits between the lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here, after the first eleven lookups have passed.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.musicToggleButtons;
      LinearLayout musicToggleButtons = ViewBindings.findChildViewById(rootView, id);
      if (musicToggleButtons == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.rew;
      ImageView rew = ViewBindings.findChildViewById(rootView, id);
      if (rew == null) {
        break missingId;
      }

      id = R.id.rvMusicList;
      RecyclerView rvMusicList = ViewBindings.findChildViewById(rootView, id);
      if (rvMusicList == null) {
        break missingId;
      }

      id = R.id.startmarker;
      MarkerView startmarker = ViewBindings.findChildViewById(rootView, id);
      if (startmarker == null) {
        break missingId;
      }

      id = R.id.starttext;
      EditText starttext = ViewBindings.findChildViewById(rootView, id);
      if (starttext == null) {
        break missingId;
      }

      id = R.id.toolbar_music;
      ConstraintLayout toolbarMusic = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMusic == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_music_title;
      TextView tvMusicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicTitle == null) {
        break missingId;
      }

      id = R.id.waveform;
      WaveformView waveform = ViewBindings.findChildViewById(rootView, id);
      if (waveform == null) {
        break missingId;
      }

      id = R.id.waveformParent;
      AbsoluteLayout waveformParent = ViewBindings.findChildViewById(rootView, id);
      if (waveformParent == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups found a view; the root is cast again for the
      // private rootView field.
      return new ActivitySonggalleryBinding((ConstraintLayout) rootView, backimgMusic, bkgnd,
          btnLocalMusic, btnOnlineMusic, doneMusic, endmarker, endtext, ffwd, llButton, llMusicAds,
          loaderLay, mainLayout, musicToggleButtons, play, rew, rvMusicList, startmarker, starttext,
          toolbarMusic, toolbarTitle, tvMusicTitle, waveform, waveformParent);
    }
    // getResourceName turns the numeric ID into its package:id/name form, so the message shows a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path, so callers never receive partly filled fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
