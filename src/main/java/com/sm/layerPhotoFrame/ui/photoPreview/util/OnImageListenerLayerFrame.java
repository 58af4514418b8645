/*
 * Callback that passes a ConstraintLayout to the listener for an image item.
 */
package com.sm.layerPhotoFrame.ui.photoPreview.util;

import androidx.constraintlayout.widget.ConstraintLayout;

public interface OnImageListenerLayerFrame {
    void onImageItem(ConstraintLayout imagePath);
}
