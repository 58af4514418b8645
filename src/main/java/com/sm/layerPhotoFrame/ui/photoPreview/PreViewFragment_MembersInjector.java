/*
 * Dagger members injector that fills a PreViewFragment's two injectable fields, the preview
 * template adapter and the logger, from providers handed in at construction. injectMembers pulls
 * one value from each provider per call and writes it through the static setters, which can also
 * be called directly to set a single field.
 */
package com.sm.layerPhotoFrame.ui.photoPreview;

import com.sm.layerPhotoFrame.comman.logger.Logger;
import com.sm.layerPhotoFrame.ui.photoPreview.adapter.AlPreviewTemplet;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreViewFragment_MembersInjector implements MembersInjector<PreViewFragment> {
    private final Provider<AlPreviewTemplet> alPreviewTempletProvider;
    private final Provider<Logger> loggerProvider;

    public PreViewFragment_MembersInjector(Provider<AlPreviewTemplet> alPreviewTempletProvider, Provider<Logger> loggerProvider) {
        this.alPreviewTempletProvider = alPreviewTempletProvider;
        this.loggerProvider = loggerProvider;
    }

    public static MembersInjector<PreViewFragment> create(Provider<AlPreviewTemplet> alPreviewTempletProvider, Provider<Logger> loggerProvider) {
        return new PreViewFragment_MembersInjector(alPreviewTempletProvider, loggerProvider);
    }

    @Override
    public void injectMembers(PreViewFragment instance) {
        // The adapter is assigned before the logger, and each get() may return a new or shared
        // instance depending on how the provider is bound.
        injectAlPreviewTemplet(instance, this.alPreviewTempletProvider.get());
        injectLogger(instance, this.loggerProvider.get());
    }

    public static void injectAlPreviewTemplet(PreViewFragment instance, AlPreviewTemplet alPreviewTemplet) {
        instance.alPreviewTemplet = alPreviewTemplet;
    }

    public static void injectLogger(PreViewFragment instance, Logger logger) {
        instance.logger = logger;
    }
}
