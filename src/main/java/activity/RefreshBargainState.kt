package activity

import app.UserSession
import com.link_wh.R
import utils.NumberUtils

fun FirmBargainActivity.RefreshBargainState() {
    UserSession.setCheckTradePass(true)
    tradePassPopWindow.reset()
    tradePassPopWindow.dismissPopup()
    // Only direction2 == 1 gets the first label and background; every other value, including 0,
    // gets the second.
    if (direction2 == 1) {
        binding.tradeAmount.text = NumberUtils.getStringSafe(this, R.string.s_mr)
        binding.tradeAmount.setBackground(NumberUtils.getDrawableCompat(this, R.drawable.bg_de_14))
    } else {
        binding.tradeAmount.text = NumberUtils.getStringSafe(this, R.string.s_mc1)
        binding.tradeAmount.setBackground(NumberUtils.getDrawableCompat(this, R.drawable.bg_die_14))
    }
}
