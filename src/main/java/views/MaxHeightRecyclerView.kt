/*
 * RecyclerView that caps its own height at maxHeight pixels, read from the mh_maxHeight attribute,
 * and leaves the width spec unchanged.
 */
package views

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.dratebex.R

class MaxHeightRecyclerView : RecyclerView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialize(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initialize(context, attrs)
    }

    /**
     * Changing the value requests a new layout. The one-argument constructor skips initialize, so
     * the cap stays 0 there and the height is not limited.
     */
    var maxHeight = 0
        set(value) {
            if (field != value) {
                field = value
                requestLayout()
            }
        }

    private fun initialize(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView)
        maxHeight = typedArray.getLayoutDimension(R.styleable.MaxHeightRecyclerView_mh_maxHeight, 650)
        typedArray.recycle()
    }

    /**
     * A positive cap replaces the parent's spec with AT_MOST, so a cap of 650 lets the list
     * measure at most 650 pixels. Zero, or the negative match_parent and wrap_content codes from
     * getLayoutDimension, keep the parent's spec.
     */
    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val finalHeightSpec =
            (if (maxHeight > 0) {
                MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
            } else {
                heightSpec
            })
        super.onMeasure(widthSpec, finalHeightSpec)
    }
}
