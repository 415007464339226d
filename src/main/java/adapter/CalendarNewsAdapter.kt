/*
 * Shows calendar news rows with a local hours:minutes time, a title and a tag text. The tag text
 * is derived from the article type.
 */
package adapter

import bean.NewsBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.link_wh.R
import utils.DateUtils
import utils.NumberUtils
import views.MyTagTextView

class CalendarNewsAdapter(data: MutableList<NewsBean>?) :
    BaseQuickAdapter<NewsBean, BaseViewHolder>(R.layout.item_calendar_news, data),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: NewsBean) {
        val viewById: MyTagTextView = holder.getView(R.id.tv_content)
        // The line is hidden when isShow is true and shown when it is false.
        holder.setGone(R.id.t_line, item.isShow)
        // articleTime is in seconds and is multiplied by 1000 to get milliseconds.
        holder.setText(
            R.id.tv_create_time,
            DateUtils.formatLocal(item.articleTime * 1000L, "HH:mm")
        )
        viewById.text = item.articleTitle
        // The tag label comes from NumberUtils.getOrderTypeName for the article's type.
        viewById.setTextTag(NumberUtils.getOrderTypeName(context, item.articleType))
    }
}
