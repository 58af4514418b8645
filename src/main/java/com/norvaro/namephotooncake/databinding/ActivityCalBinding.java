/*
 * Turns the activity_cal resource into a typed holder whose root is a ScrollView. inflate builds
 * the tree and passes its root to bind. bind looks up fifteen descendants by id, one after another
 * in field order, and builds the holder only if all of them exist. The first absent view ends the
 * search and produces a NullPointerException carrying that view's resource name. Its main field is
 * not the root but a ConstraintLayout found below it, so it gets the same lookup and check as the
 * other views.
 */
package com.norvaro.namephotooncake.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaro.namephotooncake.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityCalBinding implements ViewBinding {
  /**
   * The ScrollView at the top of activity_cal; getRoot returns it, and it is a different object
   * from main.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnCalculate;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final MaterialToolbar calTool;

  @NonNull
  public final CardView cardPreview;

  @NonNull
  public final EditText editName1;

  @NonNull
  public final EditText editName2;

  @NonNull
  public final ImageView imageFriend1;

  @NonNull
  public final ImageView imageFriend2;

  @NonNull
  public final LinearLayout linLay;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LinearLayout mainly;

  @NonNull
  public final ImageView mergedImageView;

  @NonNull
  public final LinearLayout nativeAdContainer;

  @NonNull
  public final ProgressBar pgrCalculator;

  @NonNull
  public final TextView txtResult;

  /**
   * Private so that bind is the only way in; it runs only after all fifteen lookups succeeded, so
   * no field is left null.
   */
  private ActivityCalBinding(@NonNull ScrollView rootView, @NonNull Button btnCalculate,
      @NonNull Button btnShare, @NonNull MaterialToolbar calTool, @NonNull CardView cardPreview,
      @NonNull EditText editName1, @NonNull EditText editName2, @NonNull ImageView imageFriend1,
      @NonNull ImageView imageFriend2, @NonNull LinearLayout linLay,
      @NonNull ConstraintLayout main, @NonNull LinearLayout mainly,
      @NonNull ImageView mergedImageView, @NonNull LinearLayout nativeAdContainer,
      @NonNull ProgressBar pgrCalculator, @NonNull TextView txtResult) {
    this.rootView = rootView;
    this.btnCalculate = btnCalculate;
    this.btnShare = btnShare;
    this.calTool = calTool;
    this.cardPreview = cardPreview;
    this.editName1 = editName1;
    this.editName2 = editName2;
    this.imageFriend1 = imageFriend1;
    this.imageFriend2 = imageFriend2;
    this.linLay = linLay;
    this.main = main;
    this.mainly = mainly;
    this.mergedImageView = mergedImageView;
    this.nativeAdContainer = nativeAdContainer;
    this.pgrCalculator = pgrCalculator;
    this.txtResult = txtResult;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers get the concrete root without a
   * cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never allowed to attach the tree, so the binding always wraps the layout root;
   * with attachToParent true the root is added to parent here, and parent must then not be null.
   */
  @NonNull
  public static ActivityCalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order matters for the error: if editName2 and txtResult are both absent, the search stops
      // at editName2, the fifth lookup, and the message names editName2.
      id = R.id.btnCalculate;
      Button btnCalculate = ViewBindings.findChildViewById(rootView, id);
      if (btnCalculate == null) {
        break missingId;
      }

      id = R.id.btnShare;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      // The id is cal_tool while the field is calTool; an error for this view would name cal_tool.
      id = R.id.cal_tool;
      MaterialToolbar calTool = ViewBindings.findChildViewById(rootView, id);
      if (calTool == null) {
        break missingId;
      }

      id = R.id.cardPreview;
      CardView cardPreview = ViewBindings.findChildViewById(rootView, id);
      if (cardPreview == null) {
        break missingId;
      }

      id = R.id.editName1;
      EditText editName1 = ViewBindings.findChildViewById(rootView, id);
      if (editName1 == null) {
        break missingId;
      }

      id = R.id.editName2;
      EditText editName2 = ViewBindings.findChildViewById(rootView, id);
      if (editName2 == null) {
        break missingId;
      }

      id = R.id.imageFriend1;
      ImageView imageFriend1 = ViewBindings.findChildViewById(rootView, id);
      if (imageFriend1 == null) {
        break missingId;
      }

      id = R.id.imageFriend2;
      ImageView imageFriend2 = ViewBindings.findChildViewById(rootView, id);
      if (imageFriend2 == null) {
        break missingId;
      }

      id = R.id.lin_lay;
      LinearLayout linLay = ViewBindings.findChildViewById(rootView, id);
      if (linLay == null) {
        break missingId;
      }

      // main sits below the ScrollView root, so findChildViewById can find it by id; if it is
      // absent, bind fails here as for any other view.
      id = R.id.main;
      ConstraintLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.mainly;
      LinearLayout mainly = ViewBindings.findChildViewById(rootView, id);
      if (mainly == null) {
        break missingId;
      }

      id = R.id.mergedImageView;
      ImageView mergedImageView = ViewBindings.findChildViewById(rootView, id);
      if (mergedImageView == null) {
        break missingId;
      }

      id = R.id.nativeAdContainer;
      LinearLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.pgr_calculator;
      ProgressBar pgrCalculator = ViewBindings.findChildViewById(rootView, id);
      if (pgrCalculator == null) {
        break missingId;
      }

      id = R.id.txtResult;
      TextView txtResult = ViewBindings.findChildViewById(rootView, id);
      if (txtResult == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ScrollView; it runs only
      // after every lookup has passed.
      return new ActivityCalBinding((ScrollView) rootView, btnCalculate, btnShare, calTool,
          cardPreview, editName1, editName2, imageFriend1, imageFriend2, linLay, main, mainly,
          mergedImageView, nativeAdContainer, pgrCalculator, txtResult);
    }
    // getResourceName gives the package, type and entry, e.g.
    // "com.norvaro.namephotooncake:id/txtResult" when txtResult is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // bind reports an incomplete layout by throwing, so a caller never receives a partly filled
    // holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
