package com.sm.layerPhotoFrame.comman.util

import android.graphics.Bitmap

/**
 * Hands the working photo from the editor to the Filter and Adjust screens.
 */
object BitmapTransfer {
    var bitmap: Bitmap? = null
}
