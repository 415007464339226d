/*
 * Provides a LinearLayoutManager whose scrolling can be switched off through scrollEnabled. It
 * also catches an IndexOutOfBoundsException thrown during child layout and prints it, so the
 * exception is not rethrown.
 */
package utils

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 *  description ：强制wrapContent,解决Adapter动态改变可能出现的异常
 */
class WrapContentLinearLayoutManager : LinearLayoutManager {

    var scrollEnabled = true

    constructor(context: Context) : super(context)
    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(context, orientation, reverseLayout)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)


    override fun canScrollHorizontally(): Boolean {
        // Return true if and only if list is scroll enabled and laid out horizontally.
        return scrollEnabled && super.canScrollHorizontally()
    }

    override fun canScrollVertically(): Boolean {
        // Unlike the horizontal check, this ignores orientation, so it reports vertical scrolling
        // even for a horizontal layout while scrollEnabled is true.
        return scrollEnabled
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }
}
