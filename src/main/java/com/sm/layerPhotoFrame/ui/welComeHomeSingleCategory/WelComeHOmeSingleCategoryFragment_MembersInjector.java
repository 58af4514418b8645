/*
 * Gives WelComeHOmeSingleCategoryFragment its Logger: injectMembers fetches one Logger from the
 * stored provider on each call and passes it to injectLogger, which sets the fragment's logger
 * field.
 */
package com.sm.layerPhotoFrame.ui.welComeHomeSingleCategory;

import com.sm.layerPhotoFrame.comman.logger.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelComeHOmeSingleCategoryFragment_MembersInjector implements MembersInjector<WelComeHOmeSingleCategoryFragment> {
  private final Provider<Logger> loggerProvider;

  public WelComeHOmeSingleCategoryFragment_MembersInjector(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<WelComeHOmeSingleCategoryFragment> create(
      Provider<Logger> loggerProvider) {
    return new WelComeHOmeSingleCategoryFragment_MembersInjector(loggerProvider);
  }

  @Override
  public void injectMembers(WelComeHOmeSingleCategoryFragment instance) {
    // Calling this again replaces the field with whatever the provider returns next.
    injectLogger(instance, loggerProvider.get());
  }

  /**
   * Writes the field directly, so it must not be private.
   */
  public static void injectLogger(WelComeHOmeSingleCategoryFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
