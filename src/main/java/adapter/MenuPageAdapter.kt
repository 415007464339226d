/*
 * Pages a menu: each item is one page's list of MenuBean, shown in its own grid RecyclerView
 * through MenuRvAdapter. Constructors choose the cell layout and the column count. Clicks inside a
 * page are forwarded with the tapped entry's key, type and url to whichever listener is set at
 * click time.
 */
package adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bean.MenuBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.link_wh.R

class MenuPageAdapter : BaseQuickAdapter<MutableList<MenuBean>, BaseViewHolder> {
    /**
     * The listener is read only when a click happens, so it can be set before or after binding.
     * Until it is set, clicks do nothing.
     */
    private var onMenuItemChildClickListener: OnMenuItemChildClickListener? =
        null
    /**
     * Only the three-argument constructor changes the default of 4 columns.
     */
    private var columnCount = 4
    /**
     * resLayout is the cell layout for the inner grid, not the page layout, which is always
     * item_vp.
     */
    private val resLayout: Int

    constructor(data: MutableList<MutableList<MenuBean>>?) : super(R.layout.item_vp, data) {
        this.resLayout = R.layout.item_menu
    }

    constructor(data: MutableList<MutableList<MenuBean>>?, resLayout: Int) : super(
        R.layout.item_vp,
        data
    ) {
        this.resLayout = resLayout
    }

    constructor(
        data: MutableList<MutableList<MenuBean>>?,
        resLayout: Int,
        columnCount: Int
    ) : super(
        R.layout.item_vp,
        data
    ) {
        this.columnCount = columnCount
        this.resLayout = resLayout
    }

    override fun convert(holder: BaseViewHolder, item: MutableList<MenuBean>) {
        val rv = holder.getView<RecyclerView>(R.id.menu_rv)
        // Each bind creates a fresh layout manager and inner adapter, so a recycled page never
        // keeps the previous page's entries.
        rv.layoutManager = GridLayoutManager(context, columnCount)
        // a layout of 0 falls back to the default menu item layout
        val adapter = MenuRvAdapter(if (resLayout == 0) R.layout.item_menu else resLayout, item)
        // p indexes the entries of this page, so item[p] is the tapped MenuBean.
        adapter.setOnItemClickListener { _, _, p ->
            val menuBean: MenuBean = item.get(p)
            onMenuItemChildClickListener?.onMenuItemChildClick(
                menuBean.key,
                menuBean.type,
                menuBean.url
            )
        }
        rv.adapter = adapter
    }

    fun setOnMenuItemChildClickListener(onMenuItemChildClickListener: OnMenuItemChildClickListener) {
        this.onMenuItemChildClickListener = onMenuItemChildClickListener
    }

    /**
     * This is the callback that receives the fields of the tapped menu entry.
     */
    interface OnMenuItemChildClickListener {
        fun onMenuItemChildClick(key: String?, type: Int?, url: String?)
    }
}
