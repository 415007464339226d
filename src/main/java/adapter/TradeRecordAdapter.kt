/*
 * Binds trade records into rows of item_trade_record for a load-more list. Each bind looks up two
 * labels in AppConfig: the status, and the price type shown as the order type. Both lookups pick
 * the translation for the current language. The row shows the deal figures when present and falls
 * back to the order figures otherwise. It also shows a date taken from the deal or trade time,
 * plus a direction label with its colour. The configs are fetched again on every bind, so they
 * reflect AppConfig as it is when the row is drawn.
 */
package adapter

import android.widget.TextView
import app.AppConfig
import app.LanguageSettings
import bean.TradeRecordBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.link_wh.R
import utils.DateUtils
import utils.NumberUtils

class TradeRecordAdapter(data: MutableList<TradeRecordBean>?) :
    BaseQuickAdapter<TradeRecordBean, BaseViewHolder>(R.layout.item_trade_record,data), LoadMoreModule {

    override fun convert(
        holder: BaseViewHolder,
        item: TradeRecordBean
    ) {
        val tvFx = holder.getView<TextView>(R.id.fx)
        NumberUtils.setMarketTag(holder.getView<TextView>(R.id.market), item.market)
        // A dealTime of 0 means no deal time, so tradeTime is used. For example, dealTime 0 and
        // tradeTime 1600 gives 1600.
        val time = if(item.dealTime == 0L) item.tradeTime else item.dealTime

        // Fetched per row, not cached. A null anywhere in the chain gives an empty list and a
        // blank status.
        val tradeStatusConfigs = AppConfig.getBasicData()?.order?.trade?.status ?: mutableListOf()
        var tradeStatusText = ""
        if(tradeStatusConfigs.isNotEmpty()){
            for (config in tradeStatusConfigs) {
                // The first matching config wins and the loop stops. With no match, the label
                // stays empty. "tc" and "en" pick those translations, and every other language
                // uses zh_CN.
                if (item.status == config.value) {
                    tradeStatusText = when (LanguageSettings.getLanguage()) {
                        "tc" -> config.trans?.tc
                        "en" -> config.trans?.en
                        else -> config.trans?.zh_CN
                    } ?: ""
                    break
                }
            }
        }


        val ordertypeConfigs = AppConfig.getBasicData()?.order?.trade?.priceType ?: mutableListOf()
        var ordertypeText = ""
        if(ordertypeConfigs.isNotEmpty()){
            for (config in ordertypeConfigs) {
                // The same lookup, keyed on priceType against the priceType configs; it fills the
                // order_type text.
                if (item.priceType == config.value) {
                    ordertypeText = when (LanguageSettings.getLanguage()) {
                        "tc" -> config.trans?.tc
                        "en" -> config.trans?.en
                        else -> config.trans?.zh_CN
                    } ?: ""
                    break
                }
            }
        }

        holder.setText(R.id.name,NumberUtils.getNameOrDefault(context, item.name ?: ""))
            .setText(R.id.symbol,item.symbol)
            .setText(R.id.order_type,ordertypeText)
            .setText(R.id.price,(item.dealPrice ?: "").let{ if(it.isBlank())"--"else it })
            .setText(R.id.num,NumberUtils.formatSmart(if(item.dealNum>0.0)item.dealNum else item.tradeNum))
            .setText(R.id.status,tradeStatusText)
            .setText(R.id.date,DateUtils.formatTimestamp(time*1000L, "yyyy-MM-dd"))

        // Direction 1 gets s_mr with up_color. Any other value gets s_mc1 with down_color.
        if (item.direction == 1){
            tvFx.text = NumberUtils.getStringSafe(context, R.string.s_mr)
            tvFx.setTextColor(NumberUtils.getSkinColor(context, R.color.up_color))
        }else{
            tvFx.text = NumberUtils.getStringSafe(context, R.string.s_mc1)
            tvFx.setTextColor(NumberUtils.getSkinColor(context, R.color.down_color))
        }
    }
}
