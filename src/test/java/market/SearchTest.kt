/*
 * Exercises the search screen. A typed keyword fills the result list, and a tapped result either
 * opens stock details, returns the pick to the caller, or asks for a log-in. Which one happens
 * depends on the type extra and on whether the user is logged in. The history helper reads saved
 * searches straight from the API service, so the tests check the server's copy and not only the
 * screen. The search helper launches, types and waits for results; tests that need a user call
 * logIn() before it.
 */
package market

import activity.LoginActivity
import activity.LoginCounterActivity
import activity.SearchActivity
import activity.StockDetailsActivity
import android.content.Intent
import com.alibaba.fastjson.JSONObject
import com.link_wh.R
import http.ApiServiceFactory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Search a stock, its history and popular stocks; the pick returned, traded or opened. */
@RunWith(RobolectricTestRunner::class)
class SearchTest : MarketTestSupport() {

    /**
     * Blocks on the API call. A null data or list becomes an empty list, so a cleared history
     * compares equal to emptyList.
     */
    private fun history() = runBlocking { ApiServiceFactory.getDefaultServiceWithContext(app).getSearchHistory(JSONObject()) }.data?.list.orEmpty().map { it.symbol }

    private fun search(keyword: String, intent: Intent = Intent(app, SearchActivity::class.java)): SearchActivity {
        val search = launch(SearchActivity::class.java, intent)
        search.bindingView.searchInput.setText(keyword)
        // Setting the text is all it takes to start the search; no submit key is pressed.
        waitUntil("results for $keyword") { search.searchAdapter.data.isNotEmpty() }
        return search
    }

    @Test
    fun pickOpensDetailsAndIsKeptInHistory() {
        logIn()
        val search = search("tencent")
        waitUntil("the popular stocks") { search.hotAdapter.data.isNotEmpty() }
        // Found by symbol because the keyword may return other rows, and their order is not
        // checked.
        val row = search.searchAdapter.data.indexOfFirst { it.symbol == "00700" }
        clickRow(search.bindingView.searchResultList, row)
        val next = shadowOf(app).nextStartedActivity
        assertEquals(StockDetailsActivity::class.java.name, next.component?.className)
        assertEquals("00700", next.getStringExtra("symbol"))
        // The history must be exactly 00700: the pick is saved once, and nothing else is recorded.
        waitUntil("the pick saved") { history() == listOf("00700") }

        // Next time the history shows it; its delete key removes it on the server.
        val again = launch(SearchActivity::class.java)
        waitUntil("the history") { again.historyAdapter.data.map { it.symbol } == listOf("00700") }
        // Robolectric does not lay out the list by itself. Calling measure and layout creates the
        // view holder for row 0, so its delete key can be found and clicked.
        again.bindingView.historyRv.measure(0, 0)
        again.bindingView.historyRv.layout(0, 0, 1080, 400)
        again.bindingView.historyRv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.delete).performClick()
        waitUntil("the history emptied") { again.historyAdapter.data.isEmpty() }
        // The deletion is checked on the server as well as in the adapter.
        assertEquals(emptyList<String>(), history())
    }

    @Test
    fun typeOneReturnsThePickAndTypeThreeNeedsTheCounterLogIn() {
        logIn()
        // With type 1, tapping a result does not open details. The screen finishes with result
        // code 555 and puts the picked symbol and securityType in the result intent.
        val pick = search("AAPL", Intent(app, SearchActivity::class.java).putExtra("type", 1))
        clickRow(pick.bindingView.searchResultList, 0)
        assertTrue(pick.isFinishing)
        assertEquals(555, shadowOf(pick).resultCode)
        assertEquals("AAPL", shadowOf(pick).resultIntent.getStringExtra("symbol"))
        assertEquals(1, shadowOf(pick).resultIntent.getIntExtra("securityType", 0))

        // With type 3, the tap leads to LoginCounterActivity even after logIn(). A wait is used
        // rather than an immediate check.
        val trade = search("AAPL", Intent(app, SearchActivity::class.java).putExtra("type", 3))
        clickRow(trade.bindingView.searchResultList, 0)
        waitUntil("the counter log-in") { started() == LoginCounterActivity::class.java.name }
    }

    @Test
    fun anAShareNeedsALoggedInUser() {
        // No logIn() here, so tapping an A-share result starts LoginActivity while the search
        // screen stays open.
        val search = search("600519")
        clickRow(search.bindingView.searchResultList, 0)
        assertEquals(LoginActivity::class.java.name, started())
        assertTrue(!search.isFinishing)
    }
}
