package com.norvaro.namephotooncake.util.autoBgRemove2

import android.graphics.Bitmap

/**
 * Result of BackgroundRemover.bitmapForProcessing, delivered on the main thread.
 */
interface OnBackgroundChangeListener {
    fun onSuccess(bitmap: Bitmap)
    fun onFailed(exception: Exception)
}
