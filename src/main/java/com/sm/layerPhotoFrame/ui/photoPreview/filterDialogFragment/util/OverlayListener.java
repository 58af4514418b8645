/*
 * Callback for a chosen overlay, given an int position and a String path.
 */
package com.sm.layerPhotoFrame.ui.photoPreview.filterDialogFragment.util;

public interface OverlayListener {
    void onOverlaySelected(int pos, String path);
}
