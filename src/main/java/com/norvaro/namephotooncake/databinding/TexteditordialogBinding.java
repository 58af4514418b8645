/*
 * Gives typed access to the seven views of the texteditordialog layout under a ConstraintLayout
 * root: an edit text, two recycler views and four text views. inflate creates the tree and hands
 * it to bind, and bind can also take a tree built elsewhere. bind checks each view in declaration
 * order and throws a NullPointerException naming the first one it cannot find, so a returned
 * binding has every field set.
 */
package com.norvaro.namephotooncake.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaro.namephotooncake.R;

public final class TexteditordialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView closeid;

  @NonNull
  public final RecyclerView colordilaogid;

  @NonNull
  public final TextView colortitelid;

  @NonNull
  public final TextView doneid;

  @NonNull
  public final EditText edittextid;

  @NonNull
  public final RecyclerView fontrecyclerview;

  @NonNull
  public final TextView fonttitleid;

  private TexteditordialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView closeid,
      @NonNull RecyclerView colordilaogid, @NonNull TextView colortitelid,
      @NonNull TextView doneid, @NonNull EditText edittextid, @NonNull RecyclerView fontrecyclerview,
      @NonNull TextView fonttitleid) {
    this.rootView = rootView;
    this.closeid = closeid;
    this.colordilaogid = colordilaogid;
    this.colortitelid = colortitelid;
    this.doneid = doneid;
    this.edittextid = edittextid;
    this.fontrecyclerview = fontrecyclerview;
    this.fonttitleid = fonttitleid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TexteditordialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TexteditordialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent contributes only layout params; the addView below
    // then attaches on request and throws if parent is null.
    View root = inflater.inflate(R.layout.texteditordialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TexteditordialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below assigns id first, so the exception after the block names the view whose
    // check failed.
    missingId: {
      id = R.id.closeid;
      TextView closeid = ViewBindings.findChildViewById(rootView, id);
      if (closeid == null) {
        break missingId;
      }

      id = R.id.colordilaogid;
      RecyclerView colordilaogid = ViewBindings.findChildViewById(rootView, id);
      if (colordilaogid == null) {
        break missingId;
      }

      id = R.id.colortitelid;
      TextView colortitelid = ViewBindings.findChildViewById(rootView, id);
      if (colortitelid == null) {
        break missingId;
      }

      id = R.id.doneid;
      TextView doneid = ViewBindings.findChildViewById(rootView, id);
      if (doneid == null) {
        break missingId;
      }

      id = R.id.edittextid;
      // If the view with this ID is not an EditText, this assignment throws ClassCastException
      // instead of breaking out to the missing-view error.
      EditText edittextid = ViewBindings.findChildViewById(rootView, id);
      if (edittextid == null) {
        break missingId;
      }

      id = R.id.fontrecyclerview;
      RecyclerView fontrecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (fontrecyclerview == null) {
        break missingId;
      }

      id = R.id.fonttitleid;
      TextView fonttitleid = ViewBindings.findChildViewById(rootView, id);
      if (fonttitleid == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout comes last, so a wrong root type is reported only
      // when all seven children exist.
      return new TexteditordialogBinding((ConstraintLayout) rootView, closeid, colordilaogid,
          colortitelid, doneid, edittextid, fontrecyclerview, fonttitleid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
