/*
 * Declares the hook Dagger calls to fill the dialog's injected members.
 */
package com.sm.layerPhotoFrame.ui.welComeHomeShowMultipleCategory.dialog;

public interface BgRemoveBottomSetDilaog_GeneratedInjector {
    void injectBgRemoveBottomSetDilaog(BgRemoveBottomSetDilaog bgRemoveBottomSetDilaog);
}
