package com.sm.videomakerlibrary.theme.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A trim handle over the WaveformView. Dragging it reports the new left position to [listener],
 * which places it.
 */
class MarkerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    interface MarkerListener {
        fun markerMoved(marker: MarkerView, x: Int)
    }

    var listener: MarkerListener? = null
    private var downRawX = 0f
    private var downLeft = 0
    private val paint = Paint().apply { color = Color.parseColor("#FFD81B60") }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Default width is 12 dp, and the height comes from the parent's spec.
        val width = (12 * resources.displayMetrics.density).toInt()
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), getDefaultSize(suggestedMinimumHeight, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        // The bar fills the middle third of the width, and the knob's diameter equals the width,
        // with the knob resting on the bottom edge.
        canvas.drawRect(width / 3f, 0f, width * 2 / 3f, height.toFloat(), paint)
        canvas.drawCircle(width / 2f, height - width / 2f, width / 2f, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Raw screen coordinates are used because left changes while the listener moves
                // the view. With downLeft 100 and the finger 30 px right of its start, the
                // listener gets 130.
                downRawX = event.rawX
                downLeft = left
            }
            MotionEvent.ACTION_MOVE -> listener?.markerMoved(this, downLeft + (event.rawX - downRawX).toInt())
        }
        // Always true, so the view keeps receiving the rest of the gesture.
        return true
    }
}
