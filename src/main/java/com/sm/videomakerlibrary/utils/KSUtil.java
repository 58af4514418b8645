package com.sm.videomakerlibrary.utils;

import java.util.ArrayList;

/**
 * The slideshow's photo paths, shared by the picker result, the opening/closing cards, the swap
 * grid and the single-photo crop.
 */
public class KSUtil {
    public static ArrayList<String> videoPathList = new ArrayList<>();
    public static boolean fromAlbum = false;
}
