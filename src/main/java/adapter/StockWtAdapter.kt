/*
 * Binds trade records into rows of the item_stock_wt layout for a BaseQuickAdapter list with
 * load-more support. A full bind fills the name, symbol, prices and quantities, then the status
 * text and the direction label and colour. The status text comes from a config list that is read
 * once, when the adapter is built. A partial bind with payload 200 rewrites only the name, so a
 * caller can refresh names without redrawing the rest of the row.
 */
package adapter

import android.widget.TextView
import app.AppConfig
import app.LanguageSettings
import bean.ConfigItemBean
import bean.TradeRecordBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.link_wh.R
import utils.NumberUtils

class StockWtAdapter(data: MutableList<TradeRecordBean>? = null) :
    BaseQuickAdapter<TradeRecordBean, BaseViewHolder>(R.layout.item_stock_wt, data), LoadMoreModule {

    /**
     * Read once at construction, so later changes in AppConfig are not seen here. If any link in
     * the chain is null, the list is empty and every status shows as blank.
     */
    private val statusConfigs: List<ConfigItemBean<Int>> =
        AppConfig.getBasicData()?.order?.trade?.status ?: mutableListOf()

    override fun convert(holder: BaseViewHolder, item: TradeRecordBean) {
        holder.setText(R.id.tv_name, NumberUtils.getNameOrDefault(context, item.quote?.name))
            .setText(R.id.symbol, item.symbol ?: "")
            .setText(R.id.tv_trade_price, item.tradePrice.let { if (it.isNullOrBlank()) "--" else it })
            .setText(R.id.tv_deal_num, NumberUtils.formatSmart(item.dealNum))
            .setText(R.id.tv_trade_num, NumberUtils.formatSmart(item.tradeNum))
            .setGone(R.id.line,holder.layoutPosition != data.lastIndex)

        // 匹配状态配置项文本
        var statusText = ""
        if (statusConfigs.isNotEmpty()) {
            for (config in statusConfigs) {
                // The first config whose value equals the status wins. With no match, the text
                // stays empty. "tc" and "en" pick those translations, any other language code uses
                // zh_CN, and a missing translation gives "".
                if (item.status == config.value) {
                    statusText = when (LanguageSettings.getLanguage()) {
                        "tc" -> config.trans?.tc
                        "en" -> config.trans?.en
                        else -> config.trans?.zh_CN
                    } ?: ""
                    break
                }
            }
        }
        
        val tvStatus = holder.getView<TextView>(R.id.tv_status)
        val tvDir = holder.getView<TextView>(R.id.tv_direction)
        tvStatus.text = statusText
        NumberUtils.setMarketTag(holder.getView<TextView>(R.id.market), item.market)
        // Direction 1 gets s_mr and up_color. Every other value, 0 included, gets s_mc1 and
        // down_color.
        if (item.direction == 1){
            tvDir.text = NumberUtils.getStringSafe(context, R.string.s_mr)
            tvDir.setTextColor(NumberUtils.getSkinColor(context, R.color.up_color))
        }else{
            tvDir.text = NumberUtils.getStringSafe(context, R.string.s_mc1)
            tvDir.setTextColor(NumberUtils.getSkinColor(context, R.color.down_color))
        }
    }

    /**
     * Handles payload binds. Only payload 200 does anything, and it updates just the name; any
     * other payload value leaves the row unchanged.
     */
    override fun convert(
        holder: BaseViewHolder,
        item: TradeRecordBean,
        payloads: List<Any>
    ) {
        payloads.forEach {
            when (it) {
                200 -> {
                    holder.setText(R.id.tv_name, NumberUtils.getNameOrDefault(context, item.quote?.name))
                }
            }
        }
    }
}
