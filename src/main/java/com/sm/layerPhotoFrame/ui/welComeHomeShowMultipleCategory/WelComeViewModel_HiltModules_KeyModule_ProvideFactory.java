/*
 * Supplies KeyModule's true flag to Dagger as a Boolean factory. create returns one shared
 * instance kept in a nested holder class, and get and the static provide both delegate to
 * KeyModule.provide, so every call yields true.
 */
package com.sm.layerPhotoFrame.ui.welComeHomeShowMultipleCategory;

import dagger.internal.Factory;

public final class WelComeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WelComeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WelComeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM sets INSTANCE once, when create first touches this class, and class initialization
   * makes that step thread-safe.
   */
  private static final class InstanceHolder {
    private static final WelComeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WelComeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
