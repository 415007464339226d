/*
 * The column comes from the position modulo spanCount, so every item is taken to fill one cell,
 * and the side offsets are split so that each item gives up the same width.
 */
package views.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps for a grid of spanCount columns: horizontalSpace between columns, verticalSpace between
 * rows, none on the outer edges.
 */
class OptionRecommendDecoration(
    private val horizontalSpace: Float,
    private val verticalSpace: Float,
    private val spanCount: Int
) : RecyclerView.ItemDecoration() {

    constructor(horizontalSpace: Int, verticalSpace: Int, spanCount: Int) :
            this(horizontalSpace.toFloat(), verticalSpace.toFloat(), spanCount)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        // With horizontalSpace 30 and three columns, column 0 gets 0 left and 20 right, column 1
        // gets 10 and 10, and column 2 gets 20 and 0; each item loses 20, and neighbouring items
        // add up to 30.
        outRect.left = (column * horizontalSpace / spanCount).toInt()
        outRect.right = (horizontalSpace - (column + 1) * horizontalSpace / spanCount).toInt()
        // Only the first spanCount positions, the top row, get no top gap.
        if (position >= spanCount) {
            outRect.top = verticalSpace.toInt()
        }
    }
}
