/*
 * Dagger factory for the base URL String: get() and provideBaseUrl both ask the module's shared
 * INSTANCE on every call and reject a null result.
 */
package com.sm.layerPhotoFrame.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhotoFrameModules_ProvideBaseUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return provideBaseUrl();
  }

  public static PhotoFrameModules_ProvideBaseUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideBaseUrl() {
    return Preconditions.checkNotNullFromProvides(PhotoFrameModules.INSTANCE.provideBaseUrl());
  }

  /**
   * Holds the one factory, built on first use, that create always returns.
   */
  private static final class InstanceHolder {
    private static final PhotoFrameModules_ProvideBaseUrlFactory INSTANCE = new PhotoFrameModules_ProvideBaseUrlFactory();
  }
}
