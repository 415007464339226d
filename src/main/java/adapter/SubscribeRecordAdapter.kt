/*
 * Binds subscription records into rows of item_subscriberecord for a load-more list. A full bind
 * sets the name, market tag, symbol, amounts, publish date and bottom divider. It looks up the
 * status text in the ipoSubStatus config, which is read once at construction. The status number
 * also picks the status text colour. A payload equal to R.id.line reapplies only the divider
 * visibility.
 */
package adapter

import android.widget.TextView
import app.AppConfig
import app.LanguageSettings
import bean.ConfigItemBean
import bean.SubscribeRecordBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.link_wh.R
import utils.DateUtils
import utils.NumberUtils

class SubscribeRecordAdapter(data: MutableList<SubscribeRecordBean>?) :
    BaseQuickAdapter<SubscribeRecordBean, BaseViewHolder>(R.layout.item_subscriberecord, data),
    LoadMoreModule {

    /**
     * Fixed for the adapter's lifetime. A null anywhere in the AppConfig chain leaves it empty, so
     * every status text is blank.
     */
    private val subStatusConfigs: List<ConfigItemBean<Int>> =
        AppConfig.getBasicData()?.order?.trade?.ipoSubStatus ?: mutableListOf()

    override fun convert(
        holder: BaseViewHolder,
        item: SubscribeRecordBean
    ) {
        val name = holder.getView<TextView>(R.id.name)
        val tvStatus = holder.getView<TextView>(R.id.status)
        name.text = NumberUtils.getNameOrDefault(context, item.name ?: "")
        NumberUtils.setMarketTag(holder.getView<TextView>(R.id.market), item.market)
        // 匹配状态配置项文本
        var statusText = ""
        if (subStatusConfigs.isNotEmpty()) {
            for (config in subStatusConfigs) {
                // The first config whose value matches wins. With no match, the text stays empty.
                // Language "tc" or "en" selects that translation, and anything else falls back to
                // zh_CN.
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

        tvStatus.text = statusText
        holder.setText(R.id.symbol, item.symbol)
            .setText(R.id.num, NumberUtils.formatThousands(item.applyNum))
            .setText(R.id.price, NumberUtils.formatMoney(item.applyAmount))
            .setText(R.id.time, if (item.publishTime == 0L) "--" else DateUtils.formatTimestamp(item.publishTime.times(1000L), "yyyy-MM-dd"))
            .setGone(R.id.line, !item.isShowBottomLine)

        // Colour by status: 1 uses the skin white, 2 and 10 use color_f346, 8 and 9 use
        // color_15a8, and every other status uses the skin equal_color.
        when (item.status) {
            1 -> {
                tvStatus.setTextColor(NumberUtils.getSkinColor(context, R.color.white))
            }

            2,10 -> {
                tvStatus.setTextColor(NumberUtils.getColorCompat(context, R.color.color_f346))
            }
            8,9->{
                tvStatus.setTextColor(NumberUtils.getColorCompat(context, R.color.color_15a8))
            }

            else -> tvStatus.setTextColor(NumberUtils.getSkinColor(context, R.color.equal_color))
        }
    }

    /**
     * After changing isShowBottomLine, a caller can pass R.id.line as the payload to update only
     * the divider. Other payload values change nothing.
     */
    override fun convert(
        holder: BaseViewHolder,
        item: SubscribeRecordBean,
        payloads: List<Any>
    ) {
        payloads.forEach {
            when (it) {
                R.id.line -> {
                    holder.setGone(R.id.line, !item.isShowBottomLine)
                }
            }
        }
    }
}
