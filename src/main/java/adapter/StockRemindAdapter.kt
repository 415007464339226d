/*
 * Binds one stock price reminder per list row: push time, title and content, plus one icon shared
 * by all rows. The icon is hidden while imageUrl is null or blank.
 */
package adapter

import android.view.View
import android.widget.ImageView
import bean.MessageRemindBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.link_wh.R
import utils.DateUtils
import utils.NumberUtils

class StockRemindAdapter(data: MutableList<MessageRemindBean>?) : BaseQuickAdapter<MessageRemindBean, BaseViewHolder>(R.layout.item_gujiatixing, data), LoadMoreModule {
    /**
     * One URL serves every row. After it changes, the rows must be bound again, for example
     * through a notify call, before the icons update.
     */
    var imageUrl: String? = null
    override fun convert(holder: BaseViewHolder, item: MessageRemindBean) {
        // pushTime is in seconds and is multiplied by 1000 to give milliseconds, so 60 becomes
        // 60000.
        holder.setText(R.id.time, DateUtils.formatTimestamp(item.pushTime * 1000L, "yyyy-MM-dd HH:mm"))
            .setText(R.id.name, item.title ?: "")
            .setText(R.id.content, item.content ?: "")
        val image = holder.getView<ImageView>(R.id.icon)
        if (imageUrl.isNullOrBlank()) {
            image.visibility = View.GONE
        } else {
            image.visibility = View.VISIBLE
            NumberUtils.loadUrlImage(image, imageUrl)
        }
    }
}
