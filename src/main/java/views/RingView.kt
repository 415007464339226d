package views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A ring of segments: each pair (from, to) is a share of the whole between 0 and 1, drawn clockwise
 * from the top in its own colour.
 */
class RingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val colors = intArrayOf(0xFF2F6FE4.toInt(), 0xFFF5A623.toInt(), 0xFF7ED321.toInt(), 0xFFD0021B.toInt())
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 12 * context.resources.displayMetrics.density
    }
    private val oval = RectF()
    private var segments: List<FloatArray> = emptyList()

    fun setDeepArray(array: List<FloatArray>) {
        segments = array
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val half = paint.strokeWidth / 2
        oval.set(half, half, width - half, height - half)
        segments.forEachIndexed { i, s ->
            if (s.size < 2 || s[0].isNaN() || s[1].isNaN()) return@forEachIndexed
            paint.color = colors[i % colors.size]
            canvas.drawArc(oval, -90f + s[0] * 360f, (s[1] - s[0]) * 360f, false, paint)
        }
    }
}
