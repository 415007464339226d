/*
 * Shows one row per year, each holding a nested six-column grid of months bound by MonthAdapter.
 * The row passes the selected year and month to that grid. Taps on a month are forwarded to the
 * registered child listener together with the outer row position. The selection fields are read
 * only when a row binds, so changing them affects rows that are bound afterwards.
 */
package adapter

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bean.YearInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.link_wh.R

class CalendarMonthAdapter(data: MutableList<YearInfo>?) :
    BaseQuickAdapter<YearInfo, BaseViewHolder>(R.layout.item_calendar_year, data),
    LoadMoreModule {

    private var selectedYear = 0
    private var selectedMonth = 0
    /**
     * Values that resetToDefaultYearMonth copies into the selection, unless setDefaultYearMonth
     * has replaced them.
     */
    private var defaultYear = 2021
    private var defaultMonth = 9

    interface OnItemChildClickListener2 {
        fun onItemChildClick(adapter: MonthAdapter, v: View, position: Int, childPosition: Int)
    }

    private var childClickListener: OnItemChildClickListener2? = null

    override fun convert(holder: BaseViewHolder, item: YearInfo) {
        val rv: RecyclerView = holder.getView(R.id.rv)
        // A new layout manager and MonthAdapter are created on every bind of the year row.
        rv.layoutManager = GridLayoutManager(context, 6)
        val adapter = MonthAdapter(item.monthList)
        adapter.setYearMonth(selectedYear, selectedMonth)
        rv.adapter = adapter
        // holder.layoutPosition is read when the tap happens, so the listener gets the row's
        // current position; with no listener set, the tap is dropped.
        adapter.setOnItemClickListener { _, view, position ->
            childClickListener?.onItemChildClick(adapter, view, holder.layoutPosition, position)
        }
    }

    /**
     * Changes only the fields, and visible rows keep their old selection until they are bound
     * again.
     */
    fun resetToDefaultYearMonth() {
        selectedYear = defaultYear
        selectedMonth = defaultMonth
    }

    fun setSelectedYearMonth(year: Int, month: Int) {
        selectedYear = year
        selectedMonth = month
    }

    fun setChildClickListener(onItemChildClickListener: OnItemChildClickListener2) {
        this.childClickListener = onItemChildClickListener
    }

    fun setDefaultYearMonth(year: Int, month: Int) {
        defaultYear = year
        defaultMonth = month
    }
}
