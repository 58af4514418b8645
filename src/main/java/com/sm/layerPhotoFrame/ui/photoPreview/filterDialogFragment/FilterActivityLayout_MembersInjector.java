/*
 * Sets the logger field of a FilterActivityLayout from a Dagger Provider. injectMembers asks the
 * provider for a Logger on each call and hands it to the static injectLogger, which can also be
 * called directly with a Logger already in hand.
 */
package com.sm.layerPhotoFrame.ui.photoPreview.filterDialogFragment;

import com.sm.layerPhotoFrame.comman.logger.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterActivityLayout_MembersInjector implements MembersInjector<FilterActivityLayout> {
  private final Provider<Logger> loggerProvider;

  public FilterActivityLayout_MembersInjector(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<FilterActivityLayout> create(Provider<Logger> loggerProvider) {
    return new FilterActivityLayout_MembersInjector(loggerProvider);
  }

  @Override
  public void injectMembers(FilterActivityLayout instance) {
    injectLogger(instance, loggerProvider.get());
  }

  public static void injectLogger(FilterActivityLayout instance, Logger logger) {
    // Writes the field directly, so the field cannot be private, and any earlier value is
    // overwritten.
    instance.logger = logger;
  }
}
