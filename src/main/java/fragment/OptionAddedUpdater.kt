/*
 * Applies the reply to adding an option. The progress dialog always closes. Only code 1 stores the
 * id, switches the icon and text color, and shows a toast.
 */
package fragment

import bean.AddOptionBean
import bean.HttpResult
import bean.StockDetailsBean
import com.link_wh.R
import utils.NumberUtils

fun QuotesFragment.OptionAddedUpdater(result: HttpResult<AddOptionBean>) {
    dismissProgressDialog()
    if (result.code == 1) {
        val detail: StockDetailsBean? = stockDetails
        if (detail != null) {
            // Null data or a blank id stores "0".
            detail.optionId = if ((result.data?.optionId ?: "").isBlank()) "0" else result.data?.optionId ?: ""
        }
        bindView.centerIcon.background = NumberUtils.getDrawableCompat(context, R.drawable.icon_detail_option_s)
        bindView.valueText.setTextColor(NumberUtils.getSkinColor(context, R.color.color_448))
        NumberUtils.showToast(NumberUtils.getStringSafe(context, R.string.s_tjzxcg))
    }
}
