/*
 * Shows calendar type options, each as a checkable text view holding the option's description.
 */
package adapter

import bean.CalendarTypeBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.link_wh.R
import views.CalendarTypeTextView

class CalendarTypeAdapter(data: MutableList<CalendarTypeBean>?) :
    BaseQuickAdapter<CalendarTypeBean, BaseViewHolder>(R.layout.item_calendar_type, data),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: CalendarTypeBean) {
        val viewById: CalendarTypeTextView = holder.getView(R.id.tv)
        viewById.text = item.desc
        // The checked state mirrors isSelect, so changing a selection needs the bean updated and
        // the row rebound.
        viewById.isChecked = item.isSelect
    }
}
