/*
 * Binds the activity_message layout: the viewPager, the addYourText, addSavedText and send
 * buttons, and nativeAdContainer are found by id and exposed as final fields. The layout declares
 * no variables or observed fields, so ViewDataBinding's dirty-flag cycle runs with nothing to
 * write. invalidateAll marks the binding dirty and requests a rebind, and executeBindings only
 * clears the flags. Instances come from the inflate and bind factories through DataBindingUtil.
 */
package com.norvaro.namephotooncake.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.norvaro.namephotooncake.R;

public class ActivityMessageBinding extends ViewDataBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the array mapBindings fills. Slot 0 is the root, so the ids
    // take slots 1 to 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewPager, 1);
    sViewsWithIds.put(R.id.addYourText, 2);
    sViewsWithIds.put(R.id.addSavedText, 3);
    sViewsWithIds.put(R.id.send, 4);
    sViewsWithIds.put(R.id.nativeAdContainer, 5);
  }
  // views
  @NonNull
  public final Button addSavedText;
  @NonNull
  public final Button addYourText;
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  public final LinearLayout nativeAdContainer;
  @NonNull
  public final Button send;
  @NonNull
  public final ViewPager2 viewPager;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ActivityMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Six slots: the root at 0 plus the five mapped views. Each cast below must match the view
    // type in the layout, or construction throws ClassCastException.
    final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    this.addSavedText = (Button) bindings[3];
    this.addYourText = (Button) bindings[2];
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the layout tag that bind checked, once the root is captured.
    this.mboundView0.setTag(null);
    this.nativeAdContainer = (LinearLayout) bindings[5];
    this.send = (Button) bindings[4];
    this.viewPager = (ViewPager2) bindings[1];
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the all-ones start value with the single invalidate bit. Any nonzero value keeps
      // hasPendingBindings true until executeBindings clears it.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // There are no variables, so every id reports success and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and clears the flags under the same lock invalidateAll takes, so a concurrent
      // invalidation is either seen here or left pending for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // batch finished
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityMessageBinding>inflate(inflater, R.layout.activity_message, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attach, then goes through the tag check in bind.
    return bind(inflater.inflate(R.layout.activity_message, null, false), bindingComponent);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Only a view inflated from activity_message carries this tag; any other view throws
    // RuntimeException.
    if (!"layout/activity_message_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityMessageBinding(bindingComponent, view);
  }
}
