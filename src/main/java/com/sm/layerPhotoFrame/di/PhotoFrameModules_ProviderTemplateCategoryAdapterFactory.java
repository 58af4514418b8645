/*
 * Dagger factory that builds a TemplateCategoryAdapter from a Context: get() pulls the Context
 * from contextProvider and passes it to the static providerTemplateCategoryAdapter, which calls
 * the module and throws NullPointerException if it returns null.
 */
package com.sm.layerPhotoFrame.di;

import android.content.Context;

import com.sm.layerPhotoFrame.ui.welComeHomeShowMultipleCategory.adapter.TemplateCategoryAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhotoFrameModules_ProviderTemplateCategoryAdapterFactory implements Factory<TemplateCategoryAdapter> {
  private final Provider<Context> contextProvider;

  public PhotoFrameModules_ProviderTemplateCategoryAdapterFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TemplateCategoryAdapter get() {
    return providerTemplateCategoryAdapter(contextProvider.get());
  }

  public static PhotoFrameModules_ProviderTemplateCategoryAdapterFactory create(
      Provider<Context> contextProvider) {
    // Unlike the dependency-free factories, this one is not shared: each create call wraps the
    // given provider in a new factory.
    return new PhotoFrameModules_ProviderTemplateCategoryAdapterFactory(contextProvider);
  }

  public static TemplateCategoryAdapter providerTemplateCategoryAdapter(Context context) {
    return Preconditions.checkNotNullFromProvides(PhotoFrameModules.INSTANCE.providerTemplateCategoryAdapter(context));
  }
}
