package com.sm.layerPhotoFrame.comman.util.utilImage

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

object UtilImageConver {
    /**
     * Renders the view as it is laid out into a new ARGB bitmap.
     */
    fun convertViewToBitmap(v: View): Bitmap {
        val bitmap = Bitmap.createBitmap(maxOf(v.width, 1), maxOf(v.height, 1), Bitmap.Config.ARGB_8888)
        v.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * Copies the bitmap onto a transparent ARGB_8888 bitmap of width x height.
     */
    fun createBitmapWithTransparency(bitmap: Bitmap, width: Int, height: Int): Bitmap? {
        if (width <= 0 || height <= 0) return null
        val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        Canvas(result).drawBitmap(bitmap, 0f, 0f, null)
        return result
    }
}
