/*
 * Checks a stock's margin and short-selling terms screen, the marginable stocks list it leads to,
 * and its trade button, against the server started in MarketTestSupport. Every test reaches the
 * terms the way the stock page does, through the info popup's margin or short-selling row. The
 * list helper finds the first RecyclerView under a fragment's view.
 */
package market

import activity.LoginActivity
import activity.RzRqActivity
import activity.RzRqDetailsActivity
import activity.StockDetailsActivity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bean.RzBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.link_wh.R
import fragment.MarginListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.TestSupport

/** A stock's margin financing and short selling terms, and the market's marginable stocks. */
@RunWith(RobolectricTestRunner::class)
class MarginTest : MarketTestSupport() {

    /** The details screen as the stock page opens it: a tap on the page's market and quote-level icons, then on the popup's margin row. */
    private fun details(symbol: String, row: Int = R.id.rz_layout): RzRqDetailsActivity {
        val page = launch(StockDetailsActivity::class.java, Intent(app, StockDetailsActivity::class.java)
            .putExtra("market", "HKEX").putExtra("symbol", symbol).putExtra("securityType", 1))
        // Waits for the stock detail, so the info popup has data before it is tapped.
        waitUntil("the details") { page.stockDetail != null }
        page.binding.infoLayout.performClick()
        // latestPopup may return null until a popup exists; the safe call keeps the wait polling.
        waitUntil("the popup") { TestSupport.latestPopup()?.isShown == true }
        TestSupport.latestPopup().findViewById<View>(row).performClick()
        return follow(page, RzRqDetailsActivity::class.java)
    }

    /**
     * Depth-first search that returns the first RecyclerView found, or null if there is none.
     */
    private fun list(root: View): RecyclerView? = root as? RecyclerView
        ?: (root as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { list(g.getChildAt(it)) } }

    @Test
    fun termsThenTheMarginableStocks() {
        val details = details("00700")
        // The margin row shows 50% first and 40% third.
        waitUntil("the terms") { details.bindingView.tvFirstValue.text.toString() == "50%" }
        assertEquals("40%", details.bindingView.tvThirdValue.text.toString())
        waitUntil("the questions") { details.adapter.data.isNotEmpty() }

        // The view with id rzrq opens the marginable stocks list.
        details.findViewById<View>(R.id.rzrq).performClick()
        val margins = follow(details, RzRqActivity::class.java)
        val page = margins.supportFragmentManager.fragments.filterIsInstance<MarginListFragment>().first()
        val rows = list(page.requireView())!!
        waitUntil("the marginable stocks") { (rows.adapter?.itemCount ?: 0) > 0 }
        val stocks = (rows.adapter as BaseQuickAdapter<*, *>).data.map { it as RzBean.ListBean }
        // Every listed stock is on HKEX, and 00700 is among them.
        assertTrue(stocks.all { it.market == "HKEX" })
        assertTrue(stocks.any { it.symbol == "00700" })
        // Tapping a row opens its stock page.
        clickRow(rows, 0)
        assertEquals(StockDetailsActivity::class.java.name, started())
    }

    @Test
    fun theShortSellingRowShowsEachTermUnderItsLabel() {
        val details = details("00700", R.id.rq_layout)
        waitUntil("the terms") { details.bindingView.tvFirstValue.text.toString() == "50%" }
        // Picking the short-selling row changes the third term's label and value.
        assertEquals(app.getString(R.string.s_mkckll), details.bindingView.tvThirdLabel.text.toString())
        assertEquals("6%", details.bindingView.tvThirdValue.text.toString())
    }

    @Test
    fun tradingFromTheTermsNeedsALoggedInUser() {
        // Uses another stock, still shown with the 50% first term.
        val details = details("00005")
        waitUntil("the quote") { details.bindingView.tvFirstValue.text.toString() == "50%" }
        // No log-in happened in this test, so the trade button starts the log-in screen.
        details.findViewById<View>(R.id.jy).performClick()
        assertEquals(LoginActivity::class.java.name, started())
    }
}
