/*
 * Binds a quote row with market tag, symbol, name, latest price at the quote's own precision and
 * signed percent gain. Price and gain are coloured by the sign of gain. LoadMoreModule lets the
 * list append further pages through the adapter.
 */
package adapter

import android.annotation.SuppressLint
import android.widget.TextView
import bean.QuoteBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.link_wh.R
import utils.NumberUtils
import views.DinTextView

class AllAStockGainListAdapter(data: MutableList<QuoteBean>?) : BaseQuickAdapter<QuoteBean, BaseViewHolder>(R.layout.item_allastockgainlist, data),
    LoadMoreModule {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: QuoteBean) {
        val name: TextView = holder.getView(R.id.market)
        NumberUtils.setMarketTag(name, item.market)
        holder.setText(R.id.symbol, item.symbol)
        val zdf: TextView = holder.getView<DinTextView>(R.id.zdf)
        val zxj: TextView = holder.getView<DinTextView>(R.id.zxj)
        // A null name is passed on as an empty string rather than null.
        holder.setText(R.id.name, NumberUtils.getNameOrDefault(context, item.name ?: ""))
        zxj.text = NumberUtils.formatPrecisionHalf(item.latestPrice, item.precision)
        // gain is multiplied by 100 before formatting, so 0.0123 is formatted from 1.23 and then
        // suffixed with %. The sign prefix is taken from the unscaled gain.
        zdf.text = NumberUtils.getSignPrefix(item.gain) + NumberUtils.formatTwoDecimals(item.gain * 100) + "%"
        // Positive and negative gains use the skinned up and down colours, while exactly zero uses
        // the unskinned equal colour.
        if (item.gain > 0) {
            zdf.setTextColor(NumberUtils.getSkinColor(context, R.color.up_color))
            zxj.setTextColor(NumberUtils.getSkinColor(context, R.color.up_color))
        } else if (item.gain < 0) {
            zdf.setTextColor(NumberUtils.getSkinColor(context, R.color.down_color))
            zxj.setTextColor(NumberUtils.getSkinColor(context, R.color.down_color))
        } else {
            zdf.setTextColor(NumberUtils.getColorCompat(context, R.color.equal_color))
            zxj.setTextColor(NumberUtils.getColorCompat(context, R.color.equal_color))
        }
    }
}
