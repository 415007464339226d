/*
 * Binds QuoteBean stock rows of a load-more list: market tag, name, symbol, latest price at the
 * quote's precision, and the change percentage. The price and the change text share one color,
 * chosen from the sign of gain.
 */
package adapter

import android.widget.TextView
import bean.QuoteBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.link_wh.R
import utils.NumberUtils

class IndustryPlateStockAdapter (data: MutableList<QuoteBean>?) :
    BaseQuickAdapter<QuoteBean, BaseViewHolder>(R.layout.item_hy, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: QuoteBean) {
        NumberUtils.setMarketTag(holder.getView(R.id.market), item.market)
        // gain is a fraction: 0.0123 is passed to formatTwoDecimals as 1.23, followed by "%", with
        // getSignPrefix(gain) in front.
        holder.setText(
            R.id.name, NumberUtils.getNameOrDefault(
                context,
                item.name ?: ""
            )
        )
            .setText(R.id.symbol, item.symbol ?: "")
            .setText(
                R.id.zxj,
                NumberUtils.formatPrecisionHalf(item.latestPrice, item.precision)
            )
            .setText(
                R.id.zdf, NumberUtils.getSignPrefix(item.gain) +
                        NumberUtils.formatTwoDecimals(item.gain * 100) + "%"
            )
        val zdf = holder.getView<TextView>(R.id.zdf)!!
        val xj = holder.getView<TextView>(R.id.zxj)!!
        // A positive gain uses up_color and a negative gain uses down_color, both from the skin. A
        // zero gain uses equal_color through getColorCompat.
        if (item.gain > 0){
            zdf.setTextColor(NumberUtils.getSkinColor(context, R.color.up_color))
            xj.setTextColor(NumberUtils.getSkinColor(context, R.color.up_color))
        }else if (item.gain < 0){
            zdf.setTextColor(NumberUtils.getSkinColor(context, R.color.down_color))
            xj.setTextColor(NumberUtils.getSkinColor(context, R.color.down_color))
        }else{
            zdf.setTextColor(NumberUtils.getColorCompat(context, R.color.equal_color))
            xj.setTextColor(NumberUtils.getColorCompat(context, R.color.equal_color))
        }
    }

}
