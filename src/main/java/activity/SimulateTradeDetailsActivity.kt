/*
 * Shows the details of one simulated order or trade record, passed as a serializable "bean" intent
 * extra. initView checks the runtime type of that extra and fills the same binding views from
 * either SimulateEntrustBean or TradeRecordBean. NumberUtils supplies the localized strings, skin
 * colors and number formatting, and DateUtils formats the timestamps. The two branches mirror each
 * other and differ only in where name and currency come from, how a blank deal price and status 4
 * are handled, and which timestamp fills gxTime. initData does nothing, so all the work happens in
 * initView, while network shows or hides the base bar tip.
 */
package activity

import android.annotation.SuppressLint
import android.os.Bundle

import base.BaseActivity

import bean.SimulateEntrustBean
import bean.TradeRecordBean

import com.dratebex.databinding.SimulateTradeDetailBinding
import com.link_wh.R

import utils.DateUtils
import utils.NumberUtils

/**
 * The layout resource defaults to a_simulate_trade_detail and is what getLayoutRes returns to
 * BaseActivity.
 */
class SimulateTradeDetailsActivity
 constructor(
    private val layoutRes: Int = R.layout.a_simulate_trade_detail
) : BaseActivity<SimulateTradeDetailBinding>() {
    override fun getLayoutRes(): Int {
        return layoutRes
    }

    override fun initData() {
    }
    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        // If the extra is absent or is neither bean type, the when below matches nothing and every
        // view keeps its layout default.
        val bean = intentExtras.getSerializable("bean")
        when (bean) {
            is SimulateEntrustBean -> {
                val bean = bean as SimulateEntrustBean
                // direction 1 picks the s_mr label with up_color; every other value, including 0,
                // gets s_mc1 with down_color.
                if (bean.direction == 1) {
                    bindingView.type.text = NumberUtils.getStringSafe(this, R.string.s_mr)
                    bindingView.type.setTextColor(NumberUtils.getSkinColor(this, R.color.up_color))
                } else {
                    bindingView.type.text = NumberUtils.getStringSafe(this, R.string.s_mc1)
                    bindingView.type.setTextColor(NumberUtils.getSkinColor(this, R.color.down_color))
                }

                // quote may be null, and in that case getNameOrDefault receives null and chooses
                // what to show.
                bindingView.name.text = NumberUtils.getNameOrDefault(this, bean.quote?.name)
                bindingView.symbol.text = bean.symbol

                bindingView.ddlx.text =
                    NumberUtils.getPriceTypeName(this, bean.priceType)

                bindingView.num.text = NumberUtils.formatSmart(bean.tradeNum)

                // priceType 2 shows the s_yssjg text in place of a price; every other type shows
                // tradePrice as it is.
                if (bean.priceType == 2) {
                    bindingView.weituoPrice.text =
                        NumberUtils.getStringSafe(this, R.string.s_yssjg)
                } else {
                    bindingView.weituoPrice.text = bean.tradePrice
                }
                bindingView.cjsl.text = NumberUtils.formatSmart(bean.dealNum)
                bindingView.dcjsl.text = NumberUtils.formatSmart(bean.restNum)

                // Only a null dealPrice falls back to "--" here, so a blank string is shown blank,
                // unlike the TradeRecordBean branch.
                bindingView.bz.text = bean.dealPrice ?: "--"

                // 显示有效期信息
                val expireTypeText = NumberUtils.getExpireTypeText(
                    this,
                    bean.expireType,
                    DateUtils.formatLocal(bean.expireTime * 1000L, "yyyy-MM-dd")
                )
                // expireTime is in seconds, so it is multiplied by 1000 before formatting; for
                // example, 1700000000 becomes 1700000000000 ms.
                bindingView.yxq.text = expireTypeText

                // Currency is read through the nested quote, so a missing quote or a missing
                // currency both show "--".
                bindingView.cjjj.text = bean.quote?.currency ?: "--"
                NumberUtils.setMarketTag(bindingView.pingText, bean.market)


                // 使用 getOrderStatusText 获取状态文本
                bindingView.status.text = NumberUtils.getOrderStatusText(this, bean.status)

                // Status codes map to icons in groups: 0, 3 and 5 to icon_jxz; 1, 6, 9 and 10 to
                // icon_success; 2 and 7 to icon_fail; 4 to icon_cdcg; 8 to icon_ddgq. Any other
                // code sets no image and leaves the layout's default.
                when (bean.status) {
                    0, 3, 5 -> {
                        bindingView.iconImage.setImageResource(R.drawable.icon_jxz)
                    }
                    1, 9, 6, 10 -> {
                        bindingView.iconImage.setImageResource(R.drawable.icon_success)
                    }
                    2, 7 -> {
                        bindingView.iconImage.setImageResource(R.drawable.icon_fail)
                    }
                    4 -> {
                        bindingView.iconImage.setImageResource(R.drawable.icon_cdcg)
                    }
                    8 -> {
                        bindingView.iconImage.setImageResource(R.drawable.icon_ddgq)
                    }
                }
                // tradeTime and amendTime are seconds and are scaled to milliseconds for
                // formatTimestamp.
                bindingView.wtTime.text =
                    DateUtils.formatTimestamp(bean.tradeTime * 1000L, "yyyy-MM-dd HH:mm:ss")
                // amendTime 为0时不显示时间
                if (bean.amendTime == 0L) {
                    bindingView.gxTime.text = "--"
                } else {
                    bindingView.gxTime.text =
                        DateUtils.formatTimestamp(bean.amendTime * 1000L, "yyyy-MM-dd HH:mm:ss")
                }
            }
            is TradeRecordBean -> {
                val bean = bean as TradeRecordBean
                if (bean.direction == 1) {
                    bindingView.type.text = NumberUtils.getStringSafe(this, R.string.s_mr)
                    bindingView.type.setTextColor(NumberUtils.getSkinColor(this, R.color.up_color))
                } else {
                    bindingView.type.text = NumberUtils.getStringSafe(this, R.string.s_mc1)
                    bindingView.type.setTextColor(NumberUtils.getSkinColor(this, R.color.down_color))
                }

                // Name and currency come straight from the record rather than from a nested quote,
                // so no "--" fallback applies to them.
                bindingView.name.text = bean.name
                bindingView.symbol.text = bean.symbol

                bindingView.ddlx.text =
                    NumberUtils.getPriceTypeName(this, bean.priceType)

                bindingView.num.text = NumberUtils.formatSmart(bean.tradeNum)

                if (bean.priceType == 2) {
                    bindingView.weituoPrice.text =
                        NumberUtils.getStringSafe(this, R.string.s_yssjg)
                } else {
                    bindingView.weituoPrice.text = bean.tradePrice
                }
                bindingView.cjsl.text = NumberUtils.formatSmart(bean.dealNum)
                bindingView.dcjsl.text = NumberUtils.formatSmart(bean.restNum)

                // Both a null and a blank dealPrice show "--".
                bindingView.bz.text = bean.dealPrice?.takeIf { it.isNotBlank() } ?: "--"

                // 显示有效期信息
                val expireTypeText = NumberUtils.getExpireTypeText(
                    this,
                    bean.expireType,
                    DateUtils.formatLocal(bean.expireTime * 1000L, "yyyy-MM-dd")
                )
                bindingView.yxq.text = expireTypeText

                bindingView.cjjj.text = bean.currency
                NumberUtils.setMarketTag(bindingView.pingText, bean.market)


                // 使用 getOrderStatusText 获取状态文本
                // 状态4需要根据isSys区分显示不同的文本
                bindingView.status.text = if (bean.status == 4 ) {
                    // For status 4, isSys equal to 1 selects s_xtcx and any other value selects
                    // s_sdcx; every other status uses the shared status text lookup.
                    NumberUtils.getStringSafe(this, if (bean.isSys == 1) R.string.s_xtcx else R.string.s_sdcx)
                } else {
                    NumberUtils.getOrderStatusText(this, bean.status)
                }

                // This is the same status-to-icon mapping as the entrust branch, so a change to
                // one must be repeated in the other.
                when (bean.status) {
                    0, 3, 5 -> {
                        bindingView.iconImage.setImageResource(R.drawable.icon_jxz)
                    }
                    1, 9, 6, 10 -> {
                        bindingView.iconImage.setImageResource(R.drawable.icon_success)
                    }
                    2, 7 -> {
                        bindingView.iconImage.setImageResource(R.drawable.icon_fail)
                    }
                    4 -> {
                        bindingView.iconImage.setImageResource(R.drawable.icon_cdcg)
                    }
                    8 -> {
                        bindingView.iconImage.setImageResource(R.drawable.icon_ddgq)
                    }
                }
                bindingView.wtTime.text =
                    DateUtils.formatTimestamp(bean.tradeTime * 1000L, "yyyy-MM-dd HH:mm:ss")
                // In this branch gxTime shows dealTime and is always formatted, with no zero check
                // like the one on amendTime above.
                bindingView.gxTime.text =
                    DateUtils.formatTimestamp(bean.dealTime * 1000L, "yyyy-MM-dd HH:mm:ss")
            }
        }

    }

    override fun network(status: Int) {
        // Status 1 hides the base bar tip; every other status shows it.
        when (status) {
            1 -> {
                bindingView.baseBar.hideTip()
            }

            else -> {
                bindingView.baseBar.showTip()
            }
        }
    }
}
