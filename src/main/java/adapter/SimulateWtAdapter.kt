/*
 * Binds one simulated order per list row: name, code, trade price, dealt and ordered quantities,
 * market tag, a status label and a direction label. The status label comes from matching the
 * item's status against status entries read once from the app config, and its text is chosen by
 * the current language setting. Direction 1 gets the R.string.s_mr label in the up colour. Every
 * other value, null included, gets the R.string.s_mc1 label in the down colour.
 */
package adapter

import android.widget.TextView
import app.AppConfig
import app.LanguageSettings
import bean.ConfigItemBean
import bean.SimulateEntrustBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.link_wh.R
import utils.NumberUtils

class SimulateWtAdapter(data: MutableList<SimulateEntrustBean>?) : BaseQuickAdapter<SimulateEntrustBean, BaseViewHolder>(R.layout.item_stock_wt, data), LoadMoreModule {
    // Status labels taken once from the app config when the adapter is created
    private val statusConfigs: List<ConfigItemBean<Int>> = AppConfig.getBasicData()?.order?.trade?.status ?: ArrayList()

    override fun convert(holder: BaseViewHolder, item: SimulateEntrustBean) {
        // A null or blank trade price shows "--". The divider is hidden on every row except the
        // one whose layout position equals the last data index.
        holder.setText(R.id.tv_name, NumberUtils.getNameOrDefault(context, item.name ?: ""))
            .setText(R.id.symbol, item.symbol ?: "")
            .setText(R.id.tv_trade_price, if (item.tradePrice.isNullOrBlank()) "--" else item.tradePrice)
            .setText(R.id.tv_deal_num, NumberUtils.formatSmart(item.dealNum))
            .setText(R.id.tv_trade_num, NumberUtils.formatSmart(item.tradeNum))
            .setGone(R.id.line, holder.layoutPosition != data.lastIndex)
        // The first entry whose value equals the status wins. If none matches, or the matching
        // entry has no text for the current language, `?: break` leaves the loop and the label
        // stays empty.
        var s = ""
        if (statusConfigs.isNotEmpty()) {
            for (i in statusConfigs.indices) {
                if (item.status == statusConfigs[i].value) {
                    // Any language other than "tc" or "en" falls back to the zh_CN text.
                    s = when (LanguageSettings.getLanguage()) {
                        "tc" -> statusConfigs[i].trans?.tc ?: break
                        "en" -> statusConfigs[i].trans?.en ?: break
                        else -> statusConfigs[i].trans?.zh_CN ?: break
                    }
                    break
                }
            }
        }
        val tvStatus = holder.getView<TextView>(R.id.tv_status)
        val tvDirection = holder.getView<TextView>(R.id.tv_direction)
        tvStatus.text = s
        NumberUtils.setMarketTag(holder.getView<TextView>(R.id.market), item.market)
        if (item.direction == 1) {
            tvDirection.text = NumberUtils.getStringSafe(context, R.string.s_mr)
            tvDirection.setTextColor(NumberUtils.getSkinColor(context, R.color.up_color))
        } else {
            tvDirection.text = NumberUtils.getStringSafe(context, R.string.s_mc1)
            tvDirection.setTextColor(NumberUtils.getSkinColor(context, R.color.down_color))
        }
    }
}
