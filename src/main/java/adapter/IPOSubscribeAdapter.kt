/*
 * Binds IPOBean rows of a load-more subscription list: market tag, an optional financing line,
 * name, symbol, price range, minimum amount, closing date and a subscribe button. The closing time
 * is the later of cashEndTime and financeEndTime. It is taken in seconds and turned into
 * milliseconds, and comparing it with the current time decides the button's state. Before the
 * close, the button follows isSubscribe; after it, greyFlag decides whether the button stays
 * enabled.
 */
package adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import bean.IPOBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.link_wh.R
import utils.DateUtils
import utils.NumberUtils
import kotlin.math.max

class IPOSubscribeAdapter(data: MutableList<IPOBean>?) :
    BaseQuickAdapter<IPOBean, BaseViewHolder>(
        R.layout.item_subscribe, data
    ), LoadMoreModule {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: IPOBean) {
        NumberUtils.setMarketTag(holder.getView(R.id.market), item.market)
        val rzbs = holder.getView<TextView>(R.id.rzbs)!!
        // rzbs is shown only for items with isSupportFinance. When maxFinanceMultiple does not
        // pass isDecimalNumber, rzbs stays visible but empty.
        if (item.isSupportFinance) {
            if (NumberUtils.isDecimalNumber(item.maxFinanceMultiple)) {
                val zmjgrz = item.maxFinanceMultiple?.toDouble() ?: 0.0
                rzbs.text = NumberUtils.getStringFormatted(
                    context, R.string.s_zgzc,
                    if (zmjgrz ==0.00) "∞"else NumberUtils.formatAmountWithUnit(context,zmjgrz )
                )
            } else {
                rzbs.text = ""
            }
            rzbs.visibility = View.VISIBLE
        } else {
            rzbs.visibility = View.GONE
        }

        val jzsj = max(item.cashEndTime, item.financeEndTime)
        // Example: cashEndTime 100 and financeEndTime 160 give jzsj 160 and jzrq 160000 ms, which
        // feeds both the date text and the open/closed checks.
        val jzrq = jzsj* 1000
        // The price range collapses to maxPrice when both bounds are equal and otherwise reads
        // "min~max". A null or blank minAmount is shown as 0.0 in money format.
        holder.setText(
            R.id.name, NumberUtils.getNameOrDefault(
                context,
                item.name ?: ""
            )
        ).setText(
            R.id.symbol, item.symbol ?: ""
        ).setText(
            R.id.jgqj, if (item.minPrice == item.maxPrice) item.maxPrice else "${item.minPrice}~${item.maxPrice}"
        )
            .setText(
                R.id.qgje, NumberUtils.formatMoney(item.minAmount.takeIf { !it.isNullOrBlank() }?.toDouble() ?: 0.0)
            )
            .setText(
                R.id.jzrq,
                DateUtils.formatTimestamp(jzrq, "yyyy-MM-dd")
            ).setGone(R.id.line, false)


        val subscribe = holder.getView<TextView>(R.id.subscribe)

        if (jzrq > System.currentTimeMillis()) {
            if (item.isSubscribe) {
                subscribe.text = NumberUtils.getStringSafe(context, R.string.s_yrg)
                subscribe.setBackgroundResource(R.drawable.bg_888_15mm)
            } else {
                subscribe.text = NumberUtils.getStringSafe(context, R.string.s_rg)
                subscribe.setBackgroundResource(R.drawable.bg_448_14)
            }
        } else {
            subscribe.setBackgroundResource(R.drawable.bg_888_15mm)
            subscribe.text = NumberUtils.getStringSafe(
                context,
                R.string.s_rgjs
            )
            subscribe.isEnabled = false
        }
        // Still open: an existing subscription disables the button with the s_yrg text, and
        // otherwise the button is enabled for subscribing.
        if (jzrq>System.currentTimeMillis()){
            if (item.isSubscribe){
                subscribe.isEnabled = false
                subscribe.text = NumberUtils.getStringSafe(context, R.string.s_yrg)
                subscribe.setBackgroundResource(R.drawable.bg_1a448_10)
                subscribe.setTextColor(NumberUtils.getSkinColor(context, R.color.color_448))
            }else{
                subscribe.isEnabled = true
                subscribe.text = NumberUtils.getStringSafe(context, R.string.s_rg)
                subscribe.setTextColor(NumberUtils.getColorCompat(context, R.color.nowhite))
                subscribe.background = NumberUtils.getDrawableCompat(context, R.drawable.bg_448_10)
            }
        }else{
            // After the close, a null greyFlag counts as 3. Only an explicit 2 enables the button
            // with the s_apjy text; any other value disables it with s_rgjs.
            if (item.greyFlag?:3 == 2){
                subscribe.isEnabled = true
                subscribe.text = NumberUtils.getStringSafe(context, R.string.s_apjy)
                subscribe.setTextColor(NumberUtils.getColorCompat(context, R.color.nowhite))
                subscribe.background = NumberUtils.getDrawableCompat(context, R.drawable.bg_448_10)
            }else{
                subscribe.isEnabled = false
                subscribe.text = NumberUtils.getStringSafe(context, R.string.s_rgjs)
                subscribe.setTextColor(NumberUtils.getSkinColor(context, R.color.color_7c))
                subscribe.background = NumberUtils.getDrawableCompat(context, R.drawable.bg_c9_10)
            }
        }

    }
}
