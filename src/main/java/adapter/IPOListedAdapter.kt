/*
 * Binds IPOBean rows of a load-more list, showing the market tag, name, symbol, issue price and
 * the quoted price xj, which is colored against the issue price fxj. A full bind goes through the
 * two-argument convert. Partial rebinds go through the payload overload, which acts only on
 * R.id.bottom_line and the integer 200. Both paths share one pricing rule: with no quote the price
 * shows as 0 in gray, and otherwise it is colored up, down or gray by comparing xj with fxj.
 */
package adapter

import bean.IPOBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.link_wh.R
import utils.NumberUtils
import views.DinTextView

class IPOListedAdapter(data: MutableList<IPOBean>?) :
    BaseQuickAdapter<IPOBean, BaseViewHolder>(
        R.layout.item_listed, data
    ), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: IPOBean) {
        NumberUtils.setMarketTag(holder.getView(R.id.market), item.market)
        // 现价
        val xj = item.quote?.latestPrice ?: 0.00
        val fxj = (item.issuePrice.takeIf { !it.isNullOrBlank() } ?: "0.0").toDouble()
        // The full bind takes the name from the quote, then item.name, then "". The top dividers show only on the
        // first row, and the bottom divider follows isShowBottom.
        holder.setText(
            R.id.name, NumberUtils.getNameOrDefault(
                context,
                item.quote?.name ?: item.name ?: ""
            )
        )
            .setText(
                R.id.symbol,
                item.symbol.takeIf { !it.isNullOrBlank() } ?: "--"
            ).setText(
                R.id.fxj,
                item.issuePrice.takeIf { !it.isNullOrBlank() } ?: "--"
            )
            .setGone(R.id.line, holder.layoutPosition != 0)
            .setGone(R.id.top_line, holder.layoutPosition != 0)
            .setGone(R.id.bottom_line, !item.isShowBottom)
        holder.getView<DinTextView>(R.id.xj)!!.apply {
            text = NumberUtils.formatPrecisionHalf(xj, item.quote?.precision ?: 3)
            // Without a quote, xj is the 0.00 fallback and is formatted with 3 digits, so it is
            // shown gray whatever fxj is.
            if (item.quote == null) {
                setTextColor(
                    NumberUtils.getColorCompat(
                        context,
                        R.color.color_88
                    )
                )
            } else {
                // Example: issuePrice "10.5" with latestPrice 11.2 gives up_color, 9.8 gives
                // down_color, and exactly 10.5 keeps color_88.
                if (xj > fxj) {
                    setTextColor(NumberUtils.getSkinColor(context, R.color.up_color))
                } else if (xj < fxj) {
                    setTextColor(NumberUtils.getSkinColor(context, R.color.down_color))
                } else {
                    setTextColor(NumberUtils.getColorCompat(context, R.color.color_88))
                }
            }
        }
    }

    /**
     * Partial rebind: each payload is checked in turn and unknown payloads are ignored. The
     * symbol, the issue-price text and every divider other than bottom_line keep their current
     * state.
     */
    override fun convert(holder: BaseViewHolder, item: IPOBean, payloads: List<Any>) {
        for (payload in payloads) {
            when (payload) {
                R.id.bottom_line -> {
                    holder.setGone(R.id.bottom_line, !item.isShowBottom)
                }
                // Payload 200 refreshes only the name and the price text and color, using the same
                // rule as the full bind.
                200 -> {
                    val xj = item.quote?.latestPrice ?: 0.00
                    val fxj = (item.issuePrice.takeIf { !it.isNullOrBlank() } ?: "0.0").toDouble()
                    holder.setText(
                        R.id.name, NumberUtils.getNameOrDefault(
                            context,
                            item.quote?.name ?: item.name ?: ""
                        )
                    )
                    holder.getView<DinTextView>(R.id.xj)!!.apply {
                        text = NumberUtils.formatPrecisionHalf(xj, item.quote?.precision ?: 3)
                        if (item.quote == null) {
                            setTextColor(
                                NumberUtils.getColorCompat(
                                    context,
                                    R.color.color_88
                                )
                            )
                        } else {
                            if (xj > fxj) {
                                setTextColor(NumberUtils.getSkinColor(context, R.color.up_color))
                            } else if (xj < fxj) {
                                setTextColor(NumberUtils.getSkinColor(context, R.color.down_color))
                            } else {
                                setTextColor(NumberUtils.getColorCompat(context, R.color.color_88))
                            }
                        }
                    }
                }
            }
        }
    }
}
