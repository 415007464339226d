package views

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Vertical list of the IPO pickers (quantity gears, finance ratios): it grows with its rows up to
 * two fifths of the screen height and scrolls beyond that.
 */
class IPOMaxHeightLinearLayoutManager(private val mContext: Context) : LinearLayoutManager(mContext) {
    override fun setMeasuredDimension(childrenBounds: Rect, wSpec: Int, hSpec: Int) {
        val maxHeight = mContext.resources.displayMetrics.heightPixels * 2 / 5
        super.setMeasuredDimension(childrenBounds, wSpec, View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST))
    }
}
