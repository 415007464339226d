/*
 * Binds each RzBean.ListBean to an item_rzzbzfb row in a load-more list. Every row's horizontal
 * LinearLayout shares the offset scrollX, and the layouts are collected in moveLayouts for
 * scrolling together. setFixX changes the offset used by later binds. Rates are scaled by 100 and
 * shown with "%". The gain text also gets a sign prefix, and the sign of gain chooses one color
 * for the price and gain views.
 */
package adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import bean.RzBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.link_wh.R

import utils.NumberUtils

class RzZBzfbAdapter(list: MutableList<RzBean.ListBean>?) :
    BaseQuickAdapter<RzBean.ListBean, BaseViewHolder>(R.layout.item_rzzbzfb, list), LoadMoreModule {

    /**
     * Pixel offset shared by all rows. It is 0 until setFixX sets it.
     */
    private var scrollX = 0
    /**
     * Holds one entry per distinct row view, so its size follows the number of created views, not
     * the item count.
     */
    val moveLayouts = arrayListOf<View>()

    override fun convert(holder: BaseViewHolder, item: RzBean.ListBean) {
        val layout = holder.getView<LinearLayout>(R.id.id_move_layout)
        // Resetting the offset on each bind stops a recycled view from keeping the scroll position
        // of its previous row.
        layout.scrollTo(scrollX,0)
        // Each layout is listed once, even when its recycled view is bound again.
        if (!moveLayouts.contains(layout)) moveLayouts.add(layout)

        NumberUtils.setMarketTag(holder.getView<TextView>(R.id.market), item.market)

        // The gain fraction is multiplied by 100, so a gain of 0.034 is formatted from 3.4, then
        // given the sign prefix and "%".
        holder.setText(R.id.name, NumberUtils.getNameOrDefault(context, item.name ?: ""))
            .setText(R.id.symbol, item.symbol)
            .setText(
                R.id.zuixinjia,
                NumberUtils.formatPrecisionHalf(item.latestPrice, item.precision)
            )
            .setText(
                R.id.zhangdiefu,
                NumberUtils.getSignPrefix(item.gain) + NumberUtils.formatTwoDecimals(item.gain * 100) + "%"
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
                R.id.zdbzjl,
                NumberUtils.formatTwoDecimals(item.longMarginRate * 100) + "%"
            )

        // A gain of 0.0 or NaN matches neither comparison and gets equal_color.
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
        // Rows already bound keep their old offset. The new value reaches a row only at its next
        // bind.
        scrollX = fixX
    }
}
