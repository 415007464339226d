package views.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import views.decoration.listener.PowerGroupListener

/**
 * Group headers for a vertical list: a header of groupHeight px above the first row of each group
 * (groups as PowerGroupListener names them), with the header of the top group held at the top until
 * the next group's header pushes it away. Header views are built once per position; clearCache()
 * drops them (after a skin change).
 */
class IPODecoration private constructor(
    private val listener: PowerGroupListener,
    private val groupHeight: Int
) : RecyclerView.ItemDecoration() {
    private val headerCache = SparseArray<View>()

    class Builder private constructor(private val listener: PowerGroupListener) {
        private var groupHeight = 0

        fun setGroupHeight(groupHeight: Int): Builder {
            this.groupHeight = groupHeight
            return this
        }

        fun build(): IPODecoration = IPODecoration(listener, groupHeight)

        companion object {
            @JvmStatic
            fun init(context: Context?, listener: PowerGroupListener): Builder = Builder(listener)
        }
    }

    fun clearCache() {
        headerCache.clear()
    }

    fun clearCache(recyclerView: RecyclerView) {
        clearCache()
        recyclerView.invalidateItemDecorations()
    }

    private fun startsGroup(position: Int): Boolean =
        position == 0 || listener.getGroupName(position) != listener.getGroupName(position - 1)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION && startsGroup(position)) {
            outRect.top = groupHeight
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val itemCount = state.itemCount
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            var bottom: Int
            if (i == 0) {
                // The top group's header sticks, and is pushed up by the last row of its group.
                bottom = maxOf(groupHeight, child.top)
                if (position + 1 < itemCount && startsGroup(position + 1) && child.bottom < bottom) {
                    bottom = child.bottom
                }
            } else if (startsGroup(position)) {
                bottom = child.top
            } else {
                continue
            }
            val header = headerView(position, right - left) ?: continue
            c.save()
            c.translate(left.toFloat(), (bottom - groupHeight).toFloat())
            header.draw(c)
            c.restore()
        }
    }

    private fun headerView(position: Int, width: Int): View? {
        headerCache[position]?.let { if (it.width == width) return it }
        val view = listener.getGroupView(position) ?: return null
        view.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(groupHeight, View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, width, groupHeight)
        headerCache.put(position, view)
        return view
    }
}
