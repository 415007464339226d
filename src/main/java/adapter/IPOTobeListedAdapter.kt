/*
 * Binds IPOBean rows of a load-more list of upcoming listings: market tag, name, symbol, price
 * range with currency, listing date, and a dark marker shown only when isSupportGrey is set.
 */
package adapter

import android.annotation.SuppressLint
import android.view.View
import bean.IPOBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.link_wh.R
import utils.DateUtils
import utils.NumberUtils
import views.PingTextView

class IPOTobeListedAdapter(data: MutableList<IPOBean>?) :
    BaseQuickAdapter<IPOBean, BaseViewHolder>(
        R.layout.item_tobelisted, data
    ), LoadMoreModule {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: IPOBean) {
        val dark = holder.getView<PingTextView>(R.id.dark)!!
        NumberUtils.setMarketTag(holder.getView(R.id.market), item.market)
        // Equal minPrice and maxPrice show a single price. listingTime is in seconds and is
        // multiplied by 1000 before formatting. line and top_line show only on the first row, and
        // bottom_line only on the last row of data.
        holder.setText(
            R.id.name, NumberUtils.getNameOrDefault(
                context,
                item.name ?: ""
            )
        )
            .setText(R.id.symbol, item.symbol ?: "")
            .setText(
                R.id.jgqj,
                (if (item.minPrice == item.maxPrice) item.maxPrice else "${item.minPrice}~${item.maxPrice}") + " " + item.currency
            )
            .setText(
                R.id.ssrq,
                DateUtils.formatTimestamp((item.listingTime)  * 1000, "yyyy-MM-dd")
            )
            .setGone(R.id.line, holder.layoutPosition != 0)
            .setGone(R.id.top_line, holder.layoutPosition != 0)
            .setGone(R.id.bottom_line, holder.layoutPosition != data.size - 1)

        //是否支持暗盘
        if (item.isSupportGrey){
            dark.visibility = View.VISIBLE
        }else dark.visibility = View.GONE
    }
}
