/*
 * Turns the activity_home resource into a typed holder for four Buttons under a LinearLayout root.
 * inflate builds the tree and hands its root to bind, which finds each button by id in field order
 * and throws a NullPointerException naming the first one absent.
 */
package com.norvaro.namephotooncake.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaro.namephotooncake.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCalculate;

  @NonNull
  public final Button btnLeaderboard;

  @NonNull
  public final Button btnQuizBattle;

  @NonNull
  public final Button btnTruthDare;

  /**
   * Private; only bind builds it, once all four buttons were found.
   */
  private ActivityHomeBinding(@NonNull LinearLayout rootView, @NonNull Button btnCalculate,
      @NonNull Button btnLeaderboard, @NonNull Button btnQuizBattle, @NonNull Button btnTruthDare) {
    this.rootView = rootView;
    this.btnCalculate = btnCalculate;
    this.btnLeaderboard = btnLeaderboard;
    this.btnQuizBattle = btnQuizBattle;
    this.btnTruthDare = btnTruthDare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout type itself, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the tree itself; when attachToParent is true the root is added to
   * parent here, so parent must then be non-null.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // With btnLeaderboard and btnTruthDare both absent, the search breaks at btnLeaderboard, the
      // second lookup, and btnTruthDare is never checked.
      id = R.id.btnCalculate;
      Button btnCalculate = ViewBindings.findChildViewById(rootView, id);
      if (btnCalculate == null) {
        break missingId;
      }

      id = R.id.btnLeaderboard;
      Button btnLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (btnLeaderboard == null) {
        break missingId;
      }

      id = R.id.btnQuizBattle;
      Button btnQuizBattle = ViewBindings.findChildViewById(rootView, id);
      if (btnQuizBattle == null) {
        break missingId;
      }

      id = R.id.btnTruthDare;
      Button btnTruthDare = ViewBindings.findChildViewById(rootView, id);
      if (btnTruthDare == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivityHomeBinding((LinearLayout) rootView, btnCalculate, btnLeaderboard,
          btnQuizBattle, btnTruthDare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
