/*
 * Labels each log file with its last-modified date, formatted as month-day in local time. When the
 * file was modified today in the device's default time zone, the s_jt string is appended in
 * parentheses. The item's selection state is copied to the SkinTextView on every bind.
 */
package adapter

import android.annotation.SuppressLint
import bean.LogInfoBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.link_wh.R
import utils.DateUtils
import utils.NumberUtils
import views.skinView.SkinTextView
import java.util.TimeZone

class LogDateAdapter(data: MutableList<LogInfoBean>?) :
    BaseQuickAdapter<LogInfoBean, BaseViewHolder>(R.layout.item_file_date, data) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: LogInfoBean) {

        val tv = holder.getView<SkinTextView>(R.id.tv)
        // A null file shows the literal "no exists" instead of a date.
        item.file?.let {
            if (DateUtils.isSameDayInZone(
                    it.lastModified(),
                    System.currentTimeMillis(),
                    TimeZone.getDefault()
                )
            ) {
                tv.text = DateUtils.formatLocal(it.lastModified(), "MM-dd") +
                        " (" + NumberUtils.getStringSafe(
                    context!!,
                    R.string.s_jt
                ) + ")"
            } else {
                tv.text = DateUtils.formatLocal(it.lastModified(), "MM-dd")
            }
        } ?: let {
            tv.text = "no exists"
        }
        // Selection is applied after either branch, so rows without a file still reflect isSelect.
        tv.setSelect(item.isSelect)
    }
}
