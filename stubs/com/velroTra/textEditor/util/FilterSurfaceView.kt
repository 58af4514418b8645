// Stand-in for PolishView's OpenGL filter surface (a GLSurfaceView whose renderer draws the photo
// through the chosen filter config); OpenGL can't run here. This one applies the config to the
// bitmap's pixels on the CPU and shows the result, so saving returns real filtered pixels.
package com.velroTra.textEditor.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.widget.ImageView

class FilterSurfaceView(context: Context) : ImageView(context) {
    private var source: Bitmap? = null
    private var config = ""

    init {
        adjustViewBounds = true
    }

    fun setImageSource(bitmap: Bitmap) {
        source = bitmap
        setImageBitmap(getResultBitmap())
    }

    fun setFilterWithConfig(config: String) {
        this.config = config
        source?.let { setImageBitmap(getResultBitmap()) }
    }

    /** The source drawn through "@adjust <brightness|contrast|saturation|warmth> <value>" steps. */
    fun getResultBitmap(): Bitmap? {
        val src = source ?: return null
        val steps = Regex("@adjust\\s+(\\w+)\\s+(-?[0-9.]+)").findAll(config)
            .map { it.groupValues[1] to it.groupValues[2].toFloat() }.toList()
        val pixels = IntArray(src.width * src.height)
        src.getPixels(pixels, 0, src.width, 0, 0, src.width, src.height)
        for (i in pixels.indices) {
            val c = pixels[i]
            var r = Color.red(c).toFloat()
            var g = Color.green(c).toFloat()
            var b = Color.blue(c).toFloat()
            for ((name, v) in steps) {
                when (name) {
                    "brightness" -> { r += v * 255; g += v * 255; b += v * 255 }
                    "contrast" -> { r = (r - 128) * v + 128; g = (g - 128) * v + 128; b = (b - 128) * v + 128 }
                    "saturation" -> {
                        val gray = 0.299f * r + 0.587f * g + 0.114f * b
                        r = gray + (r - gray) * v; g = gray + (g - gray) * v; b = gray + (b - gray) * v
                    }
                    "warmth" -> { r += v * 40; b -= v * 40 }
                }
            }
            pixels[i] = Color.argb(Color.alpha(c), clamp(r), clamp(g), clamp(b))
        }
        val result = Bitmap.createBitmap(src.width, src.height, Bitmap.Config.ARGB_8888)
        result.setPixels(pixels, 0, src.width, 0, 0, src.width, src.height)
        return result
    }

    private fun clamp(v: Float) = v.toInt().coerceIn(0, 255)
}
