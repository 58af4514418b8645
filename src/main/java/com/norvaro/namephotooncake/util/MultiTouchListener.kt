package com.norvaro.namephotooncake.util

import android.view.MotionEvent
import android.view.View
import kotlin.math.atan2
import kotlin.math.hypot

/**
 * Lets the user drag a view with one finger, and pinch to scale and twist to turn it with two.
 * Points are read in the parent's frame, so the view's own transform does not skew the deltas.
 */
class MultiTouchListener : View.OnTouchListener {
    @JvmField var minimumScale = 0.5f
    @JvmField var maximumScale = 10f

    private var last: List<FloatArray> = emptyList()

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // Where the fingers are, less the one that is lifting.
        val lifting = if (event.actionMasked == MotionEvent.ACTION_POINTER_UP) event.actionIndex else -1
        val now = (0 until event.pointerCount).filter { it != lifting }.map {
            floatArrayOf(event.getX(it), event.getY(it)).also { p -> view.matrix.mapPoints(p) }
        }
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> if (now.size >= 2 && last.size >= 2) {
                val before = hypot(last[1][0] - last[0][0], last[1][1] - last[0][1])
                val after = hypot(now[1][0] - now[0][0], now[1][1] - now[0][1])
                if (before > 0f) {
                    val scale = (view.scaleX * after / before).coerceIn(minimumScale, maximumScale)
                    view.scaleX = scale
                    view.scaleY = scale
                }
                view.rotation += angle(now) - angle(last)
            } else if (now.size == 1 && last.size == 1) {
                view.translationX += now[0][0] - last[0][0]
                view.translationY += now[0][1] - last[0][1]
            }
        }
        last = if (event.actionMasked == MotionEvent.ACTION_UP) emptyList() else now
        return true
    }

    private fun angle(p: List<FloatArray>) =
        Math.toDegrees(atan2(p[1][1] - p[0][1], p[1][0] - p[0][0]).toDouble()).toFloat()
}
