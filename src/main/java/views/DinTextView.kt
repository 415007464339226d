/*
 * A TextView that draws in the D-DIN font and fakes bold by stroking glyph outlines. Each
 * constructor sets the typeface, then reads an optional stroke width from the FakeBoldTextView
 * styleable. onDraw applies that width with FILL_AND_STROKE before the normal draw, and
 * setStrokeWidth replaces it and redraws. Unlike the EditText variant, the default is 0.3 and no
 * padding shift is applied.
 */
package views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet

import com.github.mikephil.charting.utils.FontCache
import com.dratebex.R

import skin.support.widget.SkinCompatTextView

open class DinTextView : SkinCompatTextView {

    /**
     * Default stroke width. It is replaced by fb_strokeWidth when the layout sets it.
     */
    private var mBoldWidth = 0.3f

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
        // Null attrs, as with the one-argument constructor, leave the 0.3 default.
        if (null != attributeSet) {
            val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.FakeBoldTextView)
            try {
                mBoldWidth = typedArray.getFloat(R.styleable.FakeBoldTextView_fb_strokeWidth, 0.3f)
            } finally {
                // Recycled in finally so the TypedArray is returned even if getFloat throws.
                typedArray.recycle()
            }
        }
    }

    //利用描边加粗字体
    override fun onDraw(canvas: Canvas) {
        val paint = paint
        // The paint is only updated when the width changed. The stroke style is what thickens the
        // text.
        if (paint.strokeWidth != mBoldWidth) {
            paint.strokeWidth = mBoldWidth
            paint.style = Paint.Style.FILL_AND_STROKE
        }
        super.onDraw(canvas)
    }
    /**
     * The new width reaches the paint in the next onDraw, which invalidate triggers.
     */
    fun setStrokeWidth(mStrokeWidth: Float){
        this.mBoldWidth = mStrokeWidth
        invalidate()
    }
}
