/*
 * Dagger members injector that supplies an AdjectActivityLayout's logger field: injectMembers
 * takes one Logger from the provider given at construction and assigns it through the static
 * injectLogger, which can also set the field directly.
 */
package com.sm.layerPhotoFrame.ui.photoPreview.adjectDialogFragment;

import com.sm.layerPhotoFrame.comman.logger.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdjectActivityLayout_MembersInjector implements MembersInjector<AdjectActivityLayout> {
    private final Provider<Logger> loggerProvider;

    public AdjectActivityLayout_MembersInjector(Provider<Logger> logger) {
        this.loggerProvider = logger;
    }

    public static MembersInjector<AdjectActivityLayout> create(Provider<Logger> logger) {
        return new AdjectActivityLayout_MembersInjector(logger);
    }

    @Override
    public void injectMembers(AdjectActivityLayout instance) {
        // A new get() is made on every injectMembers call.
        injectLogger(instance, this.loggerProvider.get());
    }

    public static void injectLogger(AdjectActivityLayout instance, Logger logger) {
        instance.logger = logger;
    }
}
