/*
 * Binds reminder rows that show a year-to-minute push time and the content text, with load-more
 * paging.
 */
package adapter

import android.view.View
import bean.MessageRemindBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.link_wh.R
import utils.DateUtils
import views.DinTextView

class MessageRemindAdapter(data: MutableList<MessageRemindBean>?): BaseQuickAdapter<MessageRemindBean, BaseViewHolder>(
    R.layout.item_messageremind,data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: MessageRemindBean) {
        // 处理时间显示
       holder.getView<DinTextView>(R.id.time).apply {
               // Unlike the message list, pushTime is not checked here: the time view is made
               // visible unconditionally, and a zero time is formatted as well.
               setVisibility(View.VISIBLE)
               setText(
                   DateUtils.formatTimestamp(
                       item.pushTime * 1000,
                       "yyyy-MM-dd HH:mm"
                   )
               )
           }
        holder.setText(R.id.desc, item.content)
    }
}
