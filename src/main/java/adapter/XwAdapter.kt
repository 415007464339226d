/*
 * Binds each news row's title and time, reading articleTime as seconds: it is converted to Long,
 * multiplied by 1000 and formatted as yyyy-MM-dd HH:mm:ss. A null title shows as empty.
 */
package adapter

import bean.NewsBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.link_wh.R
import utils.DateUtils

/**
 * 新闻
 */
class XwAdapter(data: MutableList<NewsBean>?) :
    BaseQuickAdapter<NewsBean, BaseViewHolder>(R.layout.adapter_xw, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: NewsBean) {

        holder
            .setText(R.id.time, DateUtils.formatLocal(item.articleTime.toLong() * 1000, "yyyy-MM-dd HH:mm:ss"))
            .setText(R.id.title, item.articleTitle ?: "")
    }
}
