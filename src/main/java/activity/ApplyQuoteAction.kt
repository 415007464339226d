/*
 * Copies a fetched quote into the commission screen. It closes the progress dialog, then stores
 * currency, latest price, lot size and precision on the activity. It fills the name, price and
 * quantity fields, sets isFinance to false and swaps the two selection icons. Last, it shows price
 * hints that depend on the market.
 */
package activity

import android.view.View
import bean.StockDetailsBean
import utils.NumberUtils

class ApplyQuoteAction(
    private val activity: CommissionActivity,
    private val stockDetails: StockDetailsBean,
) {
    suspend fun run() {
        // The dialog is closed before the null check, so it also closes when the quote is missing.
        activity.dismissProgressDialog()
        val bean = stockDetails.quote
        if (bean == null) {
            return
        }

        activity.currency = bean.currency
        activity.max1 = bean.latestPrice
        activity.lotSize = bean.lotSize
        activity.decimal = bean.precision

        val securityTypeStr = bean.securityType ?: ""
        // A null or blank type falls back to 1, but any other non-numeric text makes toInt throw.
        activity.securityType = (securityTypeStr.ifBlank { "1" }).toInt()
        activity.binding.search.setText(
            (bean.name ?: "") + "(" + activity.stockSymbol + ")")

        activity.binding.priceEdit.setText(
            NumberUtils.formatPrecisionHalf(
                activity.max1,
                activity.decimal
            )
        )
        // Moves the cursor to the end of the formatted price.
        activity.binding.priceEdit.setSelection(activity.binding.priceEdit.text.length)

        // The quantity starts at one lot.
        activity.binding.editText.setText(
            activity.lotSize.toString()
        )

        activity.isFinance = false
        activity.binding.rzIcon.setImageResource(com.link_wh.R.drawable.icon_selected_un)
        activity.binding.imageView.setImageResource(com.link_wh.R.drawable.icon_selected)
        activity.binding.contentView.text = activity.currency

        // Price hints depend on the market and, for HKEX, on the security type
        when (activity.market) {
            "HKEX" -> {
                // Types 14 and 41 show frameLayout from 9999 and other types from 9995. For
                // example, a price of 9997 shows it only for other types. The overlay shows at
                // 0.01 or below, including exactly 0.01.
                if (activity.securityType == 14 ||
                    activity.securityType == 41
                ) {
                    activity.binding.overlayLayout.visibility =
                        if (activity.max1 > 0.01) View.GONE else View.VISIBLE
                    activity.binding.frameLayout.visibility =
                        if (activity.max1 >= 9999.0) View.VISIBLE else View.GONE
                } else {
                    activity.binding.overlayLayout.visibility =
                        if (activity.max1 > 0.01) View.GONE else View.VISIBLE
                    activity.binding.frameLayout.visibility =
                        if (activity.max1 >= 9995.0) View.VISIBLE else View.GONE
                }
            }
            "US" -> {
                // US shows the overlay only at 0.001 or below and leaves frameLayout as it was.
                activity.binding.overlayLayout.visibility =
                    if (activity.max1 > 0.001) View.GONE else View.VISIBLE
            }
            else -> {
                activity.binding.overlayLayout.visibility =
                    if (activity.max1 > 0.01) View.GONE else View.VISIBLE
            }
        }
    }
}
