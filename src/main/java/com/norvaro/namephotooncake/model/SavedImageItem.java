package com.norvaro.namephotooncake.model;

/**
 * An image found in MediaStore whose path holds the app name.
 */
public class SavedImageItem {
    private final String path;

    public SavedImageItem(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
