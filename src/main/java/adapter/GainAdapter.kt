/*
 * Binds quote rows whose horizontally scrollable section must stay aligned across the list, with
 * load-more support. Each bind scrolls that section to the offset last passed to setFixX and
 * appends the view to itemViews, so a caller can move all bound rows together. Text cells are
 * formatted through NumberUtils. Price, gain and change are coloured up, down or neutral by the
 * sign of gain.
 */
package adapter

import android.view.View
import android.widget.LinearLayout
import bean.QuoteBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.link_wh.R
import utils.NumberUtils

class GainAdapter(data: MutableList<QuoteBean>?) :
    BaseQuickAdapter<QuoteBean, BaseViewHolder>(R.layout.item_zbzfb, data), LoadMoreModule {
    // Horizontal offset applied to each row's scrollable part when it is bound
    private var scrollX: Int = 0
    /**
     * One entry is appended per bind, so a view that is recycled and bound again appears more than
     * once.
     */
    val itemViews = ArrayList<View>()

    override fun convert(holder: BaseViewHolder, item: QuoteBean) {
        holder.getView<LinearLayout>(R.id.id_move_layout).apply {
            // Applying the shared offset at bind time puts a newly shown or recycled row at the
            // same horizontal position as rows that are already scrolled.
            scrollTo(scrollX, 0)
            itemViews.add(this)
        }
        NumberUtils.setMarketTag(holder.getView(R.id.market), item.market)
        holder.setText(R.id.symbol, item.symbol)
            .setText(R.id.name, NumberUtils.getNameOrDefault(context,item.name ?: ""))
            .setText(R.id.price, NumberUtils.formatPrecisionHalf(item.latestPrice, item.precision))
            .setText(R.id.gain, NumberUtils.getSignPrefix(item.gain)+NumberUtils.formatTwoDecimals(item.gain*100)+"%")
            .setText(R.id.chg, NumberUtils.getSignPrefix(item.chg)+NumberUtils.formatPrecisionHalf(item.chg, item.precision))
            .setText(R.id.vol, NumberUtils.formatShares(context, item.volume, item.market))
            .setText(R.id.amount, NumberUtils.formatAmountWithUnit(context, item.amount))
            .setText(R.id.hsl, NumberUtils.formatTwoDecimals(item.turnover*100)+"%")
            .setText(R.id.zsz, NumberUtils.formatAmountWithUnit(context, item.marketValue))
        // A gain of exactly zero falls to the else branch. That branch takes a fixed colour
        // through getColorCompat instead of a skin colour.
        when {
            item.gain > 0 -> {
                holder.setTextColor(R.id.price, NumberUtils.getSkinColor(context, R.color.up_color))
                holder.setTextColor(R.id.gain, NumberUtils.getSkinColor(context, R.color.up_color))
                holder.setTextColor(R.id.chg, NumberUtils.getSkinColor(context, R.color.up_color))
            }

            item.gain < 0 -> {
                holder.setTextColor(R.id.price, NumberUtils.getSkinColor(context, R.color.down_color))
                holder.setTextColor(R.id.gain, NumberUtils.getSkinColor(context, R.color.down_color))
                holder.setTextColor(R.id.chg, NumberUtils.getSkinColor(context, R.color.down_color))
            }

            else -> {
                holder.setTextColor(R.id.price, NumberUtils.getColorCompat(context, R.color.color_7c7))
                holder.setTextColor(R.id.gain, NumberUtils.getColorCompat(context, R.color.color_7c7))
                holder.setTextColor(R.id.chg, NumberUtils.getColorCompat(context, R.color.color_7c7))
            }
        }
    }

    /**
     * This only stores the offset. Rows that are already bound keep their position until they are
     * bound again, unless the caller scrolls the views in itemViews itself.
     */
    fun setFixX(fixX: Int) {
        scrollX = fixX
    }
}
