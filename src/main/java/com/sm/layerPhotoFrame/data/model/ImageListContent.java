package com.sm.layerPhotoFrame.data.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The images found by the gallery scan, and the paths selected among them.
 */
public class ImageListContent {
    public static boolean bReachMaxNumber = false;
    public static final List<ImageItem> IMAGES = new ArrayList<>();
    public static final List<String> SELECTED_IMAGES = new ArrayList<>();

    public static void clear() {
        IMAGES.clear();
    }

    public static void addItem(ImageItem item) {
        IMAGES.add(item);
    }

    public static boolean isImageSelected(String path) {
        return SELECTED_IMAGES.contains(path);
    }

    public static void toggleImageSelected(String path) {
        if (!SELECTED_IMAGES.remove(path)) {
            SELECTED_IMAGES.add(path);
        }
    }
}
