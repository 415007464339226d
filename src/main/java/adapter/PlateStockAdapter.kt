/*
 * Binds one quote row in a paged list of plate stocks: market tag, name, symbol, price at the
 * quote's precision, and signed gain percent. Implementing LoadMoreModule lets the list append
 * further pages. Price and gain text take the same color, picked from the sign of gain.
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

class PlateStockAdapter(data: MutableList<QuoteBean>?) :
    BaseQuickAdapter<QuoteBean, BaseViewHolder>(R.layout.item_plate_stock, data), LoadMoreModule {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: QuoteBean) {

        NumberUtils.setMarketTag(holder.getView(R.id.market), item.market)
        val tvPrice = holder.getView<DinTextView>(R.id.tv_price)
        val tvGain = holder.getView<DinTextView>(R.id.tv_gain)
        // A null name is passed to getNameOrDefault as an empty string.
        holder.setText(R.id.tv_name, NumberUtils.getNameOrDefault(context, item.name ?: "")).setText(R.id.symbol,
            item.symbol)
        tvPrice.text = NumberUtils.formatPrecisionHalf(item.latestPrice, item.precision)
        // gain is a fraction, so 0.025 is multiplied to 2.5 before formatting and '%' is appended.
        tvGain.text = NumberUtils.getSignPrefix(item.gain) + NumberUtils.formatMoney(item.gain * 100) + "%"
        // Exactly 0.0 falls through to the equal color. NaN does too, because both comparisons are
        // false for it.
        when {
            item.gain > 0.0 -> {
                tvPrice.setTextColor(NumberUtils.getSkinColor(context, R.color.up_color))
                tvGain.setTextColor(NumberUtils.getSkinColor(context, R.color.up_color))
            }

            item.gain < 0.0 -> {
                tvPrice.setTextColor(NumberUtils.getSkinColor(context, R.color.down_color))
                tvGain.setTextColor(NumberUtils.getSkinColor(context, R.color.down_color))
            }

            else -> {
                tvPrice.setTextColor(NumberUtils.getSkinColor(context, R.color.equal_color))
                tvGain.setTextColor(NumberUtils.getSkinColor(context, R.color.equal_color))
            }

        }
    }
}
