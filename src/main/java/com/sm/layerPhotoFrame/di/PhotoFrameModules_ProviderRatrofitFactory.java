/*
 * Dagger factory for Retrofit with no dependencies: get() and providerRatrofit both call the
 * module's shared INSTANCE each time and throw NullPointerException on a null result.
 */
package com.sm.layerPhotoFrame.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class PhotoFrameModules_ProviderRatrofitFactory implements Factory<Retrofit> {
  @Override
  public Retrofit get() {
    return providerRatrofit();
  }

  public static PhotoFrameModules_ProviderRatrofitFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Retrofit providerRatrofit() {
    return Preconditions.checkNotNullFromProvides(PhotoFrameModules.INSTANCE.providerRatrofit());
  }

  /**
   * Lazily built single factory returned by every create call.
   */
  private static final class InstanceHolder {
    private static final PhotoFrameModules_ProviderRatrofitFactory INSTANCE = new PhotoFrameModules_ProviderRatrofitFactory();
  }
}
