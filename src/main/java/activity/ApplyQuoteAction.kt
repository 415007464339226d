package activity

import android.view.View
import bean.StockDetailsBean
import utils.NumberUtils

class ApplyQuoteAction(
    private val activity: CommissionActivity,
    private val stockDetails: StockDetailsBean,
) {
    /**
     * Closes the progress dialog before the null check, so it is closed even when the response
     * carries no quote.
     */
    suspend fun run() {
        activity.dismissProgressDialog()
        val bean = stockDetails.quote
        if (bean == null) {
            return
        }

        CommissionActivity.setCurrency(activity, bean.currency)
        CommissionActivity.setLimitPrice(activity, bean.getLatestPrice())
        CommissionActivity.setLotSize(activity, bean.getLotSize())
        CommissionActivity.setDecimalMode(activity, bean.getPrecision())

        val securityTypeStr = bean.securityType ?: ""
        // A missing or blank security type falls back to 1. Any other non-numeric text makes toInt
        // throw NumberFormatException.
        CommissionActivity.setSecurityType(activity, (securityTypeStr.ifBlank { "1" }).toInt())
        CommissionActivity.getBinding(activity).H2.text =
            (bean.name ?: "") + "(" + CommissionActivity.getSymbol(activity) + ")"

        CommissionActivity.getBinding(activity).R.setText(
            NumberUtils.formatPrecisionHalf(
                CommissionActivity.getLatestPrice(activity),
                CommissionActivity.getDecimalMode(activity)
            )
        )
        // Puts the cursor after the price text that was just set.
        CommissionActivity.getBinding(activity).R.setSelection(CommissionActivity.getBinding(activity).R.text.length)

        CommissionActivity.getBinding(activity).M.setText(
            CommissionActivity.getLotSize(activity).toString()
        )

        // Each new quote resets the finance flag to false, with Z shown unselected and K selected.
        CommissionActivity.setFinance(activity, false)
        CommissionActivity.getBinding(activity).Z.setImageResource(com.link_wh.R.drawable.icon_selected_un)
        CommissionActivity.getBinding(activity).K.setImageResource(com.link_wh.R.drawable.icon_selected)
        CommissionActivity.getBinding(activity).I.text = CommissionActivity.getMarketLabel(activity)

        // Price hints depend on the market and, for HKEX, on the security type
        when (CommissionActivity.getMarket(activity)) {
            "HKEX" -> {
                // HKEX types 14 and 41 show F from 9999.0 upward, and other HKEX types from
                // 9995.0. J shows at 0.01 or below.
                if (CommissionActivity.getSecurityType(activity) == 14 ||
                    CommissionActivity.getSecurityType(activity) == 41
                ) {
                    CommissionActivity.getBinding(activity).J.visibility =
                        if (CommissionActivity.getLatestPrice(activity) > 0.01) View.GONE else View.VISIBLE
                    CommissionActivity.getBinding(activity).F.visibility =
                        if (CommissionActivity.getLatestPrice(activity) >= 9999.0) View.VISIBLE else View.GONE
                } else {
                    CommissionActivity.getBinding(activity).J.visibility =
                        if (CommissionActivity.getLatestPrice(activity) > 0.01) View.GONE else View.VISIBLE
                    CommissionActivity.getBinding(activity).F.visibility =
                        if (CommissionActivity.getLatestPrice(activity) >= 9995.0) View.VISIBLE else View.GONE
                }
            }
            "US" -> {
                // US shows J only at 0.001 or below. F is left unchanged outside HKEX.
                CommissionActivity.getBinding(activity).J.visibility =
                    if (CommissionActivity.getLatestPrice(activity) > 0.001) View.GONE else View.VISIBLE
            }
            else -> {
                CommissionActivity.getBinding(activity).J.visibility =
                    if (CommissionActivity.getLatestPrice(activity) > 0.01) View.GONE else View.VISIBLE
            }
        }
    }
}
