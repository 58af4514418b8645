/*
 * Supplies TemplateCategoryAdapter instances for Dagger: get() resolves a Context from the held
 * provider and passes it to the adapter constructor through newInstance.
 */
package com.sm.layerPhotoFrame.ui.welComeHomeShowMultipleCategory.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TemplateCategoryAdapter_Factory implements Factory<TemplateCategoryAdapter> {
  private final Provider<Context> contextProvider;

  public TemplateCategoryAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TemplateCategoryAdapter get() {
    // The provider is queried on every call, and newInstance always constructs a new adapter.
    return newInstance(contextProvider.get());
  }

  public static TemplateCategoryAdapter_Factory create(Provider<Context> contextProvider) {
    return new TemplateCategoryAdapter_Factory(contextProvider);
  }

  public static TemplateCategoryAdapter newInstance(Context context) {
    return new TemplateCategoryAdapter(context);
  }
}
