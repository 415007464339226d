/*
 * Binds each RqBean.ListBean to an item_rqzbzfb row in a list that supports load-more paging. Each
 * bound row's horizontally scrollable LinearLayout is moved to the shared offset scrollX and
 * recorded in moveLayouts, so code outside the adapter can scroll every row in step. setFixX
 * changes the offset that later binds apply. Rate fields are scaled by 100 and shown with a "%"
 * suffix. The sign of gain picks one skin color for both the R.id.zuixinjia and R.id.zhangdiefu
 * text.
 */
package adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import bean.RqBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.link_wh.R

import utils.NumberUtils

class RqZBzfbAdapter(list: MutableList<RqBean.ListBean>?) :
    BaseQuickAdapter<RqBean.ListBean, BaseViewHolder>(R.layout.item_rqzbzfb, list), LoadMoreModule {
    /**
     * Horizontal offset in pixels applied to every row at bind time. It starts at 0, so rows are
     * unscrolled until setFixX is called, and only setFixX changes it.
     */
    private var scrollX = 0
    /**
     * Grows with the number of row views created, not with the item count, because recycled views
     * are the same instances. Nothing in this class removes entries.
     */
    val moveLayouts = arrayListOf<View>()

    override fun convert(holder: BaseViewHolder, item: RqBean.ListBean) {
        val layout = holder.getView<LinearLayout>(R.id.id_move_layout)
        // A recycled view keeps the offset of the row it last showed, so the offset is reset on
        // every bind. For example, with scrollX 120 a row coming on screen lines up with rows
        // already scrolled 120 px.
        layout.scrollTo(scrollX,0)
        // Each row's layout is kept once, so a reused view is not added again when it is rebound.
        if (!moveLayouts.contains(layout)) moveLayouts.add(layout)

        NumberUtils.setMarketTag(holder.getView<TextView>(R.id.market), item.market)

        // A null name is passed as an empty string. Each rate is a fraction multiplied by 100
        // before formatting, so a maintenanceMarginRate of 0.25 is formatted from 25 and shown
        // with "%".
        holder.setText(R.id.name, NumberUtils.getNameOrDefault(context, item.name ?: ""))
            .setText(R.id.symbol, item.symbol)
            .setText(
                R.id.zuixinjia,
                NumberUtils.formatPrecisionHalf(item.latestPrice, item.precision)
            )
            .setText(
                R.id.zhangdiefu,
                NumberUtils.formatTwoDecimals(item.gain * 100) + "%"
            )
            .setText(
                R.id.wcbzjl,
                NumberUtils.formatTwoDecimals(item.maintenanceMarginRate * 100) + "%"
            )
            .setText(
                R.id.gybzjl,
                NumberUtils.formatTwoDecimals(item.overnightMarginRate * 100) + "%"
            )
            .setText(
                R.id.mkfl,
                NumberUtils.formatTwoDecimals(item.shortMarginFeeRate * 100) + "%"
            )
            .setText(
                R.id.makcsy,
                NumberUtils.formatAmountWithUnit(context, item.shortSurplus)
            )
            .setText(
                R.id.zdbzjl,
                NumberUtils.formatTwoDecimals(item.shortMarginRate * 100) + "%"
            )

        // Only a strictly positive or strictly negative gain gets up or down color. Both 0.0 and
        // NaN fail both comparisons and fall to equal_color.
        when {
            item.gain > 0.0 -> {
                holder.setTextColor(R.id.zuixinjia, NumberUtils.getSkinColor(context, R.color.up_color))
                holder.setTextColor(R.id.zhangdiefu, NumberUtils.getSkinColor(context, R.color.up_color))
            }
            item.gain < 0.0 -> {
                holder.setTextColor(R.id.zuixinjia, NumberUtils.getSkinColor(context, R.color.down_color))
                holder.setTextColor(R.id.zhangdiefu, NumberUtils.getSkinColor(context, R.color.down_color))
            }
            else -> {
                holder.setTextColor(R.id.zuixinjia, NumberUtils.getSkinColor(context, R.color.equal_color))
                holder.setTextColor(R.id.zhangdiefu, NumberUtils.getSkinColor(context, R.color.equal_color))
            }
        }
    }

    // 设置各行可横向滚动布局的统一偏移量
    fun setFixX(fixX: Int) {
        // Only stores the value. Rows already on screen are not moved by this call, so they stay
        // where they are until bound again or scrolled through moveLayouts.
        scrollX = fixX
    }
}
