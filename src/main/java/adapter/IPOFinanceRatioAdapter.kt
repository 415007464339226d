/*
 * Binds each FinanceRatioBean row by writing its ratio as a percentage into R.id.num: the ratio is
 * multiplied by 100 (0.25 becomes 25.0), formatted by formatSmart and followed by "%".
 */
package adapter

import bean.FinanceRatioBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.link_wh.R
import utils.NumberUtils

class IPOFinanceRatioAdapter(data: MutableList<FinanceRatioBean>? = null) :
    BaseQuickAdapter<FinanceRatioBean, BaseViewHolder>(R.layout.item_iporzbs, data) {
    override fun convert(holder: BaseViewHolder, item: FinanceRatioBean) {
        holder.setText(
            R.id.num,
            NumberUtils.formatSmart(item.ratio * 100.0) + "%"
        )
    }

}
