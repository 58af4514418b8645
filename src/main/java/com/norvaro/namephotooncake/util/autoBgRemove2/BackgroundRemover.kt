package com.norvaro.namephotooncake.util.autoBgRemove2

import android.graphics.Bitmap
import android.graphics.Color
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.segmentation.Segmentation
import com.google.mlkit.vision.segmentation.SegmentationMask
import com.google.mlkit.vision.segmentation.selfie.SelfieSegmenterOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor

/**
 * Cuts the subject out of a photo: the segmenter rates each pixel as foreground or backdrop, the
 * backdrop pixels are made transparent, and with trimEmptyPart the empty margin is cut away.
 * The listener is called on the main thread.
 */
object BackgroundRemover {
    /** Pixels whose foreground confidence is below this become transparent. */
    private const val FOREGROUND_THRESHOLD = 0.5f

    private val segmenter = Segmentation.getClient(
        SelfieSegmenterOptions.Builder()
            .setDetectorMode(SelfieSegmenterOptions.SINGLE_IMAGE_MODE)
            .build()
    )

    fun bitmapForProcessing(
        bitmap: Bitmap,
        trimEmptyPart: Boolean = false,
        listener: OnBackgroundChangeListener
    ) {
        // A mutable copy, so the caller's bitmap is left as it was.
        val copy = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        segmenter.process(InputImage.fromBitmap(copy, 0))
            .continueWith(Dispatchers.Default.asExecutor()) { task ->
                val cut = applyMask(copy, task.result)
                if (trimEmptyPart) trim(cut) else cut
            }
            .addOnSuccessListener { listener.onSuccess(it) }
            .addOnFailureListener { listener.onFailed(it) }
    }

    private fun applyMask(image: Bitmap, mask: SegmentationMask): Bitmap {
        val w = image.width
        val h = image.height
        val confidence = mask.buffer.asFloatBuffer()
        val pixels = IntArray(w * h)
        image.getPixels(pixels, 0, w, 0, 0, w, h)
        for (y in 0 until h) {
            // The mask may be smaller than the image: each pixel reads its share of it.
            val row = (y * mask.height / h) * mask.width
            for (x in 0 until w) {
                if (confidence.get(row + x * mask.width / w) < FOREGROUND_THRESHOLD) {
                    pixels[y * w + x] = Color.TRANSPARENT
                }
            }
        }
        image.setHasAlpha(true)
        image.setPixels(pixels, 0, w, 0, 0, w, h)
        return image
    }

    /** The smallest part of the image that holds every visible pixel; the image itself if none. */
    private fun trim(image: Bitmap): Bitmap {
        val w = image.width
        val h = image.height
        val pixels = IntArray(w * h)
        image.getPixels(pixels, 0, w, 0, 0, w, h)
        var left = w
        var top = h
        var right = -1
        var bottom = -1
        for (y in 0 until h) {
            for (x in 0 until w) {
                if (Color.alpha(pixels[y * w + x]) != 0) {
                    if (x < left) left = x
                    if (x > right) right = x
                    if (y < top) top = y
                    bottom = y
                }
            }
        }
        if (right < 0) return image
        return Bitmap.createBitmap(image, left, top, right - left + 1, bottom - top + 1)
    }
}
