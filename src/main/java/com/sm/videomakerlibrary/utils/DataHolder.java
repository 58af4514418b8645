package com.sm.videomakerlibrary.utils;

/**
 * Choices shared between an editor and the screen that renders them. EditVideoThemeActivity sets
 * gifClicked/frameClicked/stickerClicked for SaveEditVideoActivity; ImageToVidActivity sets the
 * *ClickedFlag fields for SaveImgToVidActivity.
 */
public class DataHolder {
    public static boolean gifClicked;
    public static boolean frameClicked;
    public static boolean stickerClicked;

    public static boolean gifClickedFlag;
    public static boolean frameClickedFlag;
    public static boolean stickerClickedFlag;

    /** The save screen opens from Continue only while this is true; nothing in the app sets it. */
    public static boolean callGoogleBilling = false;

    public static int songId;
    /** "pas" skips making the video from the picked image. */
    public static String musicPlayerToImage = "";

    public static void setGifClicked(boolean clicked) { gifClicked = clicked; }

    public static void setFrameClicked(boolean clicked) { frameClicked = clicked; }

    public static void setStickerClicked(boolean clicked) { stickerClicked = clicked; }
}
