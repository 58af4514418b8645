package com.norvaro.namephotooncake.model;

/**
 * A GIF file saved under the app's gif folder.
 */
public class SavedGif {
    private final String path;

    public SavedGif(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
