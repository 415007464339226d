/*
 * Binds timeline-style notice rows with a divider, an hour-and-minute time and the title.
 */
package adapter

import android.view.View
import android.widget.TextView
import bean.NewsBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.link_wh.R
import utils.DateUtils

class NewsNoticeAdapter(data: MutableList<NewsBean>?) : BaseQuickAdapter<NewsBean, BaseViewHolder>(
    R.layout.item_news_notice, data
), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: NewsBean) {
        // A null articleTitle is shown as empty text.
        val tvContent = holder.getView<TextView>(R.id.content)

        // 设置分隔线的显示状态，根据 isShow 字段来决定是否显示分隔线
        val lineT = holder.getView<View>(R.id.t_line)
        // The divider is hidden when isShow is true and shown when it is false.
        lineT.visibility = if (item.isShow) View.GONE else View.VISIBLE

        // 设置文章时间，格式化为 HH:mm 格式
        val formattedTime = DateUtils.formatLocal(item.articleTime*1000, "HH:mm")
        // articleTime is multiplied by 1000 and passed to formatLocal as HH:mm, so only the time
        // of day appears.
        holder.setText(R.id.time, formattedTime)

        // 设置文章标题
       tvContent.text = item.articleTitle ?: ""
    }

}
