/*
 * Handles taps on IPO rows and on a row's subscribe button, checking trade access on the item's
 * market before acting. A row tap opens the stock details screen with the item's identifiers, and
 * a subscribe tap hands the item to the fragment's subscribe.
 */
package fragment

import activity.StockDetailsActivity
import adapter.IPOAdapter
import android.os.Bundle
import android.view.View
import bean.IPOBean
import com.link_wh.R
import utils.NumberUtils

/**
 * [IPOAdapter.Listener] implementation for [IpoListFragment].
 */
internal class IpoItemClickListener(
    private val adapter: IPOAdapter,
    private val fragment: IpoListFragment
) : IPOAdapter.Listener {

    override fun onItemClick(v: View, item: IPOBean?) {
        if (item == null) return
        // The tap only navigates when checkTradeAccess returns false, and a true result ends it
        // here.
        val canTrade = NumberUtils.checkTradeAccess(adapter.context, item.market)
        if (canTrade) return
        val pkg = Bundle()
        pkg.putString("symbol", item.symbol)
        pkg.putString("market", item.market)
        // A null or blank securityType becomes 1, and "2" becomes 2.
        pkg.putInt("securityType", item.securityType?.takeIf { it.isNotBlank() }?.toInt() ?: 1)
        pkg.putInt("greyFlag", item.greyFlag ?: 3)
        fragment.startActivity(StockDetailsActivity::class.java, pkg)
    }

    override fun onChildClick(v: View, item: IPOBean?) {
        // Clicks on any other child view, or with a null item, are ignored.
        if (v.id == R.id.subscribe && item != null) {
            if (NumberUtils.checkTradeAccess(fragment.mContext, item.market)) return
            fragment.subscribe(item)
        }
    }
}
