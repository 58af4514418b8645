package com.sm.videomakerlibrary.utils;

/**
 * Output size of the videos the library makes. Not an Application: the app declares its own, and
 * this only holds the values the screens set and read.
 */
public class MyApplication {
    public static int VIDEO_WIDTH = 720;
    public static int VIDEO_HEIGHT = 720;
    private static final MyApplication instance = new MyApplication();

    public static MyApplication getInstance() {
        return instance;
    }
}
