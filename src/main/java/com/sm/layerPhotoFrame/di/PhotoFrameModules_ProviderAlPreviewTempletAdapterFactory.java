/*
 * Dagger factory that supplies an AlPreviewTemplet by handing a Context from contextProvider to
 * the module's providerAlPreviewTempletAdapter, rejecting a null result with NullPointerException.
 */
package com.sm.layerPhotoFrame.di;

import android.content.Context;

import com.sm.layerPhotoFrame.ui.photoPreview.adapter.AlPreviewTemplet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhotoFrameModules_ProviderAlPreviewTempletAdapterFactory implements Factory<AlPreviewTemplet> {
  private final Provider<Context> contextProvider;

  public PhotoFrameModules_ProviderAlPreviewTempletAdapterFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AlPreviewTemplet get() {
    // No adapter is kept; every get() produces whatever the module returns for the current
    // Context.
    return providerAlPreviewTempletAdapter(contextProvider.get());
  }

  public static PhotoFrameModules_ProviderAlPreviewTempletAdapterFactory create(
      Provider<Context> contextProvider) {
    // Each call builds a new factory holding the given provider.
    return new PhotoFrameModules_ProviderAlPreviewTempletAdapterFactory(contextProvider);
  }

  public static AlPreviewTemplet providerAlPreviewTempletAdapter(Context context) {
    return Preconditions.checkNotNullFromProvides(PhotoFrameModules.INSTANCE.providerAlPreviewTempletAdapter(context));
  }
}
