/*
 * Drives the plate screens under Robolectric. Each step launches or follows a screen, waits for
 * its adapter to fill, then acts through clicks and checks the rows. The first test loads the
 * concept plates, sorts them by gain, opens one plate, and sorts its stocks by price. The second
 * opens the HK industries and follows one to its stocks. It then taps a CN industry without
 * logging in and expects the log-in screen.
 */
package market

import activity.ConceptPlateActivity
import activity.HYActivity
import activity.LoginActivity
import activity.MarkHotHYActivity
import activity.PlateDetailActivity
import adapter.IndustryPlateStockAdapter
import adapter.MarkHotHYAdapter
import adapter.PlateNameAdapter
import adapter.PlateStockAdapter
import android.content.Intent
import com.link_wh.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Concept plates and their stocks; the hot industries of a market and their stocks. */
@RunWith(RobolectricTestRunner::class)
class PlatesTest : MarketTestSupport() {

    @Test
    fun conceptPlateToItsStocks() {
        val concepts = launch(ConceptPlateActivity::class.java)
        val plates = concepts.bindingView.recyclerView.adapter as PlateNameAdapter
        // Waiting for a non-empty list alone would be too early: the gain check below reads each
        // plate's quote, so every row must already carry one.
        waitUntil("the concept plates with their figures") { plates.data.isNotEmpty() && plates.data.all { it?.plateQuote != null } }

        // The gain header sorts the plates high to low.
        concepts.findViewById<android.view.View>(R.id.zdf_layout).performClick()
        // A plate with a null gain counts as 0.0 here. For example, gains 2.1, null, -0.5 are
        // compared as 2.1, 0.0, -0.5.
        val gains = plates.data.map { it!!.plateQuote!!.gain ?: 0.0 }
        assertEquals(gains.sortedDescending(), gains)

        // The row is found by code rather than position because the gain click above has just
        // reordered the list.
        val internet = plates.data.indexOfFirst { it!!.code == "HK01" }
        clickRow(concepts.bindingView.recyclerView, internet)
        val detail = follow(concepts, PlateDetailActivity::class.java)
        val stocks = detail.bindingView.recyclerView.adapter as PlateStockAdapter
        waitUntil("the plate's stocks") { stocks.data.isNotEmpty() }
        // Compared as a set, because row order is only checked after the price sort below.
        assertEquals(setOf("00700", "09988", "03690"), stocks.data.map { it.symbol }.toSet())
        waitUntil("the plate's note") { detail.bindingView.changeTv.text.toString() == "Internet" }

        // The price header sorts the stocks by price, high to low.
        detail.findViewById<android.view.View>(R.id.jg_layout).performClick()
        // The size check keeps the condition false while the list is being refilled, so a partial
        // or empty list cannot pass as sorted.
        waitUntil("sorted by price") { stocks.data.size == 3 && stocks.data.map { it.latestPrice } == stocks.data.map { it.latestPrice }.sortedDescending() }
    }

    @Test
    fun hotIndustriesToTheirStocksAndACnPlateNeedsLogIn() {
        val intent = Intent(app, MarkHotHYActivity::class.java).putExtra("marketType", "HK").putExtra("plateType", 1)
        val hot = launch(MarkHotHYActivity::class.java, intent)
        val industries = hot.bindingView.recyclerView.adapter as MarkHotHYAdapter
        waitUntil("the HK industries") { industries.data.isNotEmpty() }
        // Every industry key must start with HK, so a row from another market in the HK list fails
        // here.
        assertTrue(industries.data.all { it.key!!.startsWith("HK") })

        clickRow(hot.bindingView.recyclerView, 0)
        val industry = follow(hot, HYActivity::class.java)
        val stocks = industry.bindingView.recyclerView.adapter as IndustryPlateStockAdapter
        waitUntil("the industry's stocks") { stocks.data.isNotEmpty() }
        // The industry's stocks report their market as HKEX rather than HK, so the check uses that
        // value.
        assertTrue(stocks.data.all { it.market == "HKEX" })

        // An A-share industry opens only for a logged-in user.
        val cn = launch(MarkHotHYActivity::class.java, Intent(app, MarkHotHYActivity::class.java).putExtra("marketType", "CN").putExtra("plateType", 1))
        val cnIndustries = cn.bindingView.recyclerView.adapter as MarkHotHYAdapter
        waitUntil("the CN industries") { cnIndustries.data.isNotEmpty() }
        clickRow(cn.bindingView.recyclerView, 0)
        assertEquals(LoginActivity::class.java.name, started())
    }
}
