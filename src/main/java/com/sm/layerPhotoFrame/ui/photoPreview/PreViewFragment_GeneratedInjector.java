package com.sm.layerPhotoFrame.ui.photoPreview;

/**
 * Entry point for filling PreViewFragment's injected fields from the dependency graph.
 */
public interface PreViewFragment_GeneratedInjector {
    /**
     * Injects the dependencies into the given 'PreViewFragment'.
     *
     * @param PreViewFragment The class to inject dependencies into
     */
    void injectPreViewFragment(PreViewFragment PreViewFragment);
}
