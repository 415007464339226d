/*
 * Binds each plate row: the plate's own name and gain, plus the name, latest price and gain of its
 * leadUp quote, with each gain colored by its sign. The plate gain and the leadUp figures are
 * colored independently, so a rising plate can show a falling leader. A missing leadUp falls back
 * to an empty name, price "0.0" at precision 2 and gain 0.0, which takes the equal color.
 */
package adapter

import android.annotation.SuppressLint
import bean.PlateNameBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.link_wh.R
import utils.NumberUtils
import views.DinTextView

class PlateRectAdapter(data: MutableList<PlateNameBean>?)
    : BaseQuickAdapter<PlateNameBean, com.chad.library.adapter.base.viewholder.BaseViewHolder>(R.layout.item_marketop, data) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: PlateNameBean) {
        // 使用公共方法处理市场名称和文本设置
        NumberUtils.getNameOrDefault(context, item.name ?: "")
            .let { holder.setText(R.id.nametop, it) }
        NumberUtils.getNameOrDefault(context, item.leadUp?.name ?: "")
            .let { holder.setText(R.id.name, it) }
        // Precision falls back to 2 only when leadUp or its precision is null.
        NumberUtils.formatString(item.leadUp?.latestPrice ?: "0.0", item.leadUp?.precision ?: 2)
            .let { holder.setText(R.id.zuo, it) }

        // 使用公共方法处理符号前缀
        (NumberUtils.getSignPrefix(item.leadUp?.gain ?: 0.0) +
                NumberUtils.formatTwoDecimals((item.leadUp?.gain ?: 0.0) * 100) + "%")
            .let { holder.setText(R.id.you, it) }

        // Gain is a fraction and is scaled by 100 before formatting. For example, 0.0123 becomes
        // 1.23 and then gets a '%' suffix.
        holder.getView<DinTextView>(R.id.hyzdf).apply {
            text = NumberUtils.getSignPrefix(item.gain ?: 0.0) +
                    NumberUtils.formatTwoDecimals((item.gain ?: 0.0) * 100) + "%"

            when {
                // Elvis binds tighter than '>', so a null gain compares as 0.0 and lands in the
                // else branch.
                item.gain ?: 0.0 > 0 -> setTextColor(NumberUtils.getSkinColor(this@PlateRectAdapter.context, R.color.up_color))
                item.gain ?: 0.0 < 0 -> setTextColor(NumberUtils.getSkinColor(this@PlateRectAdapter.context, R.color.down_color))
                else -> setTextColor(NumberUtils.getSkinColor(this@PlateRectAdapter.context, R.color.equal_color))
            }
        }

        // 按领涨股涨跌幅设置颜色
        val textColor = when {
            item.leadUp?.gain ?: 0.0 > 0 -> R.color.up_color
            item.leadUp?.gain ?: 0.0 < 0 -> R.color.down_color
            else -> R.color.equal_color
        }

        // zuo and you share the single leadUp color chosen above.
        holder.setTextColor(R.id.you, NumberUtils.getSkinColor(context, textColor))
        holder.setTextColor(R.id.zuo, NumberUtils.getSkinColor(context, textColor))

    }
}
