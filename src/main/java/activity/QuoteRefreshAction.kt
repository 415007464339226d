/*
 * Fills the quote header of an RzRqDetailsActivity from a QuoteBean result: name, symbol, latest
 * price, change and change rate. It then colors the price and change fields and picks an arrow
 * icon from the sign of chg. The icon also depends on the mode from UpDownSettings.
 */
package activity

import app.UpDownSettings
import bean.HttpResult
import bean.QuoteBean
import com.link_wh.R
import utils.NumberUtils

class QuoteRefreshAction(private val result: HttpResult<QuoteBean>, private val activity: RzRqDetailsActivity) {
    operator fun invoke() = activity.run {
        val data = result.data
        // A null data leaves every view unchanged, so values shown earlier stay on screen.
        data?.run {
            activity.bindingView.tvCompany.text = NumberUtils.getNameOrDefault(activity, name)
            // A null symbol shows as an empty string.
            activity.bindingView.tvSymbol.text = symbol ?: ""

            activity.bindingView.tvLatestPrice.text = NumberUtils.formatPrecisionHalf(latestPrice, precision)
            activity.bindingView.tvChange.text = "${NumberUtils.getSignPrefix(chg)}${NumberUtils.formatTwoDecimals(chg)}"
            // gain is a fraction: 0.0123 becomes 1.23 before formatting, and "%" is then appended.
            activity.bindingView.tvChangeRate.text = "${NumberUtils.getSignPrefix(gain)}${NumberUtils.formatTwoDecimals(gain * 100)}%"

            // Only the sign of chg picks the branch, so a positive chg with any gain shows as up.
            when {
                chg > 0 -> {
                    activity.bindingView.tvLatestPrice.setTextColor(NumberUtils.getSkinColor(activity,R.color.up_color))
                    activity.bindingView.tvChange.setTextColor(NumberUtils.getSkinColor(activity,R.color.up_color))
                    activity.bindingView.tvChangeRate.setTextColor(NumberUtils.getSkinColor(activity,R.color.up_color))
                    // Mode 0 uses icon_hz for a rise; any other mode value uses icon_lz.
                    if (UpDownSettings.getUpDownMode() == 0) {
                        activity.bindingView.ivUpDown.setImageResource(R.mipmap.icon_hz)
                    } else {
                        activity.bindingView.ivUpDown.setImageResource(R.mipmap.icon_lz)
                    }
                }
                chg < 0 -> {
                    activity.bindingView.tvLatestPrice.setTextColor(NumberUtils.getSkinColor(activity,R.color.down_color))
                    activity.bindingView.tvChange.setTextColor(NumberUtils.getSkinColor(activity,R.color.down_color))
                    activity.bindingView.tvChangeRate.setTextColor(NumberUtils.getSkinColor(activity,R.color.down_color))
                    // Mode 0 uses icon_ld for a fall; any other mode value uses icon_hd.
                    if (UpDownSettings.getUpDownMode() == 0) {
                        activity.bindingView.ivUpDown.setImageResource(R.mipmap.icon_ld)
                    } else {
                        activity.bindingView.ivUpDown.setImageResource(R.mipmap.icon_hd)
                    }
                }
                else -> {
                    // A zero chg colors the price with equal_color but both change fields with
                    // color_7c7. The icon_ping icon is used for every mode.
                    activity.bindingView.tvLatestPrice.setTextColor(NumberUtils.getSkinColor(activity,R.color.equal_color))
                    activity.bindingView.tvChange.setTextColor(NumberUtils.getSkinColor(activity,R.color.color_7c7))
                    activity.bindingView.tvChangeRate.setTextColor(NumberUtils.getSkinColor(activity,R.color.color_7c7))
                    activity.bindingView.ivUpDown.setImageResource(R.mipmap.icon_ping)
                }
            }
        }
    }

}
