/*
 * Shows search results with a market tag, a display name and a symbol. A partial refresh with the
 * integer payload 200 rewrites only the name, for example once item.quote has been filled in. The
 * market tag and symbol are left untouched.
 */
package adapter

import bean.StockBaseBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.link_wh.R
import utils.NumberUtils

class LsSearchListAdapter(data: MutableList<StockBaseBean>?) :
    BaseQuickAdapter<StockBaseBean, BaseViewHolder>(R.layout.item_lssearchlist, data) {
    override fun convert(holder: BaseViewHolder, item: StockBaseBean) {
        NumberUtils.setMarketTag(holder.getView(R.id.market), item.market)
        // quote can be null, in which case getNameOrDefault receives null.
        holder.setText(R.id.name, NumberUtils.getNameOrDefault(context!!, item.quote?.name))
        holder.setText(R.id.symbol, item.symbol)
    }

    override fun convert(
        holder: BaseViewHolder,
        item: StockBaseBean,
        payloads: List<Any>
    ) {
        // Payloads other than 200 are ignored, so they leave the row exactly as it was last bound.
        payloads.forEach {
            when (it) {
                200 -> {
                    holder.setText(
                        R.id.name,
                        NumberUtils.getNameOrDefault(context!!, item.quote?.name)
                    )
                }
            }
        }
    }
}
