package watchlist

import activity.MainActivity
import activity.OptionLandActivity
import activity.OptionalEditActivity
import adapter.OptionalEditAdapter
import android.view.View
import app.UserSession
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.link_wh.R
import fragment.OptionFragment
import fragment.OptionListFragment
import http.ApiServiceFactory
import kotlinx.coroutines.runBlocking
import market.MarketTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.TestSupport

/** The watch-list tab, its row popup, the edit screen, the landscape list, the recommendations. */
@RunWith(RobolectricTestRunner::class)
class WatchListTest : MarketTestSupport() {
    private val api get() = ApiServiceFactory.getDefaultServiceWithContext(app)

    private fun add(market: String, symbol: String) =
        runBlocking { api.insertOptional(JSONObject().fluentPut("market", market).fluentPut("symbol", symbol)) }

    /** The server's watch list, in its order. */
    private fun serverList() = runBlocking { api.getOptionalList(JSONObject().fluentPut("marketType", "")) }.data!!.list!!

    /** Opens the watch-list tab and returns its page for [market] ("" = all), once it shows a row or a recommendation. */
    private fun openTab(market: String): OptionListFragment {
        val main = launch(MainActivity::class.java)
        main.bindingView.option.performClick()
        val option = main.supportFragmentManager.fragments.filterIsInstance<OptionFragment>().single()
        waitUntil("the pages") { option.adapterOf() != null && option.childFragmentManager.fragments.size == option.adapterOf()!!.count }
        val page = option.childFragmentManager.fragments.filterIsInstance<OptionListFragment>().first { it.requireArguments().getString("market") == market }
        waitUntil("the list") { page.rows().isNotEmpty() || page.recommend().data.isNotEmpty() }
        return page
    }

    private fun OptionalEditActivity.rows() = (binding.recyclerView.adapter as OptionalEditAdapter).data
    private fun OptionListFragment.rows() = bindView.optionView.optionAdapter.data.map { it.symbol }
    private fun OptionListFragment.recommend() = bindView.optionView.optionRecommendAdapter

