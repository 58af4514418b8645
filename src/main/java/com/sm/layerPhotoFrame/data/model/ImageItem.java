/*
 * Value holder for one image's name, path and time, whose identity is its path compared without
 * regard to case.
 */
package com.sm.layerPhotoFrame.data.model;

import android.util.Log;

public class ImageItem {
    private static final String TAG = "ImageItem";
    public String name;
    public String path;
    public long time;

    public ImageItem(String name, String path, long time) {
        this.name = name;
        this.path = path;
        this.time = time;
    }

    /**
     * A non-ImageItem argument makes the cast throw. The exception is logged, and identity
     * comparison then decides the result.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        try {
            return this.path.equalsIgnoreCase(((ImageItem) obj).path);
        } catch (ClassCastException e) {
            Log.e("ImageItem", "equals: " + Log.getStackTraceString(e));
            return super.equals(obj);
        }
    }

    @Override
    public int hashCode() {
        if (this.path == null) {
            return 0;
        }
        int h = 0;
        for (int i = 0; i < this.path.length(); i++) {
            // Upper- then lower-casing each char keeps the hash in step with equalsIgnoreCase:
            // "Ab" and "aB" both give 31*97+98 = 3105.
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(this.path.charAt(i)));
        }
        return h;
    }

    @Override
    public String toString() {
        return "ImageItem{name='" + this.name + "', path='" + this.path + "', time=" + this.time + '}';
    }
}
