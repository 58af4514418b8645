package com.sm.layerPhotoFrame.comman.util;

import android.content.ContentResolver;
import android.net.Uri;

/**
 * Settings of the in-page gallery picker.
 */
public class SelectorSettings {
    // how many images may be selected at once
    public static int mMaxImageNumber = 9;
    // images smaller than this (bytes) are not listed
    public static int mMinImageSize = 50000;

    public static String getLastPathSegment(String path) {
        if (path == null) {
            return "";
        }
        return Uri.parse(path).getLastPathSegment();
    }

    public static Uri getUriByResId(int resId) {
        return new Uri.Builder().scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                .authority("com.norvaro.namephotooncake").appendPath(String.valueOf(resId)).build();
    }
}
