package com.sm.layerPhotoFrame.comman.util;

import com.sm.layerPhotoFrame.data.model.ImageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * One album of the in-page gallery: its name, folder path, cover image and images.
 */
public class FolderItem {
    public String name;
    public String path;
    public String coverImagePath;
    public List<ImageItem> mImages = new ArrayList<>();

    public FolderItem(String name, String path, String coverImagePath) {
        this.name = name;
        this.path = path;
        this.coverImagePath = coverImagePath;
    }

    public void addImageItem(ImageItem imageItem) {
        this.mImages.add(imageItem);
    }

    @Override
    public String toString() {
        return "FolderItem{name='" + name + "', path='" + path + "', images=" + mImages.size() + '}';
    }
}
