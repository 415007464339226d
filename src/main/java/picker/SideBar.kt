/*
 * Paints the letters A to Z down one column, each in an equal slice of the view's height and
 * centred across its width.
 */
package picker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** The A-Z index strip beside the country list. */
class SideBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val letters = ('A'..'Z').map { it.toString() }
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = 11 * context.resources.displayMetrics.scaledDensity
        color = 0xFF666666.toInt()
    }

    override fun onDraw(canvas: Canvas) {
        if (height == 0) return
        // Example: a 520 px bar gives 20 px rows, so letter A's baseline sits at 15 px, a quarter
        // row above its row's bottom, keeping each glyph inside its own row.
        val row = height.toFloat() / letters.size
        letters.forEachIndexed { i, s -> canvas.drawText(s, width / 2f, row * (i + 1) - row / 4, paint) }
    }
}
