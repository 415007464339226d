/*
 * Custom view that paints a filled, downward-pointing triangle in the nowhite color, sized to its
 * current bounds on every draw.
 */
package views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.PathShape
import android.util.AttributeSet
import android.view.View

import com.link_wh.R

class ArrowView(context: Context, attrs: AttributeSet?) :
    View(context, attrs) {
    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        // The path runs from top-left to top-right, then to bottom-center and back to top-left.
        // For a 40×20 view the apex lands at (20, 20).
        val path = Path()
        path.moveTo(0f, 0f)
        path.lineTo(width.toFloat(), 0f)
        path.lineTo((width / 2).toFloat(), height.toFloat())
        path.lineTo(0f,0f)
        val drawable = ShapeDrawable(PathShape(path, width.toFloat(), height.toFloat()))
        drawable.paint.color = context.getColor(R.color.nowhite)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
        super.onDraw(canvas)
    }
}
