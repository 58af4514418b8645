/* Stand-in for CanHub's CropImageView (com.canhub.cropper, served only in builds that need androidx.core 1.9): shows an image with a crop window that can be moved, and crops to it. */
package com.canhub.cropper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.net.Uri
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView

class CropImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    private var bitmap: Bitmap? = null

    /** Crop window in image pixels; it starts 10% inside each edge. */
    val cropRect = RectF()
    private val paint = Paint().apply { style = Paint.Style.STROKE; color = Color.WHITE; strokeWidth = 4f }
    private var lastX = 0f
    private var lastY = 0f

    init {
        scaleType = ScaleType.FIT_CENTER
    }

    /**
     * Decodes on the calling thread and returns once the image is shown, whereas the library loads
     * the URI in the background.
     */
    fun setImageUriAsync(uri: Uri?) {
        val decoded = uri?.let { context.contentResolver.openInputStream(it)?.use(BitmapFactory::decodeStream) }
        bitmap = decoded
        setImageBitmap(decoded)
        decoded?.let {
            cropRect.set(it.width * 0.1f, it.height * 0.1f, it.width * 0.9f, it.height * 0.9f)
        }
    }

    fun getCroppedImage(): Bitmap? {
        val source = bitmap ?: return null
        val w = cropRect.width().toInt().coerceAtLeast(1)
        val h = cropRect.height().toInt().coerceAtLeast(1)
        return Bitmap.createBitmap(source, cropRect.left.toInt(), cropRect.top.toInt(), w, h)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (bitmap == null) return
        val shown = RectF(cropRect)
        imageMatrix.mapRect(shown)
        canvas.save()
        canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
        canvas.drawRect(shown, paint)
        canvas.restore()
    }

    /** Dragging moves the crop window, kept inside the image. */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val source = bitmap ?: return false
        val values = FloatArray(9).also { imageMatrix.getValues(it) }
        val scale = values[0].takeIf { it > 0f } ?: 1f
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                // Only moving is supported here; the library also lets the user resize the window
                // by dragging its edges and corners.
                val dx = ((event.x - lastX) / scale).coerceIn(-cropRect.left, source.width - cropRect.right)
                val dy = ((event.y - lastY) / scale).coerceIn(-cropRect.top, source.height - cropRect.bottom)
                cropRect.offset(dx, dy)
                invalidate()
            }
        }
        lastX = event.x
        lastY = event.y
        return true
    }
}
