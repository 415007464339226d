/*
 * Shows hot stocks with a title, a description, a market tag and quote data (name, price and gain
 * percent), with paging through LoadMoreModule. The full convert draws everything. Payload 200
 * redraws only the quote-dependent name, price and gain, leaving title, description and market tag
 * as they were. A missing quote fills name, price and gain with "--" in the flat colour. The quote
 * block is duplicated in both convert methods and must be kept in step.
 */
package adapter

import android.annotation.SuppressLint
import bean.HotStockBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.link_wh.R
import utils.NumberUtils
import views.DinTextView

class MarkHotStockListAdapter(data: MutableList<HotStockBean>?) :
    BaseQuickAdapter<HotStockBean, BaseViewHolder>(R.layout.item_markhotstock, data),
    LoadMoreModule {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: HotStockBean) {
        holder.setText(R.id.title, item.title).setText(R.id.desc, item.desc)
        NumberUtils.setMarketTag(holder.getView(R.id.market), item.market)
        val price = holder.getView<DinTextView>(R.id.price)
        val gain = holder.getView<DinTextView>(R.id.gain)

        // Every field this block writes is also written in the null-quote branch, so recycled rows
        // never show stale quote data.
        item.quote?.let {
            holder.setText(R.id.name, NumberUtils.getNameOrDefault(context!!, it.name ?: ""))
            // The price is formatted using the quote's own precision, so instruments with
            // different decimal places each format correctly.
            price.text =
                NumberUtils.formatPrecisionHalf(it.latestPrice, it.precision)
            // Price and gain share one colour chosen by the gain's sign. Only the positive branch
            // prepends getSignPrefix. For example, a gain of 0.05 is formatted from 5.0 with that
            // prefix and "%".
            if (it.gain > 0) {
                price.setTextColor(NumberUtils.getSkinColor(context!!, R.color.up_color))
                gain.setTextColor(NumberUtils.getSkinColor(context!!, R.color.up_color))
                gain.text = NumberUtils.getSignPrefix(it.gain) + NumberUtils.formatTwoDecimals(
                    it.gain * 100
                ) + "%"
            } else if (it.gain < 0) {
                price.setTextColor(NumberUtils.getSkinColor(context!!, R.color.down_color))
                gain.setTextColor(NumberUtils.getSkinColor(context!!, R.color.down_color))
                // Negative and zero gains use the formatted number directly with no prefix.
                gain.text = NumberUtils.formatTwoDecimals(
                    it.gain * 100
                ) + "%"
            } else {
                price.setTextColor(NumberUtils.getSkinColor(context!!, R.color.equal_color))
                gain.setTextColor(NumberUtils.getSkinColor(context!!, R.color.equal_color))
                gain.text = NumberUtils.formatTwoDecimals(
                    it.gain * 100
                ) + "%"
            }
        } ?: let {
            holder.setText(R.id.name, "--")
            price.text = "--"
            gain.text = "--"
            price.setTextColor(NumberUtils.getSkinColor(context!!, R.color.equal_color))
            gain.setTextColor(NumberUtils.getSkinColor(context!!, R.color.equal_color))
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: HotStockBean, payloads: List<Any>) {
        // Only the integer payload 200 triggers a refresh; any other payload leaves the row
        // unchanged.
        payloads.forEach {
            when (it) {
                200 -> {
                    val price = holder.getView<DinTextView>(R.id.price)
                    val gain = holder.getView<DinTextView>(R.id.gain)

                    // This repeats the full convert's quote handling, including the null fallback,
                    // because a payload bind does not run the full convert.
                    item.quote?.let {
                        holder.setText(
                            R.id.name,
                            NumberUtils.getNameOrDefault(context!!, it.name ?: "")
                        )
                        price.text =
                            NumberUtils.formatPrecisionHalf(it.latestPrice, it.precision)
                        if (it.gain > 0) {
                            price.setTextColor(NumberUtils.getSkinColor(context!!, R.color.up_color))
                            gain.setTextColor(NumberUtils.getSkinColor(context!!, R.color.up_color))
                            gain.text = NumberUtils.getSignPrefix(it.gain) + NumberUtils.formatTwoDecimals(
                                it.gain * 100
                            ) + "%"
                        } else if (it.gain < 0) {
                            price.setTextColor(NumberUtils.getSkinColor(context!!, R.color.down_color))
                            gain.setTextColor(NumberUtils.getSkinColor(context!!, R.color.down_color))
                            gain.text = NumberUtils.formatTwoDecimals(
                                it.gain * 100
                            ) + "%"
                        } else {
                            price.setTextColor(NumberUtils.getSkinColor(context!!, R.color.equal_color))
                            gain.setTextColor(NumberUtils.getSkinColor(context!!, R.color.equal_color))
                            gain.text = NumberUtils.formatTwoDecimals(
                                it.gain * 100
                            ) + "%"
                        }
                    } ?: let {
                        holder.setText(R.id.name, "--")
                        price.text = "--"
                        gain.text = "--"
                        price.setTextColor(NumberUtils.getSkinColor(context!!, R.color.equal_color))
                        gain.setTextColor(NumberUtils.getSkinColor(context!!, R.color.equal_color))
                    }
                }
            }
        }
    }
}
