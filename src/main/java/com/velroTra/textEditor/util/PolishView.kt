/*
 * Stacks two children in a FrameLayout: an ImageView showing the source bitmap, with a
 * FilterSurfaceView over it. Setting an image feeds both children, while filter configs go only to
 * the surface. Saving hands the surface's result bitmap to the callback within the same call.
 */
package com.velroTra.textEditor.util

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView

/**
 * The photo being edited: the source image, with the filter surface drawn over it.
 */
class PolishView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val sourceImageView = ImageView(context).apply { adjustViewBounds = true }
    val glSurfaceView = FilterSurfaceView(context)

    init {
        // Added first so it sits beneath the surface; WRAP_CONTENT height with adjustViewBounds
        // lets the image keep its own aspect.
        addView(sourceImageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(glSurfaceView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setImageSource(bitmap: Bitmap) {
        sourceImageView.setImageBitmap(bitmap)
        glSurfaceView.setImageSource(bitmap)
    }

    fun setFilterEffect(config: String) {
        glSurfaceView.setFilterWithConfig(config)
    }

    fun saveGLSurfaceViewAsBitmap(onSaveBitmap: OnSaveBitmap) {
        onSaveBitmap.onBitmapReady(glSurfaceView.getResultBitmap())
    }
}
