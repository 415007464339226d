/*
 * A TextView that fakes bold by stroking glyph outlines, with a default width of 0.8 that the
 * fb_strokeWidth attribute can override. The shorter constructors chain into the three-argument
 * one, so the attribute is read in one place. onDraw pushes the width into the paint before
 * drawing, and setStrokeWidth changes it and redraws.
 */
package views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet

import com.dratebex.R

import skin.support.widget.SkinCompatTextView

/**
 * Description 伪加粗TextView
 */
open class FakeBoldTextView : SkinCompatTextView {

    private var mBoldWidth = 0.8f

    constructor(context: Context) : this(context, null)

    /**
     * Passing android.R.attr.textViewStyle keeps the theme's default TextView style in effect.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, android.R.attr.textViewStyle)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        if (null != attrs) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FakeBoldTextView)
            try {
                mBoldWidth = typedArray.getFloat(R.styleable.FakeBoldTextView_fb_strokeWidth, 0.8f)
            } finally {
                typedArray.recycle()
            }
        }
    }

    //利用描边加粗字体
    override fun onDraw(canvas: Canvas) {
        val paint = paint
        // Writes the paint only when the width differs. FILL_AND_STROKE makes the stroke add
        // weight.
        if (paint.strokeWidth != mBoldWidth) {
            paint.strokeWidth = mBoldWidth
            paint.style = Paint.Style.FILL_AND_STROKE
        }
        super.onDraw(canvas)
    }

    /**
     * invalidate makes onDraw apply the new width.
     */
    fun setStrokeWidth(mStrokeWidth: Float) {
        mBoldWidth = mStrokeWidth
        invalidate()
    }
}
