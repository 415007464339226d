/*
 * Binds message-category rows with a type name, preview text, icon, capped unread badge and
 * optional short timestamp, and adds load-more paging through LoadMoreModule.
 */
package adapter

import android.widget.ImageView
import bean.MsgTypeBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.link_wh.R
import utils.DateUtils
import utils.NumberUtils

class MessageListAdapter(data: MutableList<MsgTypeBean>?): BaseQuickAdapter<MsgTypeBean, BaseViewHolder>(
    R.layout.item_messagelist,data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: MsgTypeBean) {
        // The title comes from the numeric type via NumberUtils, not from the item's own text, and
        // a null content shows as an empty preview.
        holder.setText(R.id.title, NumberUtils.getMessageTypeName(item.type))
            .setText(R.id.desc, item.content ?: "")
        NumberUtils.loadUrlImage(holder.getView<ImageView>(R.id.icon), item.icon)

        // The badge is hidden for counts below 1 and reads 99+ above 99, so 150 shows 99+ and 7
        // shows 7.
        holder.setGone(R.id.tv_unread, item.unReadCount < 1)
            .setText(R.id.tv_unread, if (item.unReadCount > 99) "99+" else "" + item.unReadCount)


        // 处理时间显示
        if (item.pushTime > 0) {
            // A pushTime of 0 or less removes the time view; otherwise the value is multiplied by
            // 1000 before formatting as MM-dd HH:mm.
            holder.setGone(R.id.time, false)
                .setText(
                    R.id.time, DateUtils.formatTimestamp(
                        item.pushTime * 1000,
                        "MM-dd HH:mm"
                    )
                )
        } else {
            holder.setGone(R.id.time, true)
        }
    }
}
