/*
 * Callback for a chosen filter, given an int position and a String path.
 */
package com.sm.layerPhotoFrame.ui.photoPreview.filterDialogFragment.util;

public interface FilterListener {
    void onFilterSelected(int pos, String path);
}
