/*
 * Checks the ranking screens. Each test launches a list screen with a marketType extra, waits for
 * rows, then asserts their market, their order by gain, and where a tapped row leads. Rows are
 * read through the BaseQuickAdapter the lists share and cast to QuoteBean or HotStockBean. Screens
 * whose list sits in a fragment are reached through the activity's fragment manager, taking the
 * first fragment of the expected type. The A-share test never logs in, so its tapped row must lead
 * to LoginActivity.
 */
package market

import activity.AllAStockActivity
import activity.LoginActivity
import activity.MarkHotStockActivity
import activity.RankListActivity
import activity.StockDetailsActivity
import activity.TopGainActivity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import app.AppConstants
import bean.QuoteBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.link_wh.R
import fragment.AllAStockGainFragment
import fragment.HotStockFragment
import fragment.RankListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The gainers list and ETFs, the rankings, the hot stocks and the whole A-share list. */
@RunWith(RobolectricTestRunner::class)
class RankingsTest : MarketTestSupport() {

    /**
     * Casts to a star-projected BaseQuickAdapter so one helper serves lists of any row type; each
     * caller casts the rows itself.
     */
    private fun rows(list: RecyclerView) = (list.adapter as BaseQuickAdapter<*, *>).data

    @Test
    fun gainersAndEtfsOfHk() {
        // With marketType HK and class 0, every row must be an HKEX quote whose securityType is
        // "1".
        val gainers = launch(TopGainActivity::class.java, Intent(app, TopGainActivity::class.java).putExtra("marketType", "HK").putExtra("class", 0))
        val list = gainers.findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil("the gainers") { rows(list).isNotEmpty() }
        val quotes = rows(list).map { it as QuoteBean }
        assertTrue(quotes.all { it.market == "HKEX" && it.securityType == "1" })
        // The gains must already arrive sorted high to low; no sort header is clicked in this
        // test.
        assertEquals(quotes.map { it.gain }.sortedDescending(), quotes.map { it.gain })
        clickRow(list, 0)
        // Reads the intent the row click started, so its symbol extra can be matched against the
        // first row.
        val detail = org.robolectric.Shadows.shadowOf(app).nextStartedActivity
        assertEquals(StockDetailsActivity::class.java.name, detail.component?.className)
        assertEquals(quotes[0].symbol, detail.getStringExtra("symbol"))

        // The isEtf flag turns the same screen into the ETF list, which must hold exactly one row,
        // 02800.
        val etfs = launch(TopGainActivity::class.java, Intent(app, TopGainActivity::class.java).putExtra("marketType", "HK").putExtra(AppConstants.RequestParams.isEtf, true))
        val etfList = etfs.findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil("the ETFs") { rows(etfList).isNotEmpty() }
        assertEquals(listOf("02800"), rows(etfList).map { (it as QuoteBean).symbol })
    }

    @Test
    fun rankingsAndHotStocks() {
        val ranks = launch(RankListActivity::class.java, Intent(app, RankListActivity::class.java).putExtra("marketType", "US"))
        // first() throws if no RankListFragment is attached yet. The first one attached is the
        // page whose rows are checked for descending gain.
        val gainers = ranks.supportFragmentManager.fragments.filterIsInstance<RankListFragment>().first()
        val list = gainers.bindView.recyclerView
        waitUntil("the US ranking") { rows(list).isNotEmpty() }
        val quotes = rows(list).map { it as QuoteBean }
        assertTrue(quotes.all { it.market == "US" })
        assertEquals(quotes.map { it.gain }.sortedDescending(), quotes.map { it.gain })

        val hot = launch(MarkHotStockActivity::class.java, Intent(app, MarkHotStockActivity::class.java).putExtra("marketType", "HK"))
        val page = hot.supportFragmentManager.fragments.filterIsInstance<HotStockFragment>().first()
        waitUntil("the hot stocks") { rows(page.bindView.listView).isNotEmpty() }
        // Hot stocks use a different row type, HotStockBean, and the fragment's listView rather
        // than a recyclerView.
        assertTrue(rows(page.bindView.listView).all { (it as bean.HotStockBean).market == "HKEX" })
    }

    @Test
    fun allAStocksNeedALoggedInUser() {
        val all = launch(AllAStockActivity::class.java, Intent(app, AllAStockActivity::class.java).putExtra("marketType", "CN"))
        val page = all.supportFragmentManager.fragments.filterIsInstance<AllAStockGainFragment>().first()
        waitUntil("the A shares") { rows(page.bindView.recyclerView).isNotEmpty() }
        // Both SSE and SZSE must appear, so the list mixes both exchanges rather than showing only
        // one.
        assertEquals(setOf("SSE", "SZSE"), rows(page.bindView.recyclerView).map { (it as QuoteBean).market }.toSet())
        clickRow(page.bindView.recyclerView, 0)
        assertEquals(LoginActivity::class.java.name, started())
    }
}
