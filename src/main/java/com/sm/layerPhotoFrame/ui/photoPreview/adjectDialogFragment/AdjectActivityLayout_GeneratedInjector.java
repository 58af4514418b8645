package com.sm.layerPhotoFrame.ui.photoPreview.adjectDialogFragment;

/**
 * Entry point for filling AdjectActivityLayout's injected logger field.
 */
public interface AdjectActivityLayout_GeneratedInjector {
    /**
     * Injects the dependencies into the given 'AdjectActivityLayout'.
     *
     * @param adjectActivityLayout The class to inject dependencies into
     */
    void injectAdjectActivityLayout(AdjectActivityLayout adjectActivityLayout);
}
