/*
 * Binds each warrant row. A row shows the market tag, code and name, volume and turnover with
 * units, and the maturity date. It also shows the price with change figures coloured by direction,
 * plus price columns that depend on the security type. Each row holds a horizontally scrollable
 * block. When bound, the block is scrolled to the shared scrollX offset and recorded in
 * scrollViews. A caller can therefore set the offset with setScrollX and fetch the blocks with
 * getScrollViews to move every row in step.
 */
package adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import bean.WarrantBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.link_wh.R
import utils.NumberUtils
import views.DinTextView

/**
 * 权证
 */
class WarrantsAdapter(data: MutableList<WarrantBean>?) :
    BaseQuickAdapter<WarrantBean, BaseViewHolder>(R.layout.item_warrants, data), LoadMoreModule {
    /**
     * Entries are appended on every bind and never removed in this class, so a recycled row's
     * layout can be listed several times.
     */
    private val scrollViews = arrayListOf<View>()

    /**
     * Offset applied to each row as it is bound. Only setScrollX changes it, and doing so does not
     * move rows already on screen.
     */
    private var scrollX = 0
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: WarrantBean) {
        val move = holder.getView<LinearLayout>(R.id.id_move_layout)
        // Restores the current column offset so a newly bound row lines up with rows already
        // scrolled.
        move.scrollTo(scrollX, 0)
        scrollViews.add(move)

        // 设置市场标签
        val marketTag = holder.getView<TextView>(R.id.market)
        NumberUtils.setMarketTag(marketTag, item.market)
        holder.setText(R.id.symbol, item.symbol ?: "")
            .setText(R.id.name, NumberUtils.getNameOrDefault(context, item.name ?: ""))
            .setText(
                R.id.cjl,
                if (item.volume.isNullOrBlank() || item.volume?.toDouble() == 0.0) "--" else item.volume?.let {
                    NumberUtils.formatAmountWithUnit(context, it.toDouble())
                } ?: "--"
            )//成交量
            .setText(
                R.id.cje,
                if (item.amount.isNullOrBlank() || item.amount?.toDouble() == 0.0) "--" else item.amount?.let {
                    NumberUtils.formatAmountWithUnit(context, it.toDouble())
                } ?: "--"
            )//成交额
            .setText(R.id.dqr, if (item.maturityDate.isNullOrBlank()) "--" else item.maturityDate ?: "")

        val first = holder.getView<DinTextView>(R.id.zxj)
        val third = holder.getView<DinTextView>(R.id.zdf)
        val fourth = holder.getView<DinTextView>(R.id.zde)
        first.text =
            if (item.latestPrice.isNullOrBlank()) "--" else item.latestPrice
        // Blank values count as 0.0. gain is multiplied by 100 for the percent column, so 0.0123
        // becomes 1.23 before % is appended. chg is shown with two decimals as is.
        val chg = item.gain.takeUnless { it.isNullOrBlank() }?.toDouble() ?: 0.0
        val chg2 = item.chg.takeUnless { it.isNullOrBlank() }?.toDouble() ?: 0.0
        third.text =
            NumberUtils.getSignPrefix(chg) + NumberUtils.formatTwoDecimals(chg * 100) + "%"
        fourth.text =
            NumberUtils.getSignPrefix(chg2) + NumberUtils.formatTwoDecimals(chg2)
        // Colour follows the sign of gain alone, so all three fields share the up, down or equal
        // colour even when chg has the opposite sign.
        if (chg > 0) {
            first.setTextColor(NumberUtils.getSkinColor(context, R.color.up_color))
            third.setTextColor(NumberUtils.getSkinColor(context, R.color.up_color))
            fourth.setTextColor(NumberUtils.getSkinColor(context, R.color.up_color))
        } else if (chg < 0) {
            first.setTextColor(NumberUtils.getSkinColor(context, R.color.down_color))
            third.setTextColor(NumberUtils.getSkinColor(context, R.color.down_color))
            fourth.setTextColor(NumberUtils.getSkinColor(context, R.color.down_color))
        } else {
            first.setTextColor(NumberUtils.getSkinColor(context, R.color.equal_color))
            third.setTextColor(NumberUtils.getSkinColor(context, R.color.equal_color))
            fourth.setTextColor(NumberUtils.getSkinColor(context, R.color.equal_color))
        }
        // securityType picks which of sxj, xxj, xsj and shj are filled. Any other value leaves
        // those views with the text a recycled holder last had.
        when (item.securityType) {
            "11" -> {
                // Type 11 fills only xsj, and a zero exercise price also shows as --.
                holder.setText(R.id.sxj, "--")
                    .setText(R.id.xxj, "--")
                    .setText(
                        R.id.xsj,
                        if (item.exercisePrice.isNullOrBlank() || item.exercisePrice?.toDouble() == 0.0) "--" else item.exercisePrice
                    )
                    .setText(R.id.shj, "--")

            }

            "12" -> {
                // Type 12 fills xsj, where zero is printed rather than --, and shj from callPrice.
                holder.setText(
                    R.id.xsj,
                    if (item.exercisePrice.isNullOrBlank()) "--" else item.exercisePrice
                )
                    .setText(R.id.sxj, "--")
                    .setText(R.id.xxj, "--")
                    .setText(R.id.shj, item.callPrice.takeIf { !it.isNullOrBlank() } ?: "--")

            }

            "13" -> {
                // Type 13 fills sxj from strikePrice2 and xxj from strikePrice1.
                holder.setText(R.id.sxj, item.strikePrice2.takeIf { !it.isNullOrBlank() } ?: "--")
                    .setText(R.id.xxj, item.strikePrice1.takeIf { !it.isNullOrBlank() } ?: "--")
                    .setText(R.id.xsj, "--")
                    .setText(R.id.shj, "--")
            }
        }


    }

    /**
     * Returns the live list rather than a copy, so callers act on the same views recorded during
     * binding.
     */
    fun getScrollViews(): ArrayList<View> {
        return scrollViews
    }

    /**
     * Affects only rows bound afterwards; rows on screen must be scrolled through getScrollViews.
     */
    fun setScrollX(fixX: Int) {
        scrollX = fixX
    }
}
