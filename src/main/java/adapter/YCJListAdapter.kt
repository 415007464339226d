/*
 * Binds each trade record row with its market tag, direction label and colour, name, symbol and
 * price type. It also shows tradeNum with thousands separators, dealPrice, and dealTime split into
 * a date column and a time column.
 */
package adapter

import android.widget.TextView
import bean.TradeRecordBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.link_wh.R
import utils.DateUtils
import utils.NumberUtils

class YCJListAdapter(data: MutableList<TradeRecordBean>?) :
    BaseQuickAdapter<TradeRecordBean, BaseViewHolder>(R.layout.item_ycjlist, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: TradeRecordBean) {
        val view = holder.getView<TextView>(R.id.fx)
        val marketTag = holder.getView<TextView>(R.id.market)
        NumberUtils.setMarketTag(marketTag, item.market)
        // Direction 1 shows s_mr in the up colour; any other value shows s_mc1 in the down colour.
        if (item.direction == 1) {
            view.text = NumberUtils.getStringSafe(context, R.string.s_mr)
            view.setTextColor(NumberUtils.getSkinColor(context, R.color.up_color))
        } else {
            view.text = NumberUtils.getStringSafe(context, R.string.s_mc1)
            view.setTextColor(NumberUtils.getSkinColor(context, R.color.down_color))
        }
        // dealTime is read as seconds, and multiplying by 1000L makes the product a Long, so a
        // seconds value held in an Int cannot overflow. The same instant is formatted twice, once
        // as yyyy-MM-dd and once as HH:mm:ss.
        holder.setText(R.id.name, NumberUtils.getNameOrDefault(context, item.name ?: ""))
            .setText(R.id.symbol, item.symbol)
            .setText(R.id.order_type, NumberUtils.getPriceTypeName(context, item.priceType))
            .setText(R.id.num, "" + NumberUtils.formatThousands(item.tradeNum))
            .setText(R.id.price, item.dealPrice)
            .setText(R.id.cjsj, DateUtils.formatTimestamp(item.dealTime * 1000L, "yyyy-MM-dd"))
            .setText(R.id.cjsj_time, DateUtils.formatTimestamp(item.dealTime * 1000L, "HH:mm:ss"))

    }


}
