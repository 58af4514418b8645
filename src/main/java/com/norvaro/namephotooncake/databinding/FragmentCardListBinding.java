/*
 * Gives typed access to fragment_card_list: a RelativeLayout root holding a progress bar, a
 * CardRecyclerview and two included layouts, adContainer and retry, each wrapped in its own
 * binding. bind resolves the four children in order, wrapping each included view as soon as it is
 * found, and throws naming the first id with no child. inflate builds the tree and routes it
 * through bind.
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
import com.norvaro.namephotooncake.ui.main.view.customview.CardRecyclerview;

public final class FragmentCardListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a binding for the included layout under adContainer rather than the raw view.
   */
  @NonNull
  public final AdContainerBinding adContainer;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RetryLayoutBinding retry;

  /**
   * Typed as CardRecyclerview, so a view of another class under the rv id fails the assignment in
   * bind with ClassCastException.
   */
  @NonNull
  public final CardRecyclerview rv;

  private FragmentCardListBinding(@NonNull RelativeLayout rootView,
      @NonNull AdContainerBinding adContainer, @NonNull ProgressBar pb,
      @NonNull RetryLayoutBinding retry, @NonNull CardRecyclerview rv) {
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
  public static FragmentCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.adContainer;
      View adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      // Wrapped immediately, so any exception from AdContainerBinding.bind propagates before pb or
      // any later id is looked up.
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
      // RetryLayoutBinding.bind likewise runs before rv is searched, so any exception it throws
      // surfaces ahead of a missing rv.
      RetryLayoutBinding binding_retry = RetryLayoutBinding.bind(retry);

      id = R.id.rv;
      CardRecyclerview rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout, else ClassCastException.
      return new FragmentCardListBinding((RelativeLayout) rootView, binding_adContainer, pb,
          binding_retry, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
