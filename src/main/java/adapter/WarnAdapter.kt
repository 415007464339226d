/*
 * Binds price-alert rows: market tag, symbol, four alert targets, an expandable section, and a
 * live quote with name, price, change, gain, colors and an arrow icon. The full convert draws
 * everything. The payload convert lets callers refresh only the quote block or only the expand
 * state without a full rebind. Both paths share the same quote logic, written out twice inline,
 * and both use icon_gain.tag as a cache of the arrow direction. LoadMoreModule adds the library's
 * load-more support to the list.
 */
package adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import bean.WarnBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.link_wh.R
import utils.NumberUtils
import utils.ViewAnimUtils
import views.DinTextView

class WarnAdapter(data: MutableList<WarnBean>?) :
    BaseQuickAdapter<WarnBean, BaseViewHolder>(R.layout.item_warn,data), LoadMoreModule {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: WarnBean) {
        NumberUtils.setMarketTag(holder.getView<TextView>(R.id.market),item.market)
        holder.setText(R.id.symbol,item.symbol)
        val tv1 = holder.getView<DinTextView>(R.id.price_up)
        val tv2 = holder.getView<DinTextView>(R.id.price_down)
        val tv3 = holder.getView<DinTextView>(R.id.gain_up)
        val tv4 = holder.getView<DinTextView>(R.id.gain_down)
        val price1 = item.targetUpPrice?:""
        // A null or blank target becomes "0.0", so a missing target and an explicit zero both show
        // "--". Any other value, such as "12.5", is shown as item.targetUpPrice unchanged.
        tv1.text = if (price1.ifBlank { "0.0" }.toFloat() == 0f) "--" else item.targetUpPrice

        val price2 = item.targetDownPrice?:""
        tv2.text = if (price2.ifBlank { "0.0" }.toFloat() == 0f) "--" else item.targetDownPrice

        val gain1 = item.targetUpGain?:""
        // Gains are fractions: 0.05 becomes 5.0 before formatTwoDecimals, and a percent sign is
        // appended.
        val f3  = gain1.ifBlank { "0.0" }.toFloat()
        tv3.text = if (f3  == 0f) "--" else NumberUtils.formatTwoDecimals(f3 * 100) +"%"
        val gain2 = item.targetDownGain?:""
        val f4 = gain2.ifBlank { "0.0" }.toFloat()
        // The down gain follows the same rule: -0.03 is passed to formatTwoDecimals as about -3
        // and then gets a percent sign.
        tv4.text = if (f4  == 0f) "--" else NumberUtils.formatTwoDecimals(f4 * 100)+"%"

        val expand_layout = holder.getView<LinearLayout>(R.id.expand_layout)
        val expand = holder.getView<ImageView>(R.id.expand)
        // isSelect is reapplied on every bind so that a recycled row takes this item's state. The
        // calls here pass an extra 0 argument, unlike the payload path.
        if (item.isSelect) {
            ViewAnimUtils.expand(expand_layout,0)
            expand.background= NumberUtils.getDrawableCompat(context,R.drawable.icon_warn_collapse)
        } else {
            ViewAnimUtils.collapse(expand_layout,0)
            expand.background= NumberUtils.getDrawableCompat(context,R.drawable.icon_warn_expand)
        }

        val price = holder.getView<DinTextView>(R.id.price)
        val icon_gain = holder.getView<ImageView>(R.id.icon_gain)
        val chg = holder.getView<DinTextView>(R.id.chg)
        val gain = holder.getView<DinTextView>(R.id.gain)

        // The name falls back from quote.name to item.name to an empty string. Both null and blank
        // skip a source. The result goes through getNameOrDefault.
        val name = if (item.quote?.name?.isNotBlank() == true) {
            item.quote?.name
        } else if (item.name?.isNotBlank() == true) {
            item.name
        } else {
            ""
        }
        holder.setText(R.id.name, NumberUtils.getNameOrDefault(context,name))

        // count becomes 1 only when a quote exists. A value of 0 triggers the placeholder block at
        // the end.
        var count = 0
        if (item.quote != null) {
            count++
            // 没有标记时按 3 处理
            if ((item.greyFlag ?: 3) != 3 && (item.greyFlag ?: 3) != 2 && (item.greyFlag ?: 3) != 4) {
                price.text = "--"
                chg.text = "--"
                gain.text = "--"
            } else {
                price.text = NumberUtils.formatPrecisionHalf(item.quote!!.latestPrice, item.quote!!.precision)
                // The change is latestPrice times the gain fraction, formatted with
                // formatPrecisionHalf at quote.precision. For example, latestPrice 20.0 and gain
                // 0.05 give 1.0 after the sign prefix, and the gain field gets formatTwoDecimals
                // of 5.0 plus "%".
                chg.text = (NumberUtils.getSignPrefix(item.quote!!.gain) + NumberUtils.formatPrecisionHalf(item.quote!!.latestPrice *item.quote!!.gain, item.quote!!.precision))
                gain.text = (NumberUtils.getSignPrefix(item.quote!!.gain) + NumberUtils.formatTwoDecimals(item.quote!!.gain * 100) + "%")
            }
            // The arrow's tag stores the last direction: Int 1 for up, Int 2 for down, String "0"
            // for flat. The drawable and visibility are reset only when the direction changes. A
            // fresh view has a null tag, which matches none of these, so its first bind always
            // sets them. Text colors are set on every bind.
            if (item.quote!!.gain > 0) {
                if (icon_gain.tag != 1) {
                    icon_gain.tag = 1
                    icon_gain.setBackgroundResource(R.drawable.icon_price_up)
                    icon_gain.visibility = View.VISIBLE
                }
                price.setTextColor(NumberUtils.getSkinColor(context, R.color.up_color))
                gain.setTextColor(NumberUtils.getSkinColor(context, R.color.up_color))
                chg.setTextColor(NumberUtils.getSkinColor(context, R.color.up_color))
            } else if (item.quote!!.gain < 0) {
                if (icon_gain.tag != 2) {
                    icon_gain.tag = 2
                    icon_gain.setBackgroundResource(R.drawable.icon_price_down)
                    icon_gain.visibility = View.VISIBLE
                }
                price.setTextColor(NumberUtils.getSkinColor(context, R.color.down_color))
                gain.setTextColor(NumberUtils.getSkinColor(context, R.color.down_color))
                chg.setTextColor(NumberUtils.getSkinColor(context, R.color.down_color))
            } else {
                // Zero gain hides the arrow and uses equal_color for all three fields.
                if (icon_gain.tag != "0") {
                    icon_gain.tag = "0"
                    icon_gain.visibility = View.GONE
                }
                price.setTextColor(NumberUtils.getSkinColor(context, R.color.equal_color))
                gain.setTextColor(NumberUtils.getSkinColor(context, R.color.equal_color))
                chg.setTextColor(NumberUtils.getSkinColor(context, R.color.equal_color))
            }
        }

        // With no quote, all three fields show "--" in equal_color. The arrow's visibility and tag
        // are left as they were.
        if (count == 0) {
            price.text = "--"
            chg.text = "--"
            gain.text = "--"
            price.setTextColor(NumberUtils.getSkinColor(context, R.color.equal_color))
            gain.setTextColor(NumberUtils.getSkinColor(context, R.color.equal_color))
            chg.setTextColor(NumberUtils.getSkinColor(context, R.color.equal_color))
        }

    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: WarnBean, payloads: List<Any>) {
        // Only Int payloads act. 200 refreshes the name and quote fields, and R.id.expand
        // re-applies isSelect through the one-argument expand or collapse. Market, symbol and
        // targets are not redrawn.
        for (k in payloads) {
            // Payloads are handled in list order, so a list holding both 200 and R.id.expand
            // applies both updates.
            if (k is Int) {
                if (k==200) {
                    // This branch repeats the full bind's name and quote logic. A change to one
                    // must be made in both so that full and partial binds render the same.
                    val price = holder.getView<DinTextView>(R.id.price)
                    val icon_gain = holder.getView<ImageView>(R.id.icon_gain)
                    val chg = holder.getView<DinTextView>(R.id.chg)
                    val gain = holder.getView<DinTextView>(R.id.gain)
                    var count = 0
                    val name = if (item.quote?.name?.isNotBlank() == true) {
                        item.quote?.name
                    } else if (item.name?.isNotBlank() == true) {
                        item.name
                    } else {
                        ""
                    }
                    holder.setText(R.id.name, NumberUtils.getNameOrDefault(context,name))
                    if (item.quote != null) {
                        count++
                        // 没有标记时按 3 处理
                        if ((item.greyFlag ?: 3) != 3 && (item.greyFlag ?: 3) != 2 && (item.greyFlag ?: 3) != 4) {
                            price.text = "--"
                            chg.text = "--"
                            gain.text = "--"
                        } else {
                            price.text = NumberUtils.formatPrecisionHalf(item.quote!!.latestPrice, item.quote!!.precision)
                            chg.text = (NumberUtils.getSignPrefix(item.quote!!.gain) + NumberUtils.formatPrecisionHalf(item.quote!!.latestPrice *item.quote!!.gain, item.quote!!.precision))
                            gain.text = (NumberUtils.getSignPrefix(item.quote!!.gain) + NumberUtils.formatTwoDecimals(item.quote!!.gain * 100) + "%")
                        }
                        // The tag-based direction cache works here as it does in the full bind, so
                        // a row bound by either path keeps a consistent tag.
                        if (item.quote!!.gain > 0) {
                            if (icon_gain.tag != 1) {
                                icon_gain.tag = 1
                                icon_gain.setBackgroundResource(R.drawable.icon_price_up)
                                icon_gain.visibility = View.VISIBLE
                            }
                            price.setTextColor(NumberUtils.getSkinColor(context, R.color.up_color))
                            gain.setTextColor(NumberUtils.getSkinColor(context, R.color.up_color))
                            chg.setTextColor(NumberUtils.getSkinColor(context, R.color.up_color))
                        } else if (item.quote!!.gain < 0) {
                            if (icon_gain.tag != 2) {
                                icon_gain.tag = 2
                                icon_gain.setBackgroundResource(R.drawable.icon_price_down)
                                icon_gain.visibility = View.VISIBLE
                            }
                            price.setTextColor(NumberUtils.getSkinColor(context, R.color.down_color))
                            gain.setTextColor(NumberUtils.getSkinColor(context, R.color.down_color))
                            chg.setTextColor(NumberUtils.getSkinColor(context, R.color.down_color))
                        } else {
                            if (icon_gain.tag != "0") {
                                icon_gain.tag = "0"
                                icon_gain.visibility = View.GONE
                            }
                            price.setTextColor(NumberUtils.getSkinColor(context, R.color.equal_color))
                            gain.setTextColor(NumberUtils.getSkinColor(context, R.color.equal_color))
                            chg.setTextColor(NumberUtils.getSkinColor(context, R.color.equal_color))
                        }
                    }

                    // Reached only when item.quote is null.
                    if (count == 0) {
                        price.text = "--"
                        chg.text = "--"
                        gain.text = "--"
                        price.setTextColor(NumberUtils.getSkinColor(context, R.color.equal_color))
                        gain.setTextColor(NumberUtils.getSkinColor(context, R.color.equal_color))
                        chg.setTextColor(NumberUtils.getSkinColor(context, R.color.equal_color))
                    }
                } else if (k==R.id.expand) {
                    val expand_layout = holder.getView<LinearLayout>(R.id.expand_layout)
                    val expand = holder.getView<ImageView>(R.id.expand)

                    if (item.isSelect) {
                        // item.isSelect is the only input here, so it must already hold the new
                        // state when this payload is sent.
                        ViewAnimUtils.expand(expand_layout)
                        expand.background= NumberUtils.getDrawableCompat(context,R.drawable.icon_warn_collapse)
                    } else {
                        ViewAnimUtils.collapse(expand_layout)
                        expand.background= NumberUtils.getDrawableCompat(context,R.drawable.icon_warn_expand)
                    }
                }
            }
        }
    }

}
