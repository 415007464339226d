/*
 * Handles a minute interval chosen in the K-line minute popup by saving it in the user session and
 * updating the last quotes tab.
 */
package fragment

import android.annotation.SuppressLint
import app.UserSession
import com.link_wh.R
import popWindow.KLineMinPopWindow
import utils.NumberUtils

internal class MinPopWindowConfirmListener(
    private val quotesFragment: QuotesIndexFragment,
) : KLineMinPopWindow.OnIntervalSelectedListener {

    @SuppressLint("SetTextI18n")
    override fun confirm(count: Int) {

        UserSession.setDetailKlineMin(count)
        // The last fragment and the tab at the same index are treated as the minute K-line. If
        // that fragment is not a KLineFragment, only the session value changes.
        val index =
            quotesFragment.fragments.size - 1
        val klineMinFragment = quotesFragment.fragments[index]
        if (klineMinFragment is KLineFragment) {
            quotesFragment.bindView.tabLayout.getTitleView(index).text = count
                .toString() + NumberUtils
                .getStringSafe(quotesFragment.mContext, R.string.s_min)
            // minute count -> period type
            klineMinFragment.showPeriod(
                when (count) {
                    // For example, 15 gives the title "15" plus the minute string and period 12.
                    // An unlisted count such as 10 falls back to 10.
                    5 -> 11
                    15 -> 12
                    30 -> 13
                    60 -> 14
                    else -> 10
                }, false
            )
        }

    }

}
