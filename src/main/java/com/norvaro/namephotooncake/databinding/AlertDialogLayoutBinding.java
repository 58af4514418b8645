/*
 * Binds the alert dialog layout, with its two buttons and two text views, to typed fields. It also
 * wraps an included ad container in its own AdContainerBinding. inflate inflates detached,
 * optionally adds the root to the parent, and then hands it to bind. bind resolves the five
 * children in a fixed order and throws on the first one that is absent, naming its id. The root
 * must be a RelativeLayout, because bind casts it before building the instance.
 */
package com.norvaro.namephotooncake.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaro.namephotooncake.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/** View binding for R.layout.alert_dialog_layout. */
@SuppressWarnings("all")
public final class AlertDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding for the included ad container layout, built by AdContainerBinding.bind on the
   * child found under adContainer.
   */
  @NonNull
  public final AdContainerBinding adContainer;

  @NonNull
  public final MaterialButton go;

  @NonNull
  public final MaterialTextView msg;

  @NonNull
  public final MaterialButton ok;

  @NonNull
  public final MaterialTextView title;

  private AlertDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AdContainerBinding adContainer, @NonNull MaterialButton go,
      @NonNull MaterialTextView msg, @NonNull MaterialButton ok, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.go = go;
    this.msg = msg;
    this.ok = ok;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the root is added by hand below, and only when
    // requested. A null parent with a true flag throws at addView.
    View root = inflater.inflate(R.layout.alert_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adContainer;
      // Only presence is checked here. The child is typed by the nested bind call that follows,
      // which runs before go, msg, ok and title are looked up.
      View adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      AdContainerBinding binding_adContainer = AdContainerBinding.bind(adContainer);

      id = R.id.go;
      MaterialButton go = ViewBindings.findChildViewById(rootView, id);
      if (go == null) {
        break missingId;
      }

      id = R.id.msg;
      MaterialTextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.ok;
      MaterialButton ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a RelativeLayout.
      return new AlertDialogLayoutBinding((RelativeLayout) rootView, binding_adContainer, go, msg, ok,
          title);
    }
    // id names the first lookup that returned null. If go and msg were found but ok was not, the
    // message carries the resource name of R.id.ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
