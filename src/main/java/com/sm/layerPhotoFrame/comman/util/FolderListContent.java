package com.sm.layerPhotoFrame.comman.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The albums found by the gallery scan, keyed by folder path.
 */
public class FolderListContent {
    public static final List<FolderItem> FOLDERS = new ArrayList<>();
    public static final Map<String, FolderItem> FOLDERS_MAP = new HashMap<>();
    public static int selectedFolderIndex;

    public static void clear() {
        FOLDERS.clear();
        FOLDERS_MAP.clear();
    }

    public static void addItem(FolderItem item) {
        FOLDERS.add(item);
        FOLDERS_MAP.put(item.path, item);
    }

    public static FolderItem getItem(String folderPath) {
        return FOLDERS_MAP.get(folderPath);
    }
}
