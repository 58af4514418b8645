/*
 * Declares the hook Dagger calls to fill the fragment's injected members.
 */
package com.sm.layerPhotoFrame.ui.welComeHomeSingleCategory;

public interface WelComeHOmeSingleCategoryFragment_GeneratedInjector {
    void injectWelComeHOmeSingleCategoryFragment(WelComeHOmeSingleCategoryFragment welComeHOmeSingleCategoryFragment);
}
