/*
 * Wraps the views of the dilaog_adjectfragment layout in typed fields so callers do not repeat id
 * lookups. Both inflate overloads build the view tree and then pass its root to bind, and callers
 * holding an existing tree can call bind directly. bind looks up nine required child ids and
 * builds the object only when every one is found. The root must be a ConstraintLayout, and the ids
 * must resolve to a PolishView and a DegreeSeekBar where those types are declared, or bind fails
 * before any field is set. Once built, every field is final and non-null, so code holding a
 * binding needs no null checks.
 */
package com.sm.layerPhotoFrame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sm.layerPhotoFrame.R;
import com.sm.layerPhotoFrame.ui.photoPreview.adjectDialogFragment.adjectUtil.seekbar.DegreeSeekBar;
import com.velroTra.textEditor.util.PolishView;

public final class DilaogAdjectfragmentBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which is the one view the ViewBinding contract
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contraintlayoutRvlayout;

  @NonNull
  public final ConstraintLayout contraintlayoutToolbar;

  @NonNull
  public final ImageView imageviewBack;

  @NonNull
  public final ImageView imageviewDone;

  @NonNull
  public final ImageView imageviewICompareFilter;

  /**
   * Declared as the custom PolishView, so the view under photo_editor_view must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PolishView photoEditorView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final DegreeSeekBar seekbarAdjust;

  @NonNull
  public final TextView textviewTitle;

  /**
   * Private, so bind is the only caller, and every argument has passed its null check before it
   * gets here.
   */
  private DilaogAdjectfragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contraintlayoutRvlayout,
      @NonNull ConstraintLayout contraintlayoutToolbar, @NonNull ImageView imageviewBack,
      @NonNull ImageView imageviewDone, @NonNull ImageView imageviewICompareFilter,
      @NonNull PolishView photoEditorView, @NonNull RecyclerView rv,
      @NonNull DegreeSeekBar seekbarAdjust, @NonNull TextView textviewTitle) {
    this.rootView = rootView;
    this.contraintlayoutRvlayout = contraintlayoutRvlayout;
    this.contraintlayoutToolbar = contraintlayoutToolbar;
    this.imageviewBack = imageviewBack;
    this.imageviewDone = imageviewDone;
    this.imageviewICompareFilter = imageviewICompareFilter;
    this.photoEditorView = photoEditorView;
    this.rv = rv;
    this.seekbarAdjust = seekbarAdjust;
    this.textviewTitle = textviewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DilaogAdjectfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and left detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DilaogAdjectfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns this layout's root rather than
    // parent, and passing parent still lets the root's layout params be generated.
    View root = inflater.inflate(R.layout.dilaog_adjectfragment, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true needs a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Both inflate paths end here, so the id checks in bind apply to freshly inflated trees too.
    return bind(root);
  }

  /**
   * Ids are checked in a fixed order, so when several are missing only the first is reported: with
   * both rv and textview_title absent, the exception names rv.
   */
  @NonNull
  public static DilaogAdjectfragmentBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // The labeled block gives all nine checks one shared failure path below it, and the return
    // inside is the only way to leave without throwing.
    missingId: {
      id = R.id.contraintlayout_rvlayout;
      // findChildViewById searches the views under rootView, and a match of the wrong class fails
      // at this assignment with ClassCastException instead of returning null.
      ConstraintLayout contraintlayoutRvlayout = ViewBindings.findChildViewById(rootView, id);
      if (contraintlayoutRvlayout == null) {
        break missingId;
      }

      id = R.id.contraintlayout_toolbar;
      ConstraintLayout contraintlayoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (contraintlayoutToolbar == null) {
        break missingId;
      }

      id = R.id.imageview_back;
      ImageView imageviewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageviewBack == null) {
        break missingId;
      }

      id = R.id.imageview_done;
      ImageView imageviewDone = ViewBindings.findChildViewById(rootView, id);
      if (imageviewDone == null) {
        break missingId;
      }

      id = R.id.imageview_iCompareFilter;
      ImageView imageviewICompareFilter = ViewBindings.findChildViewById(rootView, id);
      if (imageviewICompareFilter == null) {
        break missingId;
      }

      id = R.id.photo_editor_view;
      PolishView photoEditorView = ViewBindings.findChildViewById(rootView, id);
      if (photoEditorView == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.seekbarAdjust;
      DegreeSeekBar seekbarAdjust = ViewBindings.findChildViewById(rootView, id);
      if (seekbarAdjust == null) {
        break missingId;
      }

      id = R.id.textview_title;
      TextView textviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitle == null) {
        break missingId;
      }

      // The cast requires the layout's outermost element to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new DilaogAdjectfragmentBinding((ConstraintLayout) rootView, contraintlayoutRvlayout,
          contraintlayoutToolbar, imageviewBack, imageviewDone, imageviewICompareFilter,
          photoEditorView, rv, seekbarAdjust, textviewTitle);
    }
    // Turns the numeric id that caused the break into its resource name so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException at bind time, before any field could be read
    // as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
