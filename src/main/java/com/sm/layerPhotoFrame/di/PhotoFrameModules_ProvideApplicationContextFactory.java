/*
 * Dagger factory that yields a Context by passing the one from appContextProvider through the
 * module's provideApplicationContext. Each get() call fetches from the provider and calls the
 * module again, so nothing is cached, and create builds a new factory per provider.
 */
package com.sm.layerPhotoFrame.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhotoFrameModules_ProvideApplicationContextFactory implements Factory<Context> {
  private final Provider<Context> appContextProvider;

  public PhotoFrameModules_ProvideApplicationContextFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public Context get() {
    return provideApplicationContext(appContextProvider.get());
  }

  public static PhotoFrameModules_ProvideApplicationContextFactory create(
      Provider<Context> appContextProvider) {
    return new PhotoFrameModules_ProvideApplicationContextFactory(appContextProvider);
  }

  public static Context provideApplicationContext(Context context) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(PhotoFrameModules.INSTANCE.provideApplicationContext(context));
  }
}
