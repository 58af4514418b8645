/*
 * Dagger factory for the OkHttpClient: get() delegates to provideOkHttpClient, which asks the
 * module on each call, so this factory itself keeps no client; a null from the module throws
 * NullPointerException.
 */
package com.sm.layerPhotoFrame.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class PhotoFrameModules_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return provideOkHttpClient();
  }

  public static PhotoFrameModules_ProvideOkHttpClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient provideOkHttpClient() {
    return Preconditions.checkNotNullFromProvides(PhotoFrameModules.INSTANCE.provideOkHttpClient());
  }

  /**
   * Built on first use of create; later calls return the same factory.
   */
  private static final class InstanceHolder {
    private static final PhotoFrameModules_ProvideOkHttpClientFactory INSTANCE = new PhotoFrameModules_ProvideOkHttpClientFactory();
  }
}
