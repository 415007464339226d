package fragment

import com.link_wh.R
import utils.NumberUtils

/**
 * 请求完成后刷新自选按钮状态并提示
 */
suspend fun QuotesIndexFragment.OptionSuccessLambda() {
    dismissProgressDialog()
    bindView.iconTwo.background = NumberUtils.getDrawableCompat(mContext, R.drawable.icon_detail_option)
    bindView.textTwo.setTextColor(NumberUtils.getSkinColor(mContext, R.color.white))
    // If stockDetails is null the optionId reset is skipped, but the icon, text colour and toast still
    // change.
    stockDetails?.optionId = "0"
    NumberUtils.showToast(NumberUtils.getStringSafe(mContext, R.string.s_sczxcg))
}
