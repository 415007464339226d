/*
 * Marks the trade password as checked in UserSession, then clears and closes the password popup.
 * It then styles the mr button: direction 1 gets s_mr and bg_de_14, and any other value gets s_mc1
 * and bg_die_14.
 */
package activity

import app.UserSession
import com.link_wh.R
import utils.NumberUtils

fun FirmBargainActivity.RefreshBargainState() {
    UserSession.setCheckTradePass(true)
    tradePassPopWindow.clearInput()
    tradePassPopWindow.dismiss()
    if (direction == 1) {
        binding.mr.text = NumberUtils.getStringSafe(this, R.string.s_mr)
        binding.mr.setBackground(NumberUtils.getDrawableCompat(this, R.drawable.bg_de_14))
    } else {
        binding.mr.text = NumberUtils.getStringSafe(this, R.string.s_mc1)
        binding.mr.setBackground(NumberUtils.getDrawableCompat(this, R.drawable.bg_die_14))
    }
}
