/*
 * Binds ranking rows of quotes in a paged list. The mType passed at construction chooses what the
 * zdf column shows. For "3" it shows turnover percent in color_7c7; for any other value it shows
 * signed gain percent, colored like the price. In both cases the price color follows the sign of
 * gain.
 */
package adapter

import android.annotation.SuppressLint
import bean.QuoteBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.link_wh.R
import utils.NumberUtils
import views.DinTextView

/**
 * mType is only compared with "3", so every other string, including an empty one, uses the gain
 * layout.
 */
class RankingListAdapter(data: MutableList<QuoteBean>?, private val mType: String) :
    BaseQuickAdapter<QuoteBean, BaseViewHolder>(R.layout.item_rankinglist, data), LoadMoreModule {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: QuoteBean) {
        NumberUtils.setMarketTag(holder.getView(R.id.market), item.market)
        holder.setText(R.id.symbol, item.symbol)
        val tvZdf = holder.getView<DinTextView>(R.id.zdf)
        val tvPrice = holder.getView<DinTextView>(R.id.price)
        holder.setText(R.id.name, NumberUtils.getNameOrDefault(context, item.name ?: ""))
        tvPrice.text = NumberUtils.formatPrecisionHalf(item.latestPrice, item.precision)
        if (mType == "3") {
            tvZdf.setTextColor(NumberUtils.getSkinColor(context, R.color.color_7c7))
            // Turnover gets no sign prefix: 0.052 becomes 5.2 before formatting, then '%' is
            // added.
            tvZdf.text = NumberUtils.formatTwoDecimals(item.turnover * 100) + "%"
            // The price still follows gain here, so the price and zdf colors can differ.
            when {
                item.gain > 0.0 -> {
                    tvPrice.setTextColor(NumberUtils.getSkinColor(context, R.color.up_color))
                }

                item.gain < 0.0 -> {
                    tvPrice.setTextColor(NumberUtils.getSkinColor(context, R.color.down_color))
                }

                else -> {
                    tvPrice.setTextColor(NumberUtils.getSkinColor(context, R.color.equal_color))
                }

            }
        } else {
            // Gain uses the same scaling as turnover: -0.031 becomes -3.1 before formatting, with
            // the prefix from getSignPrefix.
            tvZdf.text = NumberUtils.getSignPrefix(item.gain) + NumberUtils.formatTwoDecimals(item.gain * 100) + "%"

            when {
                item.gain > 0.0 -> {
                    tvZdf.setTextColor(NumberUtils.getSkinColor(context, R.color.up_color))
                    tvPrice.setTextColor(NumberUtils.getSkinColor(context, R.color.up_color))
                }

                item.gain < 0.0 -> {
                    tvZdf.setTextColor(NumberUtils.getSkinColor(context, R.color.down_color))
                    tvPrice.setTextColor(NumberUtils.getSkinColor(context, R.color.down_color))
                }

                else -> {
                    tvZdf.setTextColor(NumberUtils.getSkinColor(context, R.color.equal_color))
                    tvPrice.setTextColor(NumberUtils.getSkinColor(context, R.color.equal_color))
                }

            }
        }

    }
}
