package com.sm.layerPhotoFrame.comman.util;

import com.sm.layerPhotoFrame.data.model.ImageItem;

public interface OnImageListener {
    void onImageItem(ImageItem item);
}
