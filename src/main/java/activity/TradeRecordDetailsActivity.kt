/*
 * Shows the details of one trade record, read from the launch extras under the key "bean" as a
 * TradeRecordBean. initView copies its fields into the bound views and looks up the price-type and
 * status labels in AppConfig.basicData for the current LanguageSettings language. Times in the
 * record are in seconds and are multiplied by 1000 before formatting. If the extra is missing or
 * is another type, no view is filled. network shows or hides the title bar tip.
 */
package activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import base.BaseActivity
import bean.TradeRecordBean
import com.dratebex.databinding.TradeRecordDetailsBinding
import com.link_wh.R
import app.AppConfig
import app.LanguageSettings
import utils.DateUtils
import utils.NumberUtils

/**
 * The layout id is a constructor parameter with a default value, and getLayoutRes returns it.
 */
class TradeRecordDetailsActivity(private val layoutRes: Int = com.link_wh.R.layout.a_traderecorddetails) :
    BaseActivity<TradeRecordDetailsBinding>() {
    override fun getLayoutRes(): Int = layoutRes

    override fun initData() {
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        (intentExtras.getSerializable("bean") as? TradeRecordBean)?.let { item ->
            if (item.direction == 1) {
                bindingView.timeText.text = NumberUtils.getStringSafe(this, R.string.s_mr)
                bindingView.timeText.setTextColor(NumberUtils.getSkinColor(this, R.color.up_color))
            } else {
                bindingView.timeText.text = NumberUtils.getStringSafe(this, R.string.s_mc1)
                bindingView.timeText.setTextColor(NumberUtils.getSkinColor(this, R.color.down_color))
            }
            bindingView.nameText.text = NumberUtils.getNameOrDefault(this, item.name)
            bindingView.costText.text = item.symbol
            NumberUtils.setMarketTag(bindingView.pingText, item.market)
            // 类型
            val typeList = AppConfig.basicData?.order?.trade?.priceType ?: arrayListOf()
            // A null or empty list gives empty text without scanning.
            val titleYh = if (typeList.isNotEmpty()) {
                var c = ""
                for (i in 0 until typeList.size) {
                    if (item.priceType == typeList[i].value) {
                        // Text of the first matching entry in the current language, empty if missing
                        c = when (LanguageSettings.language) {
                            "tc" -> typeList[i].trans?.tc
                            "en" -> typeList[i].trans?.en
                            else -> typeList[i].trans?.zh_CN
                        } ?: break
                        break
                    }
                }
                c
            } else ""
            bindingView.dateText.text = titleYh
            // 交易数量
            bindingView.quantityText.text = if (item.dealNum == 0.0) "--" else NumberUtils.formatSmart(item.dealNum)
            bindingView.rateText.text = NumberUtils.formatSmart(item.tradeNum)
            bindingView.feeText.text = if (item.restNum == 0.0) "--" else NumberUtils.formatSmart(item.restNum)
            // Price type 2 shows a fixed string; every other type shows the raw tradePrice.
            bindingView.openText.text =
                if (item.priceType == 2) NumberUtils.getStringSafe(this, R.string.s_yssjg) else item.tradePrice
            // A null or blank dealPrice becomes "--".
            bindingView.priceText.text = item.dealPrice.orEmpty().ifBlank { "--" }
            // An expireTime of 0 passes an empty date to the label, so only the expire type
            // decides the text.
            bindingView.highText.text =
                NumberUtils.getExpireTypeLabel(
                    this,
                    item.expireType,
                    if (item.expireTime == 0L) "" else DateUtils.formatLocal(item.expireTime * 1000L, "yyyy-MM-dd")
                )
            // 交易金额
            bindingView.balanceText.text =
                NumberUtils.formatMoney(if (item.dealFare == 0.0) item.tradeFare else item.dealFare)
            bindingView.amountText.text = item.currency
            // 状态
            val statusList = AppConfig.basicData?.order?.trade?.status ?: arrayListOf()
            // This is the same first-match lookup as for price type, keyed on status; a null
            // translation leaves the text empty.
            val titleCode = if (statusList.isNotEmpty()) {
                var c = ""
                for (i in 0 until statusList.size) {
                    if (item.status == statusList[i].value) {
                        c = when (LanguageSettings.language) {
                            "tc" -> statusList[i].trans?.tc
                            "en" -> statusList[i].trans?.en
                            else -> statusList[i].trans?.zh_CN
                        } ?: break
                        break
                    }
                }
                c
            } else ""
            bindingView.headlineText.text = titleCode
            // Status codes are grouped onto five icons, and a code outside these lists leaves the
            // layout's image unchanged.
            when (item.status) {
                0,3,5 -> bindingView.iconImage.setImageResource(R.drawable.icon_jxz)
                1,6,9,10 -> bindingView.iconImage.setImageResource(R.drawable.icon_success)
                2,7 -> bindingView.iconImage.setImageResource(R.drawable.icon_fail)
                4 -> bindingView.iconImage.setImageResource(R.drawable.icon_cdcg)
                8 -> bindingView.iconImage.setImageResource(R.drawable.icon_ddgq)
            }
            // For example, a tradeTime of 1700000000 s becomes 1700000000000 ms.
            bindingView.closeText.text =
                DateUtils.formatTimestamp(item.tradeTime * 1000L, "yyyy-MM-dd HH:mm:ss")
            // For statuses 2 and 7 the reason is shown only when it is non-empty, and totalText is
            // not set in this branch.
            if (item.status == 2 || item.status == 7) {
                if (!item.reason.isNullOrEmpty()) {
                    bindingView.typeText.visibility = View.VISIBLE
                    bindingView.typeText.text =
                        "${NumberUtils.getStringSafe(this, R.string.s_jjyy)}: ${item.reason}"
                }
            } else {
                // A dealTime of 0 shows "--".
                bindingView.totalText.text =
                    if (item.dealTime == 0L) "--" else DateUtils.formatTimestamp(item.dealTime * 1000L, "yyyy-MM-dd HH:mm:ss")
            }
        }
    }

    override fun network(status: Int) {
        // Only status 1 hides the tip; every other value shows it.
        if (status == 1) {
            bindingView.titleBar.hideTip()
        } else {
            bindingView.titleBar.showTip()
        }
    }
}
