/*
 * Binds trade-detail rows, each with a time, a price, a volume and a buy or sell mark.
 * LoadMoreModule adds paging at the list's end. Price text and colour depend on the adapter-wide
 * prevClose and precision. updatePrevClose changes these and sends payload refreshes, which reach
 * the payload convert, and that convert re-renders only the price view. Until updatePrevClose
 * runs, prevClose is 0.0, so any positive trade price colours as up. Time zone and volume scaling
 * depend on mMarket.
 */
package adapter

import android.widget.TextView
import bean.MXBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.link_wh.R
import utils.DateUtils
import utils.NumberUtils
import views.DinTextView
import kotlin.math.floor

class FenShiMxAdapter(data: MutableList<MXBean>?, private val mMarket: String ) :
    BaseQuickAdapter<MXBean, BaseViewHolder>(R.layout.item_fenshimx, data),
    LoadMoreModule {

    // 昨收价：用于买卖价与之比较
    private var prevClose: Double = 0.0
    /**
     * Number of decimals used for trade prices; replaced through updatePrevClose.
     */
    private var precision: Int = 2

    /**
     * Height of a bound row, captured on the first bind that sees a non-zero height, or set
     * through setItemHeight.
     */
    private var itemHeight: Int = 0

    fun updatePrevClose(close: Double, precision: Int) {
        // Skips the refresh when neither value changed, so repeated quote updates with the same
        // close don't invalidate every row.
        if (this.prevClose == close && this.precision==precision) return
        this.prevClose = close
        this.precision=precision
        // 局部刷新所有行的 tv2
        for (i in 0 until data.size) notifyItemChanged(i, R.id.tv2)
    }

    fun getItemHeight(): Int = itemHeight
    fun setItemHeight(height: Int) {
        this.itemHeight = height
    }

    override fun convert(holder: BaseViewHolder, item: MXBean) {
        if (itemHeight == 0) {
            // If the view has not been laid out yet its height is 0, so the value stays 0 and is
            // tried again on the next bind.
            itemHeight = holder.itemView.height
        }
        if(item.tradeTime==0L)
        {
            item.tradeTime=System.currentTimeMillis()/1000L
        }

        // 买卖盘标识颜色
        val direction = holder.getView<TextView>(R.id.direction)
        direction.text = if (item.direction.isNullOrBlank()) " " else item.direction

        // "S" is coloured down and "B" up. Anything else, including null or blank, uses
        // equal_color.
        when (item.direction) {
            "S" -> direction.setTextColor(NumberUtils.getSkinColor(context, R.color.down_color))
            "B" -> direction.setTextColor(NumberUtils.getSkinColor(context, R.color.up_color))
            else -> direction.setTextColor(NumberUtils.getSkinColor(context, R.color.equal_color))
        }

        // 成交价颜色
        val price = holder.getView<DinTextView>(R.id.tv2)
        price.text = NumberUtils.formatPrecisionHalf(item.tradePrice,precision)
        when {
            item.tradePrice > prevClose ->
                price.setTextColor(NumberUtils.getSkinColor(context, R.color.up_color))
            item.tradePrice < prevClose ->
                price.setTextColor(NumberUtils.getSkinColor(context, R.color.down_color))
            else ->
                price.setTextColor(NumberUtils.getSkinColor(context, R.color.equal_color))
        }

        if(mMarket=="US")
        {
            holder.setText(R.id.tv1, DateUtils.formatNewYork(item.tradeTime * 1000L, "HH:mm"))
        }
        else
        {
            holder.setText(R.id.tv1, DateUtils.formatTimestamp(item.tradeTime * 1000L, "HH:mm"))
        }

        val volume=holder.getView<DinTextView>(R.id.tv3)

        // For SSE and SZSE the volume is divided by 100 and floored, e.g. 12345 becomes 123. Other
        // markets show the raw volume.
        if(mMarket=="SSE" || mMarket=="SZSE")
        {
            volume.text = NumberUtils.formatAmountWithUnit(context,floor(item.tradeVolume/100.0))
        }
        else
        {
            volume.text = NumberUtils.formatAmountWithUnit(context,item.tradeVolume.toDouble())
        }
    }

    // 带 payload 的局部刷新：只更新成交价及其颜色
    override fun convert(holder: BaseViewHolder, item: MXBean, payloads: List<Any>) {
        val price = holder.getView<DinTextView>(R.id.tv2)

        price.text = NumberUtils.formatPrecisionHalf(item.tradePrice,precision)

        when {
            item.tradePrice > prevClose -> price.setTextColor(NumberUtils.getSkinColor(context, R.color.up_color))
            item.tradePrice < prevClose -> price.setTextColor(NumberUtils.getSkinColor(context, R.color.down_color))
            else -> price.setTextColor(NumberUtils.getSkinColor(context, R.color.equal_color))
        }
    }
}
