/*
 * Gives BgRemoveBottomSetDilaog its Logger: injectMembers pulls one Logger from the stored
 * provider and hands it to injectLogger, which writes the dialog's logger field.
 */
package com.sm.layerPhotoFrame.ui.welComeHomeShowMultipleCategory.dialog;

import com.sm.layerPhotoFrame.comman.logger.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BgRemoveBottomSetDilaog_MembersInjector implements MembersInjector<BgRemoveBottomSetDilaog> {
  private final Provider<Logger> loggerProvider;

  public BgRemoveBottomSetDilaog_MembersInjector(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<BgRemoveBottomSetDilaog> create(
      Provider<Logger> loggerProvider) {
    return new BgRemoveBottomSetDilaog_MembersInjector(loggerProvider);
  }

  @Override
  public void injectMembers(BgRemoveBottomSetDilaog instance) {
    injectLogger(instance, loggerProvider.get());
  }

  /**
   * Assigns the field directly, so logger must stay non-private and visible in this package; a
   * null logger is stored as is.
   */
  public static void injectLogger(BgRemoveBottomSetDilaog instance, Logger logger) {
    instance.logger = logger;
  }
}
