/*
 * Hides the progress dialog, restores the option icon and value text colour, clears the stock's
 * option id, and toasts a string resource.
 */
package fragment

import com.link_wh.R
import utils.NumberUtils

fun QuotesFragment.StockOptionResetLambda() {
    dismissProgressDialog()
    bindView.centerIcon.background = NumberUtils.getDrawableCompat(context, R.drawable.icon_detail_option)
    bindView.valueText.setTextColor(NumberUtils.getSkinColor(context, R.color.white))
    // Skipped when stockDetails is null, while the view reset above still happens.
    stockDetails?.optionId = "0"
    NumberUtils.showToast(NumberUtils.getStringSafe(context, R.string.s_sczxcg))
}
