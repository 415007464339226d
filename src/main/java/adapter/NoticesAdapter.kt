/*
 * Binds notice rows to a title and a year-month-day date, with load-more paging.
 */
package adapter

import bean.NoticeBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.link_wh.R
import utils.DateUtils

class NoticesAdapter(data: MutableList<NoticeBean>?) :
    BaseQuickAdapter<NoticeBean, BaseViewHolder>(R.layout.adapter_xw, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: NoticeBean) {
        // A null title shows as empty text, and noticeTime is multiplied by 1000 before
        // formatLocal.
        holder.setText(R.id.title, item.noticeTitle ?: "")
            .setText(R.id.time,
                DateUtils.formatLocal(item.noticeTime*1000, "yyyy-MM-dd"))
    }

}
