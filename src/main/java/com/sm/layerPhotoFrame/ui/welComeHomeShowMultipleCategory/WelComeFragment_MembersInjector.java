/*
 * Fills a WelComeFragment's logger and templateCategoryAdapter fields from two Dagger Providers.
 * injectMembers fetches one value from each provider on every call, logger first and then adapter,
 * and hands each to a static setter that writes the field directly. Because nothing is stored
 * here, each injection sees whatever the providers return at that time.
 */
package com.sm.layerPhotoFrame.ui.welComeHomeShowMultipleCategory;

import com.sm.layerPhotoFrame.comman.logger.Logger;
import com.sm.layerPhotoFrame.ui.welComeHomeShowMultipleCategory.adapter.TemplateCategoryAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelComeFragment_MembersInjector implements MembersInjector<WelComeFragment> {
  private final Provider<Logger> loggerProvider;

  private final Provider<TemplateCategoryAdapter> templateCategoryAdapterProvider;

  public WelComeFragment_MembersInjector(Provider<Logger> loggerProvider,
      Provider<TemplateCategoryAdapter> templateCategoryAdapterProvider) {
    this.loggerProvider = loggerProvider;
    this.templateCategoryAdapterProvider = templateCategoryAdapterProvider;
  }

  public static MembersInjector<WelComeFragment> create(Provider<Logger> loggerProvider,
      Provider<TemplateCategoryAdapter> templateCategoryAdapterProvider) {
    return new WelComeFragment_MembersInjector(loggerProvider, templateCategoryAdapterProvider);
  }

  @Override
  public void injectMembers(WelComeFragment instance) {
    injectLogger(instance, loggerProvider.get());
    // The adapter comes from its own provider, so whether fragments share one adapter or get
    // separate ones depends on how that adapter type is bound.
    injectTemplateCategoryAdapter(instance, templateCategoryAdapterProvider.get());
  }

  public static void injectLogger(WelComeFragment instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectTemplateCategoryAdapter(WelComeFragment instance,
      TemplateCategoryAdapter templateCategoryAdapter) {
    // Direct assignment means the field cannot be private, and a second injection overwrites the
    // first adapter.
    instance.templateCategoryAdapter = templateCategoryAdapter;
  }
}
