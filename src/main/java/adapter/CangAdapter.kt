/*
 * Shows one label per TradeNumBean, a fraction chosen by the item's type.
 */
package adapter

import bean.TradeNumBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.link_wh.R
import utils.NumberUtils

class CangAdapter(data: MutableList<TradeNumBean>? = null) :
    BaseQuickAdapter<TradeNumBean, BaseViewHolder>(R.layout.item_cang, data) {
    override fun convert(holder: BaseViewHolder, item: TradeNumBean) {
        // Types 1, 2 and 3 map to 1/4, 1/3 and 1/2. Any other value, including 0 or a negative
        // one, shows the string resource s_qc1.
        when (item.type) {
            1 -> {
                holder.setText(R.id.value, "1/4")
            }
            2 -> {
                holder.setText(R.id.value, "1/3")
            }
            3 -> {
                holder.setText(R.id.value, "1/2")
            }
            else -> {
                holder.setText(R.id.value, NumberUtils.getStringSafe(context, R.string.s_qc1))
            }
        }
    }
}
