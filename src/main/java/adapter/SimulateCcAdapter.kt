/*
 * Binds one simulated stock position per list row: name, code, market tag, quantities and cost
 * come from the item. Market value and profit are then worked out from the latest price, total
 * quantity and cost price. The colours of the price and profit follow whether the latest price is
 * above, below or equal to cost, and a zero or missing price or cost counts as equal. Blank
 * numeric strings are read as zero, so those cells show "--" rather than numbers.
 */
package adapter

import android.annotation.SuppressLint
import android.widget.TextView
import bean.SimulatePositionBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.link_wh.R
import utils.NumberUtils
import views.DinTextView

class SimulateCcAdapter(data: MutableList<SimulatePositionBean>?) : BaseQuickAdapter<SimulatePositionBean, BaseViewHolder>(R.layout.item_stock_cc, data), LoadMoreModule {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: SimulatePositionBean) {
        val costPrice = item.costPrice ?: ""
        val cost = (if (costPrice.isBlank()) "0.0" else costPrice).toDouble()
        // A null name, code or quantity becomes empty text or 0.0 before formatting. The divider
        // is hidden on every row except the one whose layout position equals the last data index.
        holder.setText(R.id.tv_name, NumberUtils.getNameOrDefault(context, item.name ?: ""))
            .setText(R.id.symbol, item.symbol ?: "")
            .setText(R.id.tv_able_num, NumberUtils.formatSmart(item.ableNum ?: 0.0))
            .setText(R.id.tv_total_num, NumberUtils.formatSmart(item.totalNum ?: 0.0))
            .setText(R.id.tv_cost, if (costPrice.isBlank()) "--" else costPrice)
            .setGone(R.id.line, holder.layoutPosition != data.lastIndex)
        NumberUtils.setMarketTag(holder.getView<TextView>(R.id.market), item.market)
        val tvPrice = holder.getView<DinTextView>(R.id.tv_price)
        val tvProfit = holder.getView<DinTextView>(R.id.tv_profit)
        val tvValue = holder.getView<DinTextView>(R.id.tv_value)
        val price = (item.latestPrice ?: "").let { if (it.isBlank()) "0.0" else it }.toDouble()
        // Example: 100 shares at a latest price of 12 give a value of 1200. A missing price gives
        // 0, which is shown as "--".
        val value = (item.totalNum ?: 0.0) * price
        tvPrice.text = if (price == 0.0) "--" else NumberUtils.formatPrecisionHalf(price, item.precision)
        val profit = if (cost == 0.0 || price == 0.0) 0.0 else (price - cost) * (item.totalNum ?: 0.0)
        // Only the sign of this value is used, to choose the colours. With cost 10 and price 12 it
        // is positive, so the up colour applies and the profit for 100 shares shows 200.
        val profitRate = if (cost == 0.0 || price == 0.0) 0.0 else (price - cost) * cost
        if (profitRate > 0) {
            tvPrice.setTextColor(NumberUtils.getSkinColor(context, R.color.up_color))
            tvProfit.text = NumberUtils.getSignPrefix(profit) + NumberUtils.formatMoney(profit)
            tvValue.text = if (value != 0.0) NumberUtils.formatMoney(value) else "--"
            tvProfit.setTextColor(NumberUtils.getSkinColor(context, R.color.up_color))
        } else if (profitRate < 0) {
            tvPrice.setTextColor(NumberUtils.getSkinColor(context, R.color.down_color))
            tvProfit.text = NumberUtils.getSignPrefix(profit) + NumberUtils.formatMoney(profit)
            tvValue.text = if (value != 0.0) NumberUtils.formatMoney(value) else "--"
            tvProfit.setTextColor(NumberUtils.getSkinColor(context, R.color.down_color))
        } else {
            tvPrice.setTextColor(NumberUtils.getSkinColor(context, R.color.equal_color))
            tvProfit.text = NumberUtils.getSignPrefix(profit) + NumberUtils.formatMoney(profit)
            tvValue.text = if (value != 0.0) NumberUtils.formatMoney(value) else "--"
            tvProfit.setTextColor(NumberUtils.getSkinColor(context, R.color.equal_color))
        }
    }
}
