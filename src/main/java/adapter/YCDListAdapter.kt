/*
 * Binds each trade record row. The row carries the market tag and a direction label and colour. It
 * also shows the name, symbol, tradePrice and price type, plus dealNum and tradeNum with thousands
 * separators. A status label is chosen by isSys.
 */
package adapter

import android.widget.TextView
import bean.TradeRecordBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.link_wh.R
import utils.NumberUtils

class YCDListAdapter(data: MutableList<TradeRecordBean>?) :
    BaseQuickAdapter<TradeRecordBean, BaseViewHolder>(R.layout.item_ycdlist, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: TradeRecordBean) {
        val marketTag = holder.getView<TextView>(R.id.market)
        NumberUtils.setMarketTag(marketTag, item.market)
        // Only direction 1 gets the s_mr label in the up colour. Every other value, including 0 or
        // unknown codes, gets s_mc1 in the down colour.
        if (item.direction == 1) {
            holder.setText(R.id.fx, NumberUtils.getStringSafe(context, R.string.s_mr))
            holder.setTextColor(R.id.fx,  NumberUtils.getSkinColor(context, R.color.up_color))
        } else {
            holder.setText(R.id.fx, NumberUtils.getStringSafe(context, R.string.s_mc1))
            holder.setTextColor(R.id.fx,  NumberUtils.getSkinColor(context, R.color.down_color))
        }
        // dealNum fills the yc column and tradeNum the zl column. isSys equal to 1 selects s_xtcx,
        // and any other value selects s_sdcx.
        holder
            .setText(R.id.name, NumberUtils.getNameOrDefault(context, item.name ?: ""))
            .setText(R.id.symbol, item.symbol)
            .setText(R.id.wtj, item.tradePrice)
            .setText(R.id.order_type, NumberUtils.getPriceTypeName(context, item.priceType))
            .setText(R.id.yc, NumberUtils.formatThousands(item.dealNum))
            .setText(R.id.zl, NumberUtils.formatThousands(item.tradeNum))
            .setText(
                R.id.status,
                NumberUtils.getStringSafe(context, if (item.isSys == 1) R.string.s_xtcx else R.string.s_sdcx)
            )

    }
}
