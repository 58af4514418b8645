/*
 * Binds the views of the fragment_add_text layout to typed final fields, so callers reach each one
 * without repeated lookups. inflate builds the view tree from that layout and hands its root to
 * bind. bind finds each of the 38 required children by id, in a fixed order, and stops at the
 * first one that is absent. When all are found, bind passes them with the root to the private
 * constructor; otherwise it throws, naming the missing id. Every instance therefore holds a
 * non-null reference in every field, and getRoot returns the view the lookups started from.
 */
package com.velroTra.textEditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velroTra.textEditor.R;
import com.velroTra.textEditor.util.PolishCarouselPicker;
import com.velroTra.textEditor.util.PolishEditText;

/**
 * Implements ViewBinding, so code that takes any binding can still call getRoot on this one.
 */
public final class FragmentAddTextBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; bind sets it to the view it was given, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under add_text_edit_text; the view with that id must be assignable to PolishEditText, or
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final PolishEditText addTextEditText;

  @NonNull
  public final CheckBox checkboxBackground;

  @NonNull
  public final FrameLayout frameLayoutTextureSlider;

  @NonNull
  public final ImageView imageViewAdjust;

  @NonNull
  public final ImageView imageViewAlignCenter;

  @NonNull
  public final ImageView imageViewAlignLeft;

  @NonNull
  public final ImageView imageViewAlignRight;

  @NonNull
  public final ImageView imageViewColor;

  @NonNull
  public final ImageView imageViewFonts;

  @NonNull
  public final ImageView imageViewKeyboard;

  @NonNull
  public final ImageView imageViewSaveChange;

  @NonNull
  public final ImageView imageViewTextTexture;

  @NonNull
  public final LinearLayout linearLayoutEditTextTools;

  @NonNull
  public final LinearLayout linearLayoutPreview;

  @NonNull
  public final RecyclerView recyclerViewBackground;

  @NonNull
  public final RecyclerView recyclerViewColor;

  @NonNull
  public final RecyclerView recyclerViewFonts;

  @NonNull
  public final RecyclerView recyclerViewShadow;

  @NonNull
  public final ScrollView scrollViewChangeColorAdjust;

  @NonNull
  public final ScrollView scrollViewChangeColorLayout;

  /**
   * Typed as LinearLayout, unlike the two ScrollView fields above; bind casts the view under
   * scroll_view_change_font_layout to this type.
   */
  @NonNull
  public final LinearLayout scrollViewChangeFontLayout;

  /**
   * A TextView, not a SeekBar; it comes from the id seekbarBackground, while
   * seekbarBackgroundOpacity is the SeekBar.
   */
  @NonNull
  public final TextView seekbarBackground;

  @NonNull
  public final SeekBar seekbarBackgroundOpacity;

  @NonNull
  public final TextView seekbarColor;

  @NonNull
  public final SeekBar seekbarHeight;

  /**
   * TextView found under the camel-case id seekbarHeight, whereas the field seekbarHeight is the
   * SeekBar from seekbar_height. Mixing the two ids up would fail bind on the type cast.
   */
  @NonNull
  public final TextView seekbarHeight1;

  @NonNull
  public final SeekBar seekbarRadius;

  /**
   * Same pairing as height: TextView from the id seekbarRadius, SeekBar seekbarRadius from
   * seekbar_radius.
   */
  @NonNull
  public final TextView seekbarRadius1;

  @NonNull
  public final TextView seekbarSize;

  @NonNull
  public final SeekBar seekbarTextOpacity;

  @NonNull
  public final SeekBar seekbarTextSize;

  @NonNull
  public final SeekBar seekbarWidth;

  /**
   * TextView from the id seekbarWith, kept apart from the SeekBar seekbarWidth found under
   * seekbar_width.
   */
  @NonNull
  public final TextView seekbarWith;

  @NonNull
  public final TextView textViewFont;

  @NonNull
  public final TextView textViewPreviewEffect;

  @NonNull
  public final TextView textViewShadow;

  @NonNull
  public final PolishCarouselPicker textureCarouselPicker;

  /**
   * Declared as plain View, so any view type carrying view_highlight_texture passes the lookup.
   */
  @NonNull
  public final View viewHighlightTexture;

  private FragmentAddTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull PolishEditText addTextEditText, @NonNull CheckBox checkboxBackground,
      @NonNull FrameLayout frameLayoutTextureSlider, @NonNull ImageView imageViewAdjust,
      @NonNull ImageView imageViewAlignCenter, @NonNull ImageView imageViewAlignLeft,
      @NonNull ImageView imageViewAlignRight, @NonNull ImageView imageViewColor,
      @NonNull ImageView imageViewFonts, @NonNull ImageView imageViewKeyboard,
      @NonNull ImageView imageViewSaveChange, @NonNull ImageView imageViewTextTexture,
      @NonNull LinearLayout linearLayoutEditTextTools, @NonNull LinearLayout linearLayoutPreview,
      @NonNull RecyclerView recyclerViewBackground, @NonNull RecyclerView recyclerViewColor,
      @NonNull RecyclerView recyclerViewFonts, @NonNull RecyclerView recyclerViewShadow,
      @NonNull ScrollView scrollViewChangeColorAdjust,
      @NonNull ScrollView scrollViewChangeColorLayout,
      @NonNull LinearLayout scrollViewChangeFontLayout, @NonNull TextView seekbarBackground,
      @NonNull SeekBar seekbarBackgroundOpacity, @NonNull TextView seekbarColor,
      @NonNull SeekBar seekbarHeight, @NonNull TextView seekbarHeight1,
      @NonNull SeekBar seekbarRadius, @NonNull TextView seekbarRadius1,
      @NonNull TextView seekbarSize, @NonNull SeekBar seekbarTextOpacity,
      @NonNull SeekBar seekbarTextSize, @NonNull SeekBar seekbarWidth,
      @NonNull TextView seekbarWith, @NonNull TextView textViewFont,
      @NonNull TextView textViewPreviewEffect, @NonNull TextView textViewShadow,
      @NonNull PolishCarouselPicker textureCarouselPicker, @NonNull View viewHighlightTexture) {
    this.rootView = rootView;
    this.addTextEditText = addTextEditText;
    this.checkboxBackground = checkboxBackground;
    this.frameLayoutTextureSlider = frameLayoutTextureSlider;
    this.imageViewAdjust = imageViewAdjust;
    this.imageViewAlignCenter = imageViewAlignCenter;
    this.imageViewAlignLeft = imageViewAlignLeft;
    this.imageViewAlignRight = imageViewAlignRight;
    this.imageViewColor = imageViewColor;
    this.imageViewFonts = imageViewFonts;
    this.imageViewKeyboard = imageViewKeyboard;
    this.imageViewSaveChange = imageViewSaveChange;
    this.imageViewTextTexture = imageViewTextTexture;
    this.linearLayoutEditTextTools = linearLayoutEditTextTools;
    this.linearLayoutPreview = linearLayoutPreview;
    this.recyclerViewBackground = recyclerViewBackground;
    this.recyclerViewColor = recyclerViewColor;
    this.recyclerViewFonts = recyclerViewFonts;
    this.recyclerViewShadow = recyclerViewShadow;
    this.scrollViewChangeColorAdjust = scrollViewChangeColorAdjust;
    this.scrollViewChangeColorLayout = scrollViewChangeColorLayout;
    this.scrollViewChangeFontLayout = scrollViewChangeFontLayout;
    this.seekbarBackground = seekbarBackground;
    this.seekbarBackgroundOpacity = seekbarBackgroundOpacity;
    this.seekbarColor = seekbarColor;
    this.seekbarHeight = seekbarHeight;
    this.seekbarHeight1 = seekbarHeight1;
    this.seekbarRadius = seekbarRadius;
    this.seekbarRadius1 = seekbarRadius1;
    this.seekbarSize = seekbarSize;
    this.seekbarTextOpacity = seekbarTextOpacity;
    this.seekbarTextSize = seekbarTextSize;
    this.seekbarWidth = seekbarWidth;
    this.seekbarWith = seekbarWith;
    this.textViewFont = textViewFont;
    this.textViewPreviewEffect = textViewPreviewEffect;
    this.textViewShadow = textViewShadow;
    this.textureCarouselPicker = textureCarouselPicker;
    this.viewHighlightTexture = viewHighlightTexture;
  }

  /**
   * Returns the root typed as ConstraintLayout, narrower than the View that ViewBinding declares,
   * so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static FragmentAddTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is needed whenever attachToParent is true, because parent.addView is then
   * called on it.
   */
  @NonNull
  public static FragmentAddTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. A given parent then only supplies layout params
    // for the root, and the return value is the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_add_text, parent, false);
    // Attaching is done here after inflation, so bind below always receives the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view tree, not just one from inflate. rootView must be a
   * ConstraintLayout and must contain every required id with a matching view type.
   */
  @NonNull
  public static FragmentAddTextBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each step sets id before its lookup, so on a break id names the view that failed. For
    // example, if image_view_adjust is absent, the first three lookups succeed, id becomes
    // R.id.image_view_adjust, the lookup returns null, control leaves the block, and the later ids
    // are never checked.
    missingId: {
      id = R.id.add_text_edit_text;
      // findChildViewById searches below rootView and returns null when nothing carries the id. A
      // view that is found but has another type fails on this assignment with a ClassCastException
      // rather than the missing-view message.
      PolishEditText addTextEditText = ViewBindings.findChildViewById(rootView, id);
      if (addTextEditText == null) {
        break missingId;
      }

      id = R.id.checkbox_background;
      CheckBox checkboxBackground = ViewBindings.findChildViewById(rootView, id);
      if (checkboxBackground == null) {
        break missingId;
      }

      id = R.id.frame_layout_texture_slider;
      FrameLayout frameLayoutTextureSlider = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutTextureSlider == null) {
        break missingId;
      }

      id = R.id.image_view_adjust;
      ImageView imageViewAdjust = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAdjust == null) {
        break missingId;
      }

      id = R.id.imageViewAlignCenter;
      ImageView imageViewAlignCenter = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAlignCenter == null) {
        break missingId;
      }

      id = R.id.imageViewAlignLeft;
      ImageView imageViewAlignLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAlignLeft == null) {
        break missingId;
      }

      id = R.id.imageViewAlignRight;
      ImageView imageViewAlignRight = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAlignRight == null) {
        break missingId;
      }

      id = R.id.image_view_color;
      ImageView imageViewColor = ViewBindings.findChildViewById(rootView, id);
      if (imageViewColor == null) {
        break missingId;
      }

      id = R.id.image_view_fonts;
      ImageView imageViewFonts = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFonts == null) {
        break missingId;
      }

      id = R.id.image_view_keyboard;
      ImageView imageViewKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (imageViewKeyboard == null) {
        break missingId;
      }

      id = R.id.image_view_save_change;
      ImageView imageViewSaveChange = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSaveChange == null) {
        break missingId;
      }

      id = R.id.image_view_text_texture;
      ImageView imageViewTextTexture = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTextTexture == null) {
        break missingId;
      }

      id = R.id.linear_layout_edit_text_tools;
      LinearLayout linearLayoutEditTextTools = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutEditTextTools == null) {
        break missingId;
      }

      id = R.id.linear_layout_preview;
      LinearLayout linearLayoutPreview = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPreview == null) {
        break missingId;
      }

      id = R.id.recyclerViewBackground;
      RecyclerView recyclerViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBackground == null) {
        break missingId;
      }

      id = R.id.recyclerViewColor;
      RecyclerView recyclerViewColor = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewColor == null) {
        break missingId;
      }

      id = R.id.recycler_view_fonts;
      RecyclerView recyclerViewFonts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFonts == null) {
        break missingId;
      }

      id = R.id.recycler_view_shadow;
      RecyclerView recyclerViewShadow = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewShadow == null) {
        break missingId;
      }

      id = R.id.scroll_view_change_color_adjust;
      ScrollView scrollViewChangeColorAdjust = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewChangeColorAdjust == null) {
        break missingId;
      }

      id = R.id.scroll_view_change_color_layout;
      ScrollView scrollViewChangeColorLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewChangeColorLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view_change_font_layout;
      // Expects a LinearLayout here even though the two ids before it yield ScrollViews.
      LinearLayout scrollViewChangeFontLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewChangeFontLayout == null) {
        break missingId;
      }

      id = R.id.seekbarBackground;
      TextView seekbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (seekbarBackground == null) {
        break missingId;
      }

      id = R.id.seekbar_background_opacity;
      SeekBar seekbarBackgroundOpacity = ViewBindings.findChildViewById(rootView, id);
      if (seekbarBackgroundOpacity == null) {
        break missingId;
      }

      id = R.id.seekbarColor;
      TextView seekbarColor = ViewBindings.findChildViewById(rootView, id);
      if (seekbarColor == null) {
        break missingId;
      }

      id = R.id.seekbar_height;
      SeekBar seekbarHeight = ViewBindings.findChildViewById(rootView, id);
      if (seekbarHeight == null) {
        break missingId;
      }

      // Camel-case id, distinct from seekbar_height two steps above; the result goes into the
      // TextView seekbarHeight1.
      id = R.id.seekbarHeight;
      TextView seekbarHeight1 = ViewBindings.findChildViewById(rootView, id);
      if (seekbarHeight1 == null) {
        break missingId;
      }

      id = R.id.seekbar_radius;
      SeekBar seekbarRadius = ViewBindings.findChildViewById(rootView, id);
      if (seekbarRadius == null) {
        break missingId;
      }

      id = R.id.seekbarRadius;
      TextView seekbarRadius1 = ViewBindings.findChildViewById(rootView, id);
      if (seekbarRadius1 == null) {
        break missingId;
      }

      id = R.id.seekbarSize;
      TextView seekbarSize = ViewBindings.findChildViewById(rootView, id);
      if (seekbarSize == null) {
        break missingId;
      }

      id = R.id.seekbar_text_opacity;
      SeekBar seekbarTextOpacity = ViewBindings.findChildViewById(rootView, id);
      if (seekbarTextOpacity == null) {
        break missingId;
      }

      id = R.id.seekbar_text_size;
      SeekBar seekbarTextSize = ViewBindings.findChildViewById(rootView, id);
      if (seekbarTextSize == null) {
        break missingId;
      }

      id = R.id.seekbar_width;
      SeekBar seekbarWidth = ViewBindings.findChildViewById(rootView, id);
      if (seekbarWidth == null) {
        break missingId;
      }

      // seekbarWith is a separate id from seekbar_width just above; the view found here must be a
      // TextView.
      id = R.id.seekbarWith;
      TextView seekbarWith = ViewBindings.findChildViewById(rootView, id);
      if (seekbarWith == null) {
        break missingId;
      }

      id = R.id.textViewFont;
      TextView textViewFont = ViewBindings.findChildViewById(rootView, id);
      if (textViewFont == null) {
        break missingId;
      }

      id = R.id.text_view_preview_effect;
      TextView textViewPreviewEffect = ViewBindings.findChildViewById(rootView, id);
      if (textViewPreviewEffect == null) {
        break missingId;
      }

      id = R.id.textViewShadow;
      TextView textViewShadow = ViewBindings.findChildViewById(rootView, id);
      if (textViewShadow == null) {
        break missingId;
      }

      id = R.id.texture_carousel_picker;
      PolishCarouselPicker textureCarouselPicker = ViewBindings.findChildViewById(rootView, id);
      if (textureCarouselPicker == null) {
        break missingId;
      }

      id = R.id.view_highlight_texture;
      // No type constraint beyond View, so this lookup fails only when the id is absent.
      View viewHighlightTexture = ViewBindings.findChildViewById(rootView, id);
      if (viewHighlightTexture == null) {
        break missingId;
      }

      // Reached only when all 38 lookups succeeded. The root cast happens after them, so a root
      // that is not a ConstraintLayout fails here with a ClassCastException even though every
      // child was found.
      return new FragmentAddTextBinding((ConstraintLayout) rootView, addTextEditText,
          checkboxBackground, frameLayoutTextureSlider, imageViewAdjust, imageViewAlignCenter,
          imageViewAlignLeft, imageViewAlignRight, imageViewColor, imageViewFonts, imageViewKeyboard,
          imageViewSaveChange, imageViewTextTexture, linearLayoutEditTextTools, linearLayoutPreview,
          recyclerViewBackground, recyclerViewColor, recyclerViewFonts, recyclerViewShadow,
          scrollViewChangeColorAdjust, scrollViewChangeColorLayout, scrollViewChangeFontLayout,
          seekbarBackground, seekbarBackgroundOpacity, seekbarColor, seekbarHeight, seekbarHeight1,
          seekbarRadius, seekbarRadius1, seekbarSize, seekbarTextOpacity, seekbarTextSize,
          seekbarWidth, seekbarWith, textViewFont, textViewPreviewEffect, textViewShadow,
          textureCarouselPicker, viewHighlightTexture);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message names the
    // layout entry, such as id/checkbox_background, instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces as a NullPointerException, so a caller that wants to handle a layout without the
    // required views must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