    /** Long-presses row [position]; returns the popup that opens. */
    private fun OptionListFragment.longPress(position: Int): View {
        val list = view!!.findViewById<RecyclerView>(R.id.rv)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight.coerceAtLeast(1))
        assertTrue(list.findViewHolderForAdapterPosition(position)!!.itemView.performLongClick())
        return TestSupport.latestPopup()
    }

    private fun OptionListFragment.popupAction(position: Int, option: Int) = longPress(position).findViewById<View>(option).performClick()

    @Test
    fun browseAndEditTheWatchList() {
        logIn()
        add("HKEX", "00700"); add("HKEX", "09988"); add("US", "AAPL")
        val hk = openTab("HK")
        waitUntil("the HK rows") { hk.rows().size == 2 }
        assertEquals(listOf("09988", "00700"), hk.rows()) // the newest first
        assertTrue(hk.bindView.optionView.optionAdapter.data.all { it.quote != null })

        // Move to top: the server pins it, and the tab shows it first.
        hk.popupAction(1, R.id.top_option)
        waitUntil("the pin") { serverList().first().symbol == "00700" }
        assertEquals(1, serverList().first().putSort)
        waitUntil("the pinned row first") { hk.rows().first() == "00700" }

        // Delete from the popup; a reload shows the list without it.
        hk.popupAction(1, R.id.delete_option)
        waitUntil("the delete") { serverList().none { it.symbol == "09988" } }
        hk.bindView.refreshLayout.autoRefresh()
        waitUntil("the next load") { hk.rows() == listOf("00700") }

        // The popup's edit opens the edit screen for this market; there the user deletes the selected row.
        hk.popupAction(0, R.id.edit_option)
        val edit = follow(hk.requireActivity(), OptionalEditActivity::class.java)
        assertEquals(listOf("00700"), edit.rows().map { it.symbol })
        assertTrue(edit.rows()[0].isSelect)
        edit.binding.delete.performClick()
        TestSupport.latestPopup().findViewById<View>(R.id.confirm).performClick()
        waitUntil("the edit screen's delete") { serverList().map { it.symbol } == listOf("AAPL") }
    }

    /** Move to bottom keeps a row inside its market's block and is offered only where the row can go lower; a pinned row's top unpins it. */
    @Test
    fun moveToBottomStaysInItsMarket() {
        logIn()
        add("HKEX", "00700"); add("HKEX", "09988"); add("US", "AAPL")
        val hk = openTab("HK")
        waitUntil("the HK rows") { hk.rows().size == 2 }
        assertEquals(View.GONE, hk.longPress(1).findViewById<View>(R.id.bottom_option).visibility)
        hk.popupAction(0, R.id.bottom_option)
        waitUntil("the new order") { serverList().map { it.symbol } == listOf("AAPL", "00700", "09988") }
        waitUntil("the row moved") { hk.rows() == listOf("00700", "09988") }

        hk.popupAction(1, R.id.top_option)
        waitUntil("the pin") { serverList().first().putSort == 1 }
        waitUntil("the pinned row first") { hk.rows().first() == "09988" }
        val popup = hk.longPress(0)
        assertEquals(View.GONE, popup.findViewById<View>(R.id.bottom_option).visibility)
        popup.findViewById<View>(R.id.top_option).performClick()
        waitUntil("the unpin") { serverList().all { it.putSort == 0 } }
    }

    /** A style picked on one tab (time-line charts) reaches the other tabs' rows; the rows follow the quote socket. */
    @Test
    fun styleAndLivePricesReachEveryTab() {
        logIn()
        add("HKEX", "00700")
        val hk = openTab("HK")
        val all = hk.requireParentFragment().childFragmentManager.fragments.filterIsInstance<OptionListFragment>().first { it !== hk && it.requireArguments().getString("market") == "" }
        hk.view!!.findViewById<View>(R.id.style).performClick()
        TestSupport.latestPopup().findViewById<View>(R.id.chart_layout).performClick()
        assertEquals(1, UserSession.getOptionShowStyle())
        waitUntil("every tab restyled") { listOf(hk, all).all { p -> p.bindView.optionView.optionAdapter.data.let { it.isNotEmpty() && it.all { row -> row.type == 1 } } } }

        fun price(tab: OptionListFragment) = tab.bindView.optionView.optionAdapter.data[0].quote!!.latestPrice
        val first = price(hk)
        // a row's quote may be a new object after a reload, so each look reads the row again
        waitUntil("a pushed price on both tabs") { price(hk) != first && price(all) == price(hk) }
    }

    /** The edit screen's order is saved on "save"; with nothing selected its delete refuses. */
    @Test
    fun editScreenSavesTheOrder() {
        logIn()
        add("US", "AAPL"); add("US", "NVDA"); add("US", "TSLA")
        val us = openTab("US")
        waitUntil("the US rows") { us.rows().size == 3 }
        us.popupAction(2, R.id.edit_option)
        val edit = follow(us.requireActivity(), OptionalEditActivity::class.java)
        assertEquals(listOf("TSLA", "NVDA", "AAPL"), edit.rows().map { it.symbol })
        edit.binding.checkBox.isChecked = true
        edit.binding.checkBox.isChecked = false
        assertFalse(edit.binding.delete.isEnabled)

        // Pin AAPL (the row's "top"), then save.
        val rows = edit.binding.recyclerView
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        rows.layout(0, 0, 1080, rows.measuredHeight)
        rows.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.top).performClick()
        assertEquals(listOf("AAPL", "TSLA", "NVDA"), edit.rows().map { it.symbol })
        edit.binding.baseBar.rightTitle.performClick()
        waitUntil("the saved order") { edit.isFinishing }
        assertEquals(listOf("AAPL", "TSLA", "NVDA"), serverList().map { it.symbol })
        assertEquals(1, serverList()[0].putSort)

        // The landscape list shows the same list.
        us.view!!.findViewById<View>(R.id.hp).performClick()
        val land = follow(us.requireActivity(), OptionLandActivity::class.java)
        waitUntil("the landscape rows") { land.binding.optionView.optionAdapter.data.size == 3 }
        assertEquals(listOf("AAPL", "TSLA", "NVDA"), land.binding.optionView.optionAdapter.data.map { it.symbol })
    }

    /** An empty list shows recommendations; "add all" adds those left selected. */
    @Test
    fun emptyListAddsTheRecommendations() {
        logIn()
        val hk = openTab("HK")
        val rec = hk.recommend()
        assertEquals(listOf("00700", "09988"), rec.data.map { it.symbol })
        assertTrue(rec.data.all { it.isSelect })

        // With every one deselected, "add all" adds nothing.
        rec.data.forEach { it.isSelect = false }
        rec.footerLayout!!.findViewById<View>(R.id.add_all).performClick()
        TestSupport.idle(500)
        assertTrue(serverList().isEmpty())

        rec.data[1].isSelect = true
        rec.footerLayout!!.findViewById<View>(R.id.add_all).performClick()
        waitUntil("the added stock") { serverList().map { it.symbol } == listOf("09988") }
        waitUntil("the list") { hk.rows() == listOf("09988") }
    }
}
