/*
 * Lists market quotes with a market tag, symbol, name, latest price and gain percent. The price
 * and gain text share one colour picked from the sign of gain. Unlike the hot-stock list,
 * getSignPrefix is applied to every gain, not only positive ones.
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
 * Implementing LoadMoreModule enables paging for this list.
 */
class MarketDownListAdapter(data: MutableList<QuoteBean>?) : BaseQuickAdapter<QuoteBean, BaseViewHolder>(R.layout.item_marketlist, data), LoadMoreModule {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: QuoteBean) {
        NumberUtils.setMarketTag(holder.getView(R.id.market), item.market)
        holder.setText(R.id.symbol, item.symbol)
        val tv_zdf = holder.getView<DinTextView>(R.id.zdf)
        val tv_zxj = holder.getView<DinTextView>(R.id.zxj)
        holder.setText(
            R.id.name,
            NumberUtils.getNameOrDefault(context!!, item.name ?: "")
        )
        // The latest price is formatted with the quote's own precision.
        tv_zxj.text = NumberUtils.formatPrecisionHalf(item.latestPrice, item.precision)
        // gain is a fraction, so it is multiplied by 100. For example, -0.025 is formatted from
        // -2.5, then getSignPrefix is prepended and "%" appended.
        tv_zdf.text = NumberUtils.getSignPrefix(item.gain) + NumberUtils.formatTwoDecimals(
                item.gain * 100
            ) + "%"

        // The price and gain always share a colour. Up and down colours come from getSkinColor,
        // while the flat colour comes from getColorCompat.
        if (item.gain > 0) {
            tv_zdf.setTextColor(NumberUtils.getSkinColor(context!!, R.color.up_color))
            tv_zxj.setTextColor(NumberUtils.getSkinColor(context!!, R.color.up_color))
        } else if (item.gain < 0) {
            tv_zdf.setTextColor(NumberUtils.getSkinColor(context!!, R.color.down_color))
            tv_zxj.setTextColor(NumberUtils.getSkinColor(context!!, R.color.down_color))
        } else {
            tv_zdf.setTextColor(
                NumberUtils.getColorCompat(
                    context!!,
                    R.color.equal_color
                )
            )
            tv_zxj.setTextColor(
                NumberUtils.getColorCompat(
                    context!!,
                    R.color.equal_color
                )
            )
        }
    }
}
