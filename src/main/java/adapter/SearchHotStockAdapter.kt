/*
 * Fills the hot-stock search list, showing each row's 1-based position as a rank. The first three
 * positions get white text on their own badge drawables. A full bind sets the symbol, market tag,
 * rank, name, price and gain from the item's quote, and falls back to "--" placeholders when the
 * quote is null. A partial bind with payload 200 refreshes only the quote-driven name, price, gain
 * and colors, leaving the rank, symbol and market tag untouched.
 */
package adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.widget.TextView

import bean.HotStockBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.link_wh.R

import utils.NumberUtils

import views.DinTextView

class SearchHotStockAdapter(data: MutableList<HotStockBean>?) :
    BaseQuickAdapter<HotStockBean, BaseViewHolder>(R.layout.item_searchhotstock, data) {

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: HotStockBean) {
        helper.setText(R.id.symbol,item.symbol)
        val noTextView = helper.getView<DinTextView>(R.id.no)
        val tag_market = helper.getView<TextView>(R.id.market)
        NumberUtils.setMarketTag(tag_market,item.market)
        // The rank comes from the row's layout position, not from the item, so inserting or
        // removing rows changes the numbers shown only once the affected rows are rebound.
        val currentPosition = helper.layoutPosition
        noTextView.text = "${currentPosition + 1}"

        // Positions 0–2 get badges. The else branch must restore the text color and background,
        // because a recycled view may still carry a top-three badge.
        when (currentPosition) {
            0 -> {
                noTextView.setTextColor(Color.parseColor("#FFFFFF"))
                noTextView.setBackgroundResource(R.drawable.bg_no1)
            }
            1 -> {
                noTextView.setTextColor(Color.parseColor("#FFFFFF"))
                noTextView.setBackgroundResource(R.drawable.bg_no2)
            }
            2 -> {
                noTextView.setTextColor(Color.parseColor("#FFFFFF"))
                noTextView.setBackgroundResource(R.drawable.bg_no3)
            }
            else -> {
                noTextView.setTextColor(NumberUtils.getSkinColor(context, R.color.color_f7d6))
                noTextView.setBackgroundResource(com.link_wh.R.color.translate)
            }
        }

        // 缓存TextView引用
        val priceTV = helper.getView<DinTextView>(R.id.price)
        val gainTV = helper.getView<DinTextView>(R.id.gain)

        // 更新股票信息
        item.quote?.let { info ->

            helper.setText(R.id.name,(info.name ?: "").ifBlank { "--" })
            priceTV.text = NumberUtils.formatPrecisionHalf(info.latestPrice,info.precision)
            // Here gain is shown without being multiplied by 100 and without "%".
            gainTV.text = NumberUtils.getSignPrefix(info.gain) + NumberUtils.formatTwoDecimals(info.gain)

            // A gain of exactly 0 or NaN falls to equal_color.
            when {
                info.gain > 0 -> {
                    priceTV.setTextColor(NumberUtils.getSkinColor(context,R.color.up_color))
                    gainTV.setTextColor(NumberUtils.getSkinColor(context,R.color.up_color))
                }
                info.gain < 0 -> {
                    priceTV.setTextColor(NumberUtils.getSkinColor(context,R.color.down_color))
                    gainTV.setTextColor(NumberUtils.getSkinColor(context,R.color.down_color))
                }
                else -> {
                    priceTV.setTextColor(NumberUtils.getSkinColor(context,R.color.equal_color))
                    gainTV.setTextColor(NumberUtils.getSkinColor(context,R.color.equal_color))
                }
            }
        } ?: run {
            // With no quote, the name, price and gain all become "--" in the neutral color, so a
            // recycled row cannot show the last stock's figures.
            helper.setText(R.id.name,"--")
            priceTV.text = "--"
            gainTV.text = "--"
            priceTV.setTextColor(NumberUtils.getSkinColor(context,R.color.equal_color))
            gainTV.setTextColor(NumberUtils.getSkinColor(context,R.color.equal_color))
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: HotStockBean, payloads: List<Any>) {
        payloads.forEach { payload ->
            when (payload) {
                // Matches only a payload equal to the Int 200. A Long 200L is not equal to it and
                // would be ignored.
                200 -> {
                    val priceTV = helper.getView<DinTextView>(R.id.price)
                    val gainTV = helper.getView<DinTextView>(R.id.gain)

                    // 更新股票价格信息
                    item.quote?.let { info ->
                        helper.setText(R.id.name, NumberUtils.getNameOrDefault(context, item.quote?.name ?:""))
                        priceTV.text = NumberUtils.formatPrecisionHalf(info.latestPrice, info.precision)
                        gainTV.text = NumberUtils.getSignPrefix(info.gain) + NumberUtils.formatTwoDecimals(info.gain)

                        when {
                            info.gain > 0 -> {
                                priceTV.setTextColor(NumberUtils.getSkinColor(context, R.color.up_color))
                                gainTV.setTextColor(NumberUtils.getSkinColor(context, R.color.up_color))
                            }
                            info.gain < 0 -> {
                                priceTV.setTextColor(NumberUtils.getSkinColor(context, R.color.down_color))
                                gainTV.setTextColor(NumberUtils.getSkinColor(context, R.color.down_color))
                            }
                            else -> {
                                priceTV.setTextColor(NumberUtils.getSkinColor(context, R.color.equal_color))
                                gainTV.setTextColor(NumberUtils.getSkinColor(context, R.color.equal_color))
                            }
                        }
                    } ?: run {
                        // A missing quote resets the same four views as the full bind does, with
                        // the neutral color.
                        helper.setText(R.id.name, "--")
                        priceTV.text = "--"
                        gainTV.text = "--"
                        priceTV.setTextColor(NumberUtils.getSkinColor(context, R.color.equal_color))
                        gainTV.setTextColor(NumberUtils.getSkinColor(context, R.color.equal_color))
                    }
                }
            }
        }
    }
}
