/*
 * Shows each asset's currency code beside its enableBalance formatted by NumberUtils.formatMoney,
 * in a simple two-field row.
 */
package adapter

import bean.AssetBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.link_wh.R
import utils.NumberUtils

class AssetAdapter(data: MutableList<AssetBean>) : BaseQuickAdapter<AssetBean, BaseViewHolder>(R.layout.item_asset, data) {
    override fun convert(holder: BaseViewHolder, item: AssetBean) {
        holder.setText(R.id.tv_currency, item.currency)
                .setText(R.id.tv_balance, NumberUtils.formatMoney(item.enableBalance))
    }


}
