/*
 * Fills a FrameSeeAllFragment's logger and alFrameSeeAllAdapter fields from two Dagger Providers.
 * injectMembers takes one value from each provider per call, logger first and then adapter, and
 * passes each to a static setter that assigns the field directly. The static setters can also be
 * called on their own with ready values.
 */
package com.sm.layerPhotoFrame.ui.seeAll;

import com.sm.layerPhotoFrame.comman.logger.Logger;
import com.sm.layerPhotoFrame.ui.seeAll.adapter.AlFrameSeeAllAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FrameSeeAllFragment_MembersInjector implements MembersInjector<FrameSeeAllFragment> {
  private final Provider<Logger> loggerProvider;

  private final Provider<AlFrameSeeAllAdapter> alFrameSeeAllAdapterProvider;

  public FrameSeeAllFragment_MembersInjector(Provider<Logger> loggerProvider,
      Provider<AlFrameSeeAllAdapter> alFrameSeeAllAdapterProvider) {
    this.loggerProvider = loggerProvider;
    this.alFrameSeeAllAdapterProvider = alFrameSeeAllAdapterProvider;
  }

  public static MembersInjector<FrameSeeAllFragment> create(Provider<Logger> loggerProvider,
      Provider<AlFrameSeeAllAdapter> alFrameSeeAllAdapterProvider) {
    return new FrameSeeAllFragment_MembersInjector(loggerProvider, alFrameSeeAllAdapterProvider);
  }

  @Override
  public void injectMembers(FrameSeeAllFragment instance) {
    injectLogger(instance, loggerProvider.get());
    // Nothing is cached in this class, so each injection calls get again and the fragment receives
    // whatever the adapter binding supplies at that moment.
    injectAlFrameSeeAllAdapter(instance, alFrameSeeAllAdapterProvider.get());
  }

  public static void injectLogger(FrameSeeAllFragment instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectAlFrameSeeAllAdapter(FrameSeeAllFragment instance,
      AlFrameSeeAllAdapter alFrameSeeAllAdapter) {
    // Direct field assignment means the fragment's field cannot be private, and repeated injection
    // replaces the earlier adapter.
    instance.alFrameSeeAllAdapter = alFrameSeeAllAdapter;
  }
}
