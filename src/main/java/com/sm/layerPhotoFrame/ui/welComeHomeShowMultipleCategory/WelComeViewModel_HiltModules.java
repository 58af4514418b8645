/*
 * Holds two Dagger modules that add WelComeViewModel to maps keyed by class. BindsModule adds the
 * view model itself under its class key, and KeyModule adds a true flag under the same key.
 */
package com.sm.layerPhotoFrame.ui.welComeHomeShowMultipleCategory;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WelComeViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation, leaving only the nested modules for use.
   */
  private WelComeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WelComeViewModel.class)
    public abstract ViewModel binds(WelComeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WelComeViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
