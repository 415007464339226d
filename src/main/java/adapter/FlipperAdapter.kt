/*
 * Binds stock rows for a flipping ticker, showing name, price, change and percentage gain coloured
 * by the sign of quote.gain. Unlike the index adapter, it uses the quote's own chg and gain fields
 * rather than deriving them from the close. A click opens StockDetailsActivity with symbol, market
 * and securityType, but only when checkTradeAccess returns false for the item's market.
 */
package adapter

import activity.StockDetailsActivity
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import bean.StockBaseBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.link_wh.R
import utils.NumberUtils
import views.DinTextView

class FlipperAdapter(val mContext: Context, data: List<StockBaseBean>?) :
    BaseQuickAdapter<StockBaseBean, BaseViewHolder>(R.layout.item_filpper, data?.toMutableList()) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: StockBaseBean) {
        val tvName = holder.getView<TextView>(R.id.name)
        val tvPrice = holder.getView<DinTextView>(R.id.price)
        val tvChg = holder.getView<DinTextView>(R.id.chg)
        val tvGain = holder.getView<DinTextView>(R.id.gain)
        item.quote?.let { quote ->
            tvName.text = NumberUtils.getNameOrDefault(mContext, quote.name)
            // The price always has two decimals here, whatever the quote's precision.
            tvPrice.text = NumberUtils.formatTwoDecimals(quote.latestPrice)
            tvChg.text = "${NumberUtils.getSignPrefix(quote.chg)}${NumberUtils.formatTwoDecimals(quote.chg)}"
            // quote.gain is a fraction scaled by 100, e.g. 0.0123 is shown as "1.23%" after its
            // sign prefix.
            tvGain.text = "${NumberUtils.getSignPrefix(quote.gain)}${NumberUtils.formatTwoDecimals(quote.gain * 100)}%"
            when {
                quote.gain > 0 -> {
                    tvPrice.setTextColor(NumberUtils.getSkinColor(mContext, R.color.up_color))
                    tvChg.setTextColor(NumberUtils.getSkinColor(mContext, R.color.up_color))
                    tvGain.setTextColor(NumberUtils.getSkinColor(mContext, R.color.up_color))
                }

                quote.gain < 0 -> {
                    tvPrice.setTextColor(NumberUtils.getSkinColor(mContext, R.color.down_color))
                    tvChg.setTextColor(NumberUtils.getSkinColor(mContext, R.color.down_color))
                    tvGain.setTextColor(NumberUtils.getSkinColor(mContext, R.color.down_color))
                }

                else -> {
                    tvPrice.setTextColor(NumberUtils.getSkinColor(mContext, R.color.equal_color))
                    tvChg.setTextColor(NumberUtils.getSkinColor(mContext, R.color.equal_color))
                    tvGain.setTextColor(NumberUtils.getSkinColor(mContext, R.color.equal_color))
                }
            }
        } ?: run {
            // With no quote the price shows "--.--" and every value uses the neutral colour.
            tvName.text = "--"
            tvPrice.text = "--.--"
            tvChg.text = "--"
            tvGain.text = "--"
            tvPrice.setTextColor(NumberUtils.getSkinColor(mContext, R.color.equal_color))
            tvChg.setTextColor(NumberUtils.getSkinColor(mContext, R.color.equal_color))
            tvGain.setTextColor(NumberUtils.getSkinColor(mContext, R.color.equal_color))
        }

        // The listener is set on every bind, so a recycled row opens the item it currently shows.
        holder.itemView.setOnClickListener {
            if(!NumberUtils.checkTradeAccess(mContext,item.market)) {
                val intent = Intent(mContext,StockDetailsActivity::class.java)
                val bundle = Bundle()
                bundle.putString("symbol", item.symbol)
                bundle.putString("market", item.market)
                // A null or blank securityType defaults to 1. Any other text must parse as an Int,
                // or toInt throws NumberFormatException when the row is clicked.
                bundle.putInt("securityType", (item.securityType ?: "").ifBlank {"1"}.toInt())
                intent.putExtras(bundle)
                mContext.startActivity(intent)
            }
        }
    }
}
