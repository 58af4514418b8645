/*
 * Gives typed references to the views of the fragment_first layout, rooted at a ConstraintLayout.
 * inflate builds the tree from the layout and passes its root to bind, which looks up eleven
 * children by ID: ten typed as ImageView and one, container, as MaterialCardView. No nested
 * bindings are involved; each field is the view found directly under the root. The object exists
 * only when all eleven are present; otherwise bind throws with the name of the first ID it failed
 * to find.
 */
package com.norvaro.namephotooncake.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaro.namephotooncake.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView aiGreetings;

  @NonNull
  public final ImageView cakeFrame;

  @NonNull
  public final ImageView calculator;

  /**
   * The only field here typed as MaterialCardView; every other child field is an ImageView.
   */
  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final ImageView dailywisesh;

  @NonNull
  public final ImageView event;

  @NonNull
  public final ImageView festivals;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView layerFrame;

  @NonNull
  public final ImageView love;

  @NonNull
  public final ImageView statusMaker;

  /**
   * Private so construction goes only through bind, after every field has been checked for null.
   */
  private FragmentFirstBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView aiGreetings,
      @NonNull ImageView cakeFrame, @NonNull ImageView calculator,
      @NonNull MaterialCardView container, @NonNull ImageView dailywisesh, @NonNull ImageView event,
      @NonNull ImageView festivals, @NonNull ImageView imageView3, @NonNull ImageView layerFrame,
      @NonNull ImageView love, @NonNull ImageView statusMaker) {
    this.rootView = rootView;
    this.aiGreetings = aiGreetings;
    this.cakeFrame = cakeFrame;
    this.calculator = calculator;
    this.container = container;
    this.dailywisesh = dailywisesh;
    this.event = event;
    this.festivals = festivals;
    this.imageView3 = imageView3;
    this.layerFrame = layerFrame;
    this.love = love;
    this.statusMaker = statusMaker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller receives a detached root and
    // decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the root's layout parameters are built for that container,
    // while attachment stays false so inflate returns the root itself.
    View root = inflater.inflate(R.layout.fragment_first, parent, false);
    if (attachToParent) {
      // Attaching by hand requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in the order the IDs appear: aiGreetings, cakeFrame, calculator, container,
    // dailywisesh, event, festivals, imageView3, layerFrame, love, statusMaker. Only the first
    // absent one is reported, so if both event and love are missing, id is R.id.event at the break
    // and the message names event.
    missingId: {
      id = R.id.aiGreetings;
      ImageView aiGreetings = ViewBindings.findChildViewById(rootView, id);
      if (aiGreetings == null) {
        break missingId;
      }

      id = R.id.cakeFrame;
      ImageView cakeFrame = ViewBindings.findChildViewById(rootView, id);
      if (cakeFrame == null) {
        break missingId;
      }

      id = R.id.calculator;
      ImageView calculator = ViewBindings.findChildViewById(rootView, id);
      if (calculator == null) {
        break missingId;
      }

      id = R.id.container;
      // Requested as MaterialCardView: a view with this ID of another, incompatible type would
      // throw ClassCastException here rather than take the missing-view path.
      MaterialCardView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dailywisesh;
      ImageView dailywisesh = ViewBindings.findChildViewById(rootView, id);
      if (dailywisesh == null) {
        break missingId;
      }

      id = R.id.event;
      ImageView event = ViewBindings.findChildViewById(rootView, id);
      if (event == null) {
        break missingId;
      }

      id = R.id.festivals;
      ImageView festivals = ViewBindings.findChildViewById(rootView, id);
      if (festivals == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.layerFrame;
      ImageView layerFrame = ViewBindings.findChildViewById(rootView, id);
      if (layerFrame == null) {
        break missingId;
      }

      id = R.id.love;
      ImageView love = ViewBindings.findChildViewById(rootView, id);
      if (love == null) {
        break missingId;
      }

      id = R.id.statusMaker;
      ImageView statusMaker = ViewBindings.findChildViewById(rootView, id);
      if (statusMaker == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new FragmentFirstBinding((ConstraintLayout) rootView, aiGreetings, cakeFrame,
          calculator, container, dailywisesh, event, festivals, imageView3, layerFrame, love,
          statusMaker);
    }
    // Reached only via a break, so id always holds the ID that returned null, and its full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
