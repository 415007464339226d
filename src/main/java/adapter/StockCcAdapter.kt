/*
 * Binds one stock position per list row, and can also refresh just the price, profit and market
 * value views through a payload. Static fields come straight from the item. The price cell is
 * parsed from the latest price string, while profit and market value are shown as given, not
 * computed. greyFlag chooses between a priced display (2, 3, 4 or null) and a "--" display.
 * profitRate's sign picks the up, down or equal colour, and isShowData set to false masks profit
 * and value with "****". The payload overload repeats the price, profit and value part of the full
 * bind, so the two must be changed together.
 */
package adapter

import android.annotation.SuppressLint
import android.widget.TextView
import bean.PositionBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.link_wh.R
import utils.NumberUtils
import views.DinTextView

/**
 * LoadMoreModule lets the list be paged with the library's load-more support.
 */
class StockCcAdapter(data: MutableList<PositionBean>? = null) : BaseQuickAdapter<PositionBean, BaseViewHolder>(R.layout.item_stock_cc, data), LoadMoreModule {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: PositionBean) {
        // A null or blank cost price shows "--"; otherwise the string is shown as received, with
        // no rounding. The divider is hidden on every row except the one whose layout position
        // equals the last data index.
        holder.setText(R.id.tv_name, NumberUtils.getNameOrDefault(context, item.name ?: ""))
            .setText(R.id.symbol, item.symbol ?: "")
            .setText(R.id.tv_able_num, NumberUtils.formatSmart(item.enableNum ?: 0.0))
            .setText(R.id.tv_total_num, NumberUtils.formatSmart(item.totalNum ?: 0.0))
            .setText(R.id.tv_cost, if (item.costPrice.isNullOrBlank()) "--" else item.costPrice)
            .setGone(R.id.line, holder.layoutPosition != data.lastIndex)
        NumberUtils.setMarketTag(holder.getView<TextView>(R.id.market), item.market)
        val tvPrice = holder.getView<DinTextView>(R.id.tv_price)
        val tvProfit = holder.getView<DinTextView>(R.id.tv_profit)
        val tvValue = holder.getView<DinTextView>(R.id.tv_value)
        // A null greyFlag is treated as 3, so items without a flag take the priced branch. Any
        // value other than 2, 3 or 4 takes the "--" branch.
        when (item.greyFlag ?: 3) {
            2,
            3,
            4 ->
            {
                val price = (item.latestPrice ?: "").let { if (it.isBlank()) "0.0" else it }.toDouble()
                tvPrice.text = if (price == 0.0) "--" else NumberUtils.formatPrecisionHalf(price, item.precision)
                // The colour follows profitRate's sign: positive gives the up colour, negative the
                // down colour, and zero or null the equal colour. The price text itself is set the
                // same way in all three cases.
                if ((item.profitRate ?: 0.0) > 0) {
                    tvPrice.setTextColor(NumberUtils.getSkinColor(context, R.color.up_color))
                    // Only an explicit false hides the figures; null or true shows them.
                    if (item.isShowData != false) {
                        tvProfit.text = NumberUtils.getSignPrefix(item.profit ?: 0.0) + NumberUtils.formatMoney(item.profit ?: 0.0)
                        // A market value of exactly 0.0 shows "--" instead of a formatted zero.
                        tvValue.text = if (item.marketValue != 0.0) NumberUtils.formatMoney(item.marketValue) else "--"
                        tvProfit.setTextColor(NumberUtils.getSkinColor(context, R.color.up_color))
                    } else {
                        // When masked, only the profit and value texts and the profit colour
                        // change. The price keeps its number and colour.
                        tvProfit.text = "****"
                        tvValue.text = "****"
                        // The masked profit text is white whatever the sign of the profit.
                        tvProfit.setTextColor(NumberUtils.getSkinColor(context, R.color.white))
                    }
                } else if ((item.profitRate ?: 0.0) < 0) {
                    tvPrice.setTextColor(NumberUtils.getSkinColor(context, R.color.down_color))
                    if (item.isShowData != false) {
                        tvProfit.text = NumberUtils.getSignPrefix(item.profit ?: 0.0) + NumberUtils.formatMoney(item.profit ?: 0.0)
                        tvValue.text = if (item.marketValue != 0.0) NumberUtils.formatMoney(item.marketValue) else "--"
                        tvProfit.setTextColor(NumberUtils.getSkinColor(context, R.color.down_color))
                    } else {
                        tvProfit.text = "****"
                        tvValue.text = "****"
                        tvProfit.setTextColor(NumberUtils.getSkinColor(context, R.color.white))
                    }
                } else {
                    tvPrice.setTextColor(NumberUtils.getSkinColor(context, R.color.equal_color))
                    if (item.isShowData != false) {
                        tvProfit.text = NumberUtils.getSignPrefix(item.profit ?: 0.0) + NumberUtils.formatMoney(item.profit ?: 0.0)
                        tvValue.text = if (item.marketValue != 0.0) NumberUtils.formatMoney(item.marketValue) else "--"
                        tvProfit.setTextColor(NumberUtils.getSkinColor(context, R.color.equal_color))
                    } else {
                        tvProfit.text = "****"
                        tvValue.text = "****"
                        tvProfit.setTextColor(NumberUtils.getSkinColor(context, R.color.white))
                    }
                }
            }

            else -> {
                // Price always shows "--" here. Its colour is set only when data is shown, because
                // the masked path touches only the profit and value views.
                tvPrice.text = "--"
                if (item.isShowData != false) {
                    tvProfit.text = "--"
                    tvValue.text = "--"
                    tvProfit.setTextColor(NumberUtils.getSkinColor(context, R.color.equal_color))
                    tvPrice.setTextColor(NumberUtils.getSkinColor(context, R.color.equal_color))
                } else {
                    tvProfit.text = "****"
                    tvValue.text = "****"
                    tvProfit.setTextColor(NumberUtils.getSkinColor(context, R.color.white))
                }
            }
        }
    }

    /**
     * Handles partial item changes that carry payloads. A caller asks for this refresh by
     * notifying the item change with R.id.tv_value as the payload. The branch logic below matches
     * the full bind's price section line for line, so both must be kept in step. With an empty
     * payload list this method redraws nothing.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseViewHolder,
        item: PositionBean,
        payloads: List<Any>
    ) {
        // Payloads other than R.id.tv_value are ignored. Repeated tv_value payloads just
        // repaint the same views.
        for (payload in payloads) {
            // A tv_value payload refreshes only the price, profit and value views
            if (payload == R.id.tv_value) {
                val tvPrice = holder.getView<DinTextView>(R.id.tv_price)
                val tvProfit = holder.getView<DinTextView>(R.id.tv_profit)
                val tvValue = holder.getView<DinTextView>(R.id.tv_value)
                // Same rule as in the full bind: a null greyFlag counts as 3.
                when (item.greyFlag ?: 3) {
                    2,
                    3,
                    4 -> {
                        // The price is parsed again from the item for each payload, so the item
                        // must be updated before the change is notified.
                        val price =
                            (item.latestPrice ?: "").let { if (it.isBlank()) "0.0" else it }
                                .toDouble()
                        tvPrice.text =
                            if (price == 0.0) "--" else NumberUtils.formatPrecisionHalf(
                                price,
                                item.precision
                            )
                        // profitRate's sign chooses the colour here too. Profit and marketValue
                        // are read from the item as they are already stored.
                        if ((item.profitRate ?: 0.0) > 0) {
                            tvPrice.setTextColor(NumberUtils.getSkinColor(context, R.color.up_color))
                            if (item.isShowData != false) {
                                tvProfit.text =
                                    NumberUtils.getSignPrefix(item.profit ?: 0.0) + NumberUtils.formatMoney(
                                        item.profit ?: 0.0
                                    )
                                tvValue.text =
                                    if (item.marketValue != 0.0) NumberUtils.formatMoney(item.marketValue) else "--"
                                tvProfit.setTextColor(NumberUtils.getSkinColor(context, R.color.up_color))
                            } else {
                                // Masking leaves the price text and its colour as set above.
                                tvProfit.text = "****"
                                tvValue.text = "****"
                                tvProfit.setTextColor(NumberUtils.getSkinColor(
                                    context,
                                    R.color.white
                                ))
                            }
                        } else if ((item.profitRate ?: 0.0) < 0) {
                            tvPrice.setTextColor(NumberUtils.getSkinColor(context, R.color.down_color))
                            if (item.isShowData != false) {
                                tvProfit.text =
                                    NumberUtils.getSignPrefix(item.profit ?: 0.0) + NumberUtils.formatMoney(
                                        item.profit ?: 0.0
                                    )
                                tvValue.text =
                                    if (item.marketValue != 0.0) NumberUtils.formatMoney(item.marketValue) else "--"
                                tvProfit.setTextColor(NumberUtils.getSkinColor(
                                    context,
                                    R.color.down_color
                                ))
                            } else {
                                tvProfit.text = "****"
                                tvValue.text = "****"
                                tvProfit.setTextColor(NumberUtils.getSkinColor(
                                    context,
                                    R.color.white
                                ))
                            }
                        } else {
                            tvPrice.setTextColor(NumberUtils.getSkinColor(context, R.color.equal_color))
                            if (item.isShowData != false) {
                                tvProfit.text =
                                    NumberUtils.getSignPrefix(item.profit ?: 0.0) + NumberUtils.formatMoney(
                                        item.profit ?: 0.0
                                    )
                                tvValue.text =
                                    if (item.marketValue != 0.0) NumberUtils.formatMoney(item.marketValue) else "--"
                                tvProfit.setTextColor(NumberUtils.getSkinColor(context, R.color.equal_color))
                            } else {
                                tvProfit.text = "****"
                                tvValue.text = "****"
                                tvProfit.setTextColor(NumberUtils.getSkinColor(
                                    context,
                                    R.color.white
                                ))
                            }
                        }
                    }

                    else -> {
                        // When the data is masked in this branch, the price keeps whatever colour
                        // the view last had, because a reused view is not reset here.
                        tvPrice.text = "--"
                        if (item.isShowData != false) {
                            tvProfit.text = "--"
                            tvValue.text = "--"
                            tvProfit.setTextColor(NumberUtils.getSkinColor(context, R.color.equal_color))
                            tvPrice.setTextColor(NumberUtils.getSkinColor(context, R.color.equal_color))
                        } else {
                            tvProfit.text = "****"
                            tvValue.text = "****"
                            tvProfit.setTextColor(NumberUtils.getSkinColor(context, R.color.white))
                        }
                    }
                }
            }
        }
    }
}
