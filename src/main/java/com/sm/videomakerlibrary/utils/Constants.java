package com.sm.videomakerlibrary.utils;

import java.util.Arrays;
import java.util.List;

public class Constants {
    /** File name endings the picker accepts as images. */
    public static final List<String> FORMAT_IMAGE = Arrays.asList(".jpg", ".jpeg", ".png", ".JPG", ".JPEG", ".PNG");
}
