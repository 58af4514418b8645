package com.sm.layerPhotoFrame.comman.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

object PFUtil {
    /**
     * Decodes the image behind the Uri, or returns null when it can't be read.
     */
    fun uriToBitmap(uri: Uri, ctx: Context): Bitmap? {
        return try {
            ctx.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
