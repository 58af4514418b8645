/*
 * Dagger factory that supplies an AlFrameSeeAllAdapter by passing a Context from contextProvider
 * to the module's providerAlFrameSeeAllAdapter. The static method lets callers build the adapter
 * from a Context they already hold, skipping the provider.
 */
package com.sm.layerPhotoFrame.di;

import android.content.Context;

import com.sm.layerPhotoFrame.ui.seeAll.adapter.AlFrameSeeAllAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhotoFrameModules_ProviderAlFrameSeeAllAdapterFactory implements Factory<AlFrameSeeAllAdapter> {
  private final Provider<Context> contextProvider;

  public PhotoFrameModules_ProviderAlFrameSeeAllAdapterFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AlFrameSeeAllAdapter get() {
    // Each call fetches the Context and asks the module again, keeping no adapter here.
    return providerAlFrameSeeAllAdapter(contextProvider.get());
  }

  public static PhotoFrameModules_ProviderAlFrameSeeAllAdapterFactory create(
      Provider<Context> contextProvider) {
    return new PhotoFrameModules_ProviderAlFrameSeeAllAdapterFactory(contextProvider);
  }

  public static AlFrameSeeAllAdapter providerAlFrameSeeAllAdapter(Context context) {
    return Preconditions.checkNotNullFromProvides(PhotoFrameModules.INSTANCE.providerAlFrameSeeAllAdapter(context));
  }
}
