/*
 * setupWithViewPager reads the page count and the current page, and keeps both up to date whenever
 * a page is selected. onMeasure sizes a row of count dots, and onDraw centres that row in whatever
 * width the view is given.
 */
package views.skinView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import skin.support.widget.SkinCompatSupportable

/**
 * One dot per page of a ViewPager2, the current one highlighted, indicatorGap px apart.
 */
class SkinIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs), SkinCompatSupportable {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val radius = 3 * context.resources.displayMetrics.density
    private var gap = (6 * context.resources.displayMetrics.density).toInt()
    private var count = 0
    private var current = 0

    fun setIndicatorGap(gap: Int) {
        this.gap = gap
        invalidate()
    }

    /**
     * Call this after the pager has its adapter; otherwise count is 0 and no dot shows until a
     * page is selected.
     */
    fun setupWithViewPager(viewPager: ViewPager2) {
        count = viewPager.adapter?.itemCount ?: 0
        current = viewPager.currentItem
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                count = viewPager.adapter?.itemCount ?: 0
                current = position
                invalidate()
            }
        })
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // At density 2 the radius is 6 and the gap 12, so three dots need 3 * 12 + 2 * 12 = 60 px
        // plus padding, and zero dots need none.
        val w = (count * 2 * radius + (count - 1).coerceAtLeast(0) * gap).toInt() + paddingLeft + paddingRight
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize((2 * radius).toInt() + paddingTop + paddingBottom, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val total = count * 2 * radius + (count - 1).coerceAtLeast(0) * gap
        var x = (width - total) / 2 + radius
        for (i in 0 until count) {
            // The colours are fixed values, so applySkin only redraws the dots.
            paint.color = if (i == current) 0xFF2F6FE4.toInt() else 0xFFCCCCCC.toInt()
            canvas.drawCircle(x, height / 2f, radius, paint)
            x += 2 * radius + gap
        }
    }

    override fun applySkin() {
        invalidate()
    }
}
