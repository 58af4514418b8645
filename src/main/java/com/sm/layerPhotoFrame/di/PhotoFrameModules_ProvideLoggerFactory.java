/*
 * Dagger factory for the Logger: each get() calls the module's provideLogger through INSTANCE, so
 * no Logger is kept here, and a null result throws NullPointerException.
 */
package com.sm.layerPhotoFrame.di;

import com.sm.layerPhotoFrame.comman.logger.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhotoFrameModules_ProvideLoggerFactory implements Factory<Logger> {
  @Override
  public Logger get() {
    return provideLogger();
  }

  public static PhotoFrameModules_ProvideLoggerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Logger provideLogger() {
    return Preconditions.checkNotNullFromProvides(PhotoFrameModules.INSTANCE.provideLogger());
  }

  /**
   * The lone factory, created lazily; every create call shares it.
   */
  private static final class InstanceHolder {
    private static final PhotoFrameModules_ProvideLoggerFactory INSTANCE = new PhotoFrameModules_ProvideLoggerFactory();
  }
}
