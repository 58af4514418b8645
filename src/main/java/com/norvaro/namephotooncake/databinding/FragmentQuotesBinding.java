/*
 * Gives typed references to the views of the fragment_quotes layout, rooted at a RelativeLayout.
 * inflate builds the view tree and passes the root to bind, which finds four children by ID and
 * wraps the ad container and retry views in AdContainerBinding and RetryLayoutBinding. The object
 * is built only after every lookup returns non-null; the first null ends bind with an exception
 * naming that ID. Apart from the layout and the rv type, QuotesRecyclerview, the steps match
 * FragmentCategoryImageBinding.
 */
package com.norvaro.namephotooncake.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaro.namephotooncake.R;
import com.norvaro.namephotooncake.ui.main.view.customview.QuotesRecyclerview;

public final class FragmentQuotesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdContainerBinding adContainer;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RetryLayoutBinding retry;

  /**
   * Typed as QuotesRecyclerview, so the view under R.id.rv must be of that class or a subclass.
   */
  @NonNull
  public final QuotesRecyclerview rv;

  private FragmentQuotesBinding(@NonNull RelativeLayout rootView,
      @NonNull AdContainerBinding adContainer, @NonNull ProgressBar pb,
      @NonNull RetryLayoutBinding retry, @NonNull QuotesRecyclerview rv) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.pb = pb;
    this.retry = retry;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so the new root is what comes back; attachToParent true then
    // needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.fragment_quotes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuotesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order of checks: adContainer, pb, retry, rv; id names the current view at each break.
    missingId: {
      id = R.id.adContainer;
      View adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      // Built immediately after the container is found, before the remaining lookups, so it exists
      // even when bind later throws.
      AdContainerBinding binding_adContainer = AdContainerBinding.bind(adContainer);

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.retry;
      View retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }
      // The retry view is wrapped as soon as it is found, in the same way as adContainer.
      RetryLayoutBinding binding_retry = RetryLayoutBinding.bind(retry);

      id = R.id.rv;
      QuotesRecyclerview rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, otherwise a ClassCastException is thrown.
      return new FragmentQuotesBinding((RelativeLayout) rootView, binding_adContainer, pb,
          binding_retry, rv);
    }
    // getResourceName gives the package:type/entry name of the ID left in id by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
