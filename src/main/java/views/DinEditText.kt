/*
 * An EditText that draws in the D-DIN font and fakes bold by stroking the glyph outlines. Each
 * constructor sets the typeface, then initView reads the stroke width from the FakeBoldTextView
 * styleable (default 0.5) and shifts the top padding by offSet. onDraw copies the stored width
 * into the paint before each draw, and setStrokeWidth changes it at runtime.
 */
package views

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet

import com.github.mikephil.charting.utils.FontCache
import com.dratebex.R

import skin.support.widget.SkinCompatEditText

import utils.NumberUtils

open class DinEditText : SkinCompatEditText {

    private var mBoldWidth = 0.5f
    /**
     * Computed once, right after the superclass constructor, from the text size set at that point,
     * so later size changes don't update it. Example: textSize 69px at density 2 gives 69 / 34.5 /
     * 2 = 1, which is then passed to dpToPx.
     */
    private val offSet = NumberUtils.dpToPx(textSize / 34.5f / Resources.getSystem().displayMetrics.density)

    constructor(context: Context) : super(context) {
        typeface = FontCache.getTypeface(getContext(), "fonts/D-DIN.otf")
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        typeface = FontCache.getTypeface(getContext(), "fonts/D-DIN.otf")
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        typeface = FontCache.getTypeface(getContext(), "fonts/D-DIN.otf")
        initView(context, attrs)
    }

    private fun initView(
        context: Context,
        attributeSet: AttributeSet?
    ) {
        // Code-only construction passes null, which keeps the 0.5 default.
        if (null != attributeSet) {
            val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.FakeBoldTextView)
            try {
                mBoldWidth = typedArray.getFloat(R.styleable.FakeBoldTextView_fb_strokeWidth, 0.5f)
            } finally {
                // Recycled in finally so the TypedArray is returned even if the read throws.
                typedArray.recycle()
            }
        }
        // Runs once per construction, adding offSet to whatever top padding the XML gave.
        setPadding(paddingStart, paddingTop + offSet, paddingEnd, paddingBottom)
    }

    //利用描边加粗字体
    override fun onDraw(canvas: Canvas) {
        val paint = paint
        // The paint is written only when the width differs. FILL_AND_STROKE is what makes the
        // stroke widen the glyphs.
        if (paint.strokeWidth != mBoldWidth) {
            paint.strokeWidth = mBoldWidth
            paint.style = Paint.Style.FILL_AND_STROKE
        }
        super.onDraw(canvas)
    }
    /**
     * invalidate leads to onDraw, which moves the new width into the paint.
     */
    fun setStrokeWidth(mStrokeWidth: Float){
        this.mBoldWidth = mStrokeWidth
        invalidate()
    }
}
