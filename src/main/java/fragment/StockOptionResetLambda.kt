package fragment

import com.link_wh.R
import utils.NumberUtils
import utils.ToastUtils2

fun QuotesFragment.StockOptionResetLambda() {
    // The dialog closes before the icon, text and optionId reset.
    dismissProgressDialog()
    binding.optionIcon.background = NumberUtils.getDrawableCompat(context, R.drawable.icon_detail_option)
    binding.optionText.setTextColor(NumberUtils.getSkinColor(context, R.color.white))
    // When stockDetailsBean is null, optionId is left alone but the UI still resets.
    stockDetailsBean?.optionId = "0"
    ToastUtils2.show(NumberUtils.getStringSafe(context, R.string.s_sczxcg))
}
