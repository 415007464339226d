/*
 * Draws a full ring as a track and, over it, an arc from the top whose sweep follows progress.
 * Setting progress redraws the view.
 */
package views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** A circle filled clockwise to progress per cent (the log upload). */
class CircleProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 4 * context.resources.displayMetrics.density
    }
    private val oval = RectF()

    var progress: Int = 0
        set(value) {
            // The value is clamped to 0..100, so 150 becomes 100 and -5 becomes 0.
            field = value.coerceIn(0, 100)
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        // Insetting by half the stroke width keeps the whole stroke inside the view's bounds.
        val half = paint.strokeWidth / 2
        oval.set(half, half, width - half, height - half)
        paint.color = 0xFFDDDDDD.toInt()
        canvas.drawArc(oval, 0f, 360f, false, paint)
        paint.color = 0xFF2F6FE4.toInt()
        // The arc starts at -90 degrees, the top, at 3.6 degrees per per cent, so 25 sweeps 90
        // degrees clockwise.
        canvas.drawArc(oval, -90f, progress * 3.6f, false, paint)
    }
}
