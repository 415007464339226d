/*
 * Binds IPOBean rows showing the market tag, name, symbol, minimum amount with currency, and a
 * closing date.
 */
package adapter

import bean.IPOBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.link_wh.R
import utils.DateUtils
import utils.NumberUtils
import kotlin.math.max

class IPOTodaySubAdapter(data: MutableList<IPOBean>?) :
    BaseQuickAdapter<IPOBean, BaseViewHolder>(R.layout.item_ipotodaysub, data) {
    override fun convert(holder: BaseViewHolder, item: IPOBean) {
          NumberUtils.setMarketTag(holder.getView(R.id.market), item.market)
          // The view divider is visible only on the last row of data and gone on every other row.
          if (holder.layoutPosition == data.size -1){
              holder.setGone(R.id.view,false)
          }else{
              holder.setGone(R.id.view,true)
          }
          // The later of the two end times, in seconds; it is multiplied by 1000 before
          // formatting. A null or blank minAmount shows as 0.0.
          val jzsj = max(item.cashEndTime, item.financeEndTime)

            holder.setText(R.id.name, NumberUtils.getNameOrDefault(  context,
                  item.name ?: ""))
            .setText(R.id.price, ": ${NumberUtils.formatMoney(item.minAmount.takeIf { !it.isNullOrBlank() }?.toDouble() ?: 0.0) + " ${item.currency}"}")
              .setText(R.id.symbol,item.symbol ?: "")
            .setText(R.id.date, ": ${DateUtils.formatTimestamp((jzsj) * 1000, "yyyy-MM-dd")}")

    }
}
