/*
 * Drives the stock detail screen under Robolectric against the server MarketTestSupport starts
 * before each test, checking the quote header, order book, time line and K-line charts, the other
 * pages, the broker queue, the watch-list button and pushed quotes. Each test opens the screen
 * through an intent naming market, symbol and securityType, then polls with waitUntil, since the
 * app's calls and the server answer on other threads. The helpers find the quotes page, switch a
 * tab and run the main looper, and fetch from the server the same series the charts draw, so drawn
 * values can be compared with the source.
 */
package detail

import activity.LoginActivity
import activity.MainActivity
import activity.MaiPanActivity
import activity.StockDetailLandActivity
import activity.StockDetailsActivity
import adapter.BrokerQueueBuyAdapter
import app.AppConfig
import app.UserSession
import bean.TimeLineListBean
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.flyco.tablayout.SlidingTabLayout
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.highlight.Highlight
import com.link_wh.R
import fragment.CompanyProfileFragment
import fragment.FinanceFragment
import fragment.KLineFragment
import fragment.NewsFragment
import fragment.NoticeFragment
import fragment.QuotesFragment
import fragment.QuotesIndexFragment
import fragment.TimeSharingFragment
import http.ApiServiceFactory
import kotlinx.coroutines.runBlocking
import manager.KLineDataManage
import manager.TimeLineDataManage
import market.MarketTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.TestSupport
import utils.NumberUtils
import utils.WebSocketManager
import views.HqkView
import views.PreMarketView
import views.chart.FiveDayView
import views.chart.KLineView
import views.chart.OneDayView

/** The stock detail screen, its watch-list button and its live quote. */
@RunWith(RobolectricTestRunner::class)
class StockDetailTest : MarketTestSupport() {

    /** The news host, which the start screen picks from the config's news nodes: this server too. */
    @Before
    fun newsHost() = AppConfig.setHostNews(AppConfig.getHostQuotes())

    /**
     * Builds an HKEX intent with securityType 1. Callers may override an extra afterwards:
     * putExtra with the same key replaces the value, which is how the index test sets securityType
     * 2 and the US test sets market "US".
     */
    private fun intentFor(symbol: String) =
        Intent(app, StockDetailsActivity::class.java).putExtra("market", "HKEX").putExtra("symbol", symbol).putExtra("securityType", 1)

    /**
     * launch runs the activity through setup, so it is resumed when this returns.
     */
    private fun openDetail(symbol: String = "00700") = launch(StockDetailsActivity::class.java, intentFor(symbol))

    private fun quotesOf(d: StockDetailsActivity): QuotesFragment {
        // Polls first because the fragment need not be attached yet when launch returns. single()
        // then fails the test if more than one quotes page is present.
        waitUntil("the quotes page") { d.supportFragmentManager.fragments.any { it is QuotesFragment } }
        return d.supportFragmentManager.fragments.filterIsInstance<QuotesFragment>().single()
    }

    private fun tap(tabs: SlidingTabLayout, index: Int) {
        (tabs.getTitleView(index).parent as View).performClick()
        // The condition is already true, so this only runs the main looper once for 25 ms. That
        // lets the tab switch and the fragment work it posts happen before the caller looks for
        // fragments.
        waitUntil("the tab") { true }
    }

    private fun series(kline: Boolean, period: String) = runBlocking {
        // The same instrument and period go into every request, so each call returns the series
        // for 00700 in that period.
        val p = JSONObject().apply { put("instrument", "HKEX|1|00700|R"); put("period", period) }
        // The double !! makes a missing series fail the test at once instead of comparing against
        // an empty list.
        val api = ApiServiceFactory.createTypedService(app, 0)
        (if (kline) api.getKline(p) else api.getTimeLine(p)).data!!.list!!
    }

    @Test
    fun quoteTimeLineOrderBookAndKLines() {
        // Without a log-in, the page shows no order book; pagesFollowTheSecurityAndQuoteLevel
        // checks that case.
        logIn() // the order book shows at the user's HK quote level 2
        server.holdPrice("HKEX", "00700", 400.0)
        val d = openDetail()
        // Prices show with three decimals.
        waitUntil("the quote") { d.binding.priceText.text.toString() == "400.000" }
        assertEquals("Tencent Holdings", d.binding.nameText.text.toString())
        // The held price of 400 minus the 20.000 change gives a previous close of 380. Then 20 /
        // 380 = 5.263%, which shows as +5.26%.
        assertEquals("+20.000  +5.26%", d.binding.pingChangeText.text.toString())
        val q = quotesOf(d)
        // Ten levels on each side of the book.
        waitUntil("the order book") { q.panKouView?.sellList?.size == 10 && q.panKouView?.buyList?.size == 10 }
        // The best ask is 0.2 above the held price and the best bid equals it.
        assertEquals(400.2, q.panKouView!!.sellList[0].price, 1e-9)
        assertEquals(400.0, q.panKouView!!.buyList[0].price, 1e-9)

        // The time line draws one price per minute of the server's series, and the ticks list fills.
        val ts = q.childFragmentManager.fragments.filterIsInstance<TimeSharingFragment>().single()
        val line = ts.bindView.oneDayView.findViewById<LineChart>(R.id.line_chart)
        waitUntil("the time line") { line.data != null && ts.adapter.data.isNotEmpty() }
        // Leaves the server's last minute out of the comparison. The chart still needs at least as
        // many entries as the remaining minutes, compared index by index.
        val minutes = series(false, "day").dropLast(1)
        val prices = line.data.dataSets[0]
        // Exact float equality holds because the chart keeps each price as a Float, the same
        // conversion as price.toFloat().
        assertEquals(minutes.map { it.price.toFloat() }, minutes.indices.map { prices.getEntryForIndex(it).y })

        // The day K-line holds the server's bars and the MA5 the chart code works out.
        tap(q.bindView.slidingTabs, 2)
        // The test relies on the child fragment order: index 0 is the day chart and index 4 is the
        // custom-minute chart used below.
        val kLines = q.childFragmentManager.fragments.filterIsInstance<KLineFragment>()
        val day = kLines[0].bindView.kLineView.findViewById<CombinedChart>(R.id.candleChart)
        // Waits for candle data in particular, because the combined chart can hold data before its
        // candles arrive.
        waitUntil("the day K-line") { day.data?.candleData != null }
        val bars = series(true, "day")
        val candles = day.data.candleData.dataSets[0]
        assertEquals(bars.size, candles.entryCount)
        // Compares one bar's close to confirm the candles follow the server's order.
        assertEquals(bars[10].close.toFloat(), (candles.getEntryForIndex(10) as com.github.mikephil.charting.data.CandleEntry).close)
        val ma5 = day.data.lineData.dataSets.first { it.label == "MA5" }
        // subList(6, 11) excludes its end, so it takes bars 6 to 10. Their mean is the five-bar
        // average that ends at bar 10, which must match the MA5 point at index 10 to within 0.001.
        assertEquals(bars.subList(6, 11).map { it.close }.average().toFloat(), ma5.getEntryForIndex(10).y, 1e-3f)

        // The minutes tab asks for an interval; 5 minutes draws 5-minute bars.
        tap(q.bindView.slidingTabs, 6)
        // Robolectric's shadow records the last popup shown; the minutes tab is expected to have
        // opened one.
        val popup = shadowOf(app).latestPopupWindow
        assertTrue(popup.isShowing)
        popup.contentView.findViewById<View>(R.id.min5).performClick()
        // After the pick, the tab title becomes the number followed by the minute unit string.
        assertEquals("5" + app.getString(R.string.s_min), q.bindView.slidingTabs.getTitleView(6).text.toString())
        // The chosen interval is stored in UserSession.
        assertEquals(5, UserSession.detailKlineMin)
        val custom = kLines[4].bindView.kLineView.findViewById<CombinedChart>(R.id.candleChart)
        val fiveMinutes = series(true, "5min").size // the tab may first show the bars of the interval it had
        // Waits for the entry count to equal the 5-minute series length, not just for any data.
        waitUntil("the 5-minute K-line") { custom.data?.candleData?.dataSets?.get(0)?.entryCount == fiveMinutes }
    }

    /** A picked volume bar shows its own volume; a pick on a five-day or K-line chart that a refresh emptied is dropped. */
    @Test
    fun chartPicksFollowTheirSeries() {
        // Builds the charts outside any activity, straight from server series, to test highlight
        // handling on its own.
        val minutes = series(false, "day")
        val oneDay = OneDayView(app).apply { initChart(false) }
        // 380.0 is the same base the +20.000 change above implies for a 400 price.
        val day = TimeLineDataManage().apply { setData(TimeLineListBean(minutes, null), "HKEX", 380.0, 3) }
        oneDay.setDataToChart(day)
        // In MPAndroidChart, Highlight(x, dataSetIndex, stackIndex) picks x 5 in data set 0 with
        // no stack. Passing true calls the selection listener, which fills the label row.
        oneDay.findViewById<BarChart>(R.id.bar_chart).highlightValue(Highlight(5f, 0, -1), true)
        // The label shows the volume name and the volume of minute 5, formatted in the unit the
        // data manager works out.
        assertEquals(app.getString(R.string.vol_name) + " " + com.github.mikephil.charting.utils.NumberUtils.formatVolWithUnit(app, day.getVolumeUnit(app), minutes[5].volume),
            oneDay.findViewById<TextView>(R.id.tv2).text.toString())

        val fiveDay = FiveDayView(app).apply { initChart(false) }
        val days = TimeLineDataManage().apply { setData(TimeLineListBean(series(false, "5day"), null), "HKEX", 380.0, 3) }
        fiveDay.setDataToChart(days)
        fiveDay.findViewById<LineChart>(R.id.line_chart).highlightValue(Highlight(1f, 0, -1), true)
        // Replaces the five-day data with an empty list while a point is still picked. Redrawing,
        // then cancelling the pick, must not throw; the test asserts nothing else here.
        days.setData(TimeLineListBean(mutableListOf(), null), "HKEX", 380.0, 3)
        fiveDay.setDataToChart(days)
        fiveDay.cancelHighLight()

        val kLine = KLineView(app).apply { initChart(false) }
        val bars = KLineDataManage(app).apply { update(TimeLineListBean(series(true, "day"), null), "HKEX", "day", 3) }
        kLine.setDataToChart(bars)
        kLine.findViewById<CombinedChart>(R.id.candleChart).highlightValue(Highlight(1f, 0, -1), true)
        // Does the same for the K-line: a pick at x 1, then an empty update and a redraw.
        bars.update(TimeLineListBean(mutableListOf(), null), "HKEX", "day", 3)
        kLine.setDataToChart(bars)
        kLine.cancelHighLight()
    }

    /** The broker queue's "all" choice opens the whole queue, whose level headers show the order book's levels. */
    @Test
    fun wholeBrokerQueueShowsTheOrderBook() {
        logIn()
        server.holdPrice("HKEX", "00700", 400.0)
        val d = openDetail()
        val q = quotesOf(d)
        // Waits for both the attached queue view and a loaded quote before opening the queue's
        // menu.
        waitUntil("the broker queue") { q.queueView?.isAttachedToWindow == true && q.stockDetails?.quote != null }
        // The view with id dw opens the popup with the "all" choice.
        q.queueView!!.findViewById<View>(R.id.dw).performClick()
        TestSupport.latestPopup().findViewById<View>(R.id.all).performClick()
        // follow fails unless MaiPanActivity was the activity requested last, then launches it
        // with that intent.
        val whole = follow(d, MaiPanActivity::class.java)
        val buy = whole.findViewById<RecyclerView>(R.id.buy_rv).adapter as BrokerQueueBuyAdapter
        // The first buy level must equal the held price, the same as the order book's best bid.
        waitUntil("the first level's price") { buy.data.firstOrNull()?.price == 400.0 }
    }

    @Test
    fun tabsLoadAndTheChartOpensInLandscape() {
        server.holdPrice("HKEX", "00700", 400.0)
        val d = openDetail()
        // pagerAdapter stays null until the detail has loaded; unknownSymbolOpensNoPages relies on
        // it staying null.
        waitUntil("the tabs") { d.pagerAdapter != null }
        // Tab 1 is news and tab 3 is notices; tab 2 is not opened in this test.
        tap(d.binding.tabLayout, 1)
        val news = d.supportFragmentManager.fragments.filterIsInstance<NewsFragment>().single()
        waitUntil("the news") { (news.bindView.recyclerView.adapter?.itemCount ?: 0) > 0 }
        tap(d.binding.tabLayout, 3)
        val notices = d.supportFragmentManager.fragments.filterIsInstance<NoticeFragment>().single()
        waitUntil("the notices") { (notices.bindView.recyclerView.adapter?.itemCount ?: 0) > 0 }
        // Tabs 4 and 5 hold web pages. Each must have loaded a URL carrying the stock's symbol.
        for ((tab, page) in listOf(4 to FinanceFragment::class.java, 5 to CompanyProfileFragment::class.java)) {
            tap(d.binding.tabLayout, tab)
            val root = d.supportFragmentManager.fragments.single { page.isInstance(it) }.requireView()
            val web = root.findViewWithWeb()
            // ShadowWebView records the last URL loaded, without any real page load.
            waitUntil("the $page page") { shadowOf(web).lastLoadedUrl?.contains("symbol=00700") == true }
        }

        // The time line's landscape button opens the landscape screen with the same stock and its quote.
        tap(d.binding.tabLayout, 0)
        val ts = quotesOf(d).childFragmentManager.fragments.filterIsInstance<TimeSharingFragment>().single()
        // The view with id hp_view is the time line's landscape button.
        ts.bindView.oneDayView.findViewById<View>(R.id.hp_view).performClick()
        val land = follow(d, StockDetailLandActivity::class.java)
        // Searches every text on screen, so the check does not depend on which views the landscape
        // layout uses.
        waitUntil("the landscape quote") { TestSupport.visibleTexts(land.window.decorView).containsAll(listOf("Tencent Holdings", "400.000")) }
    }

    /**
     * Depth-first search. A leaf that is not a WebView throws, and a group whose children all fail
     * throws NoSuchElementException from firstNotNullOf. runCatching turns either into null so the
     * search moves on to the next sibling. Only at the root does the exception escape and fail the
     * test.
     */
    private fun View.findViewWithWeb(): WebView = when (this) {
        is WebView -> this
        is android.view.ViewGroup -> (0 until childCount).map { getChildAt(it) }.firstNotNullOf { runCatching { it.findViewWithWeb() }.getOrNull() }
        else -> throw NoSuchElementException()
    }

    /** A symbol the server doesn't know: the loading ends with no tabs and the typed symbol as the name. */
    @Test
    fun unknownSymbolOpensNoPages() {
        val d = openDetail("99999")
        // The loading view going GONE is the only sign that the request has finished.
        waitUntil("the loading to end") { d.binding.loadingView.visibility == View.GONE }
        assertNull(d.pagerAdapter)
        // The name falls back to the symbol from the intent.
        assertEquals("99999", d.binding.nameText.text.toString())
    }

    /**
     * The pages follow the security and the user's quote level: an index gets the index page and
     * no warrants tab; without an HK level the stock page shows the plain panel, no order book or broker queue.
     */
    @Test
    fun pagesFollowTheSecurityAndQuoteLevel() {
        // The same HKEX intent with securityType replaced by 2 opens HSI as an index.
        val index = launch(StockDetailsActivity::class.java, intentFor("HSI").putExtra("securityType", 2))
        waitUntil("the index pages") { index.supportFragmentManager.fragments.any { it is QuotesIndexFragment } }
        // The index has six pages.
        assertEquals(6, index.pagerAdapter!!.count)
        assertTrue(index.supportFragmentManager.fragments.none { it is QuotesFragment })

        // No logIn in this test, so the stock page is built without an HK quote level.
        val q = quotesOf(openDetail())
        waitUntil("the stock page") { q.stockDetails != null }
        assertNull(q.panKouView)
        assertNull(q.queueView)
        // Looks only at the direct children of the left panel.
        assertTrue((0 until q.bindView.leftPanel.childCount).any { q.bindView.leftPanel.getChildAt(it) is HqkView })
    }

    @Test
    fun watchListButtonAddsAndRemoves() {
        val d = openDetail()
        val q = quotesOf(d)
        // This test treats optionId "0" as "not on the watch list"; the waits below flip between
        // "0" and any other value.
        waitUntil("the details") { q.stockDetails?.optionId == "0" }
        // Logged out, the button opens the log-in screen.
        q.bindView.optionLayout.performClick()
        // Logged out, the click starts LoginActivity and adds nothing.
        assertEquals(LoginActivity::class.java.name, started())

        logIn()
        Thread.sleep(1100) // the button takes one click a second
        q.bindView.optionLayout.performClick()
        waitUntil("added") { q.stockDetails?.optionId != "0" }
        assertEquals(app.getString(R.string.s_tjzxcg), lastToast())
        // Checks the server's list, not just the screen, after the add.
        assertTrue(watchList().contains("00700"))

        Thread.sleep(1100)
        q.bindView.optionLayout.performClick()
        // Removal asks for confirmation in a popup first.
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.confirm).performClick()
        waitUntil("removed") { q.stockDetails?.optionId == "0" }
        assertEquals(app.getString(R.string.s_sczxcg), lastToast())
        // The server's list no longer holds the stock.
        assertTrue(!watchList().contains("00700"))
    }

    private fun watchList() = runBlocking {
        // Uses the default service, which carries the session logIn saved, and keeps only the
        // symbols.
        ApiServiceFactory.getDefaultServiceWithContext(app).getOptionalList(JSONObject()).data!!.list!!.map { it.symbol }
    }

    /** The quote socket carries a new price to the screen that subscribed it, only while shown, and only for its stock; a US stock gets its auction price. */
    @Test
    fun pushedQuoteReachesTheShownDetail() {
        logIn()
        // Keeps MainActivity alive so the socket connects.
        launch(MainActivity::class.java) // listens on the quote socket
        // Keeps the controller so the test can pause and resume this screen later.
        val controller = Robolectric.buildActivity(StockDetailsActivity::class.java, intentFor("00700")).setup()
        val d = controller.get()
        // A second stock's screen, open at the same time, must not take 00700's push.
        val other = openDetail("09988")
        // Waits for the socket connection and a first price, so the later price change arrives as
        // a push.
        waitUntil("the subscription") { WebSocketManager.getInstance().status == WebSocketManager.ConnectStatus.CONNECT_SUCCESS && d.binding.priceText.text.isNotEmpty() }
        server.holdPrice("HKEX", "00700", 401.4)
        waitUntil("the pushed quote") { d.binding.priceText.text.toString() == "401.400" }
        // From the 380 base: 401.4 - 380 = 21.4, and 21.4 / 380 = 5.63%.
        assertEquals("+21.400  +5.63%", d.binding.pingChangeText.text.toString())
        // The pushed book also moves: the best ask is again 0.2 above the price.
        waitUntil("the pushed order book") { quotesOf(d).panKouView?.sellList?.firstOrNull()?.price == 401.6 }
        assertTrue(other.binding.priceText.text.toString() != "401.400")

        controller.pause()
        server.holdPrice("HKEX", "00700", 402.0)
        // About 2.4 seconds in all, with the looper run after each sleep, so a push would have
        // time to show if the paused screen still took it.
        repeat(3) { Thread.sleep(800); waitUntil("a second") { true } }
        assertEquals("401.400", d.binding.priceText.text.toString())
        controller.resume()
        // Resuming brings the price held while paused.
        waitUntil("the quote after resuming") { d.binding.priceText.text.toString() == "402.000" }

        // A US stock also gets the auction price, shown in the pre- and after-market panel.
        server.holdPrice("US", "AAPL", 200.0)
        // Replaces the intent's market with "US" for AAPL.
        val us = quotesOf(launch(StockDetailsActivity::class.java, intentFor("AAPL").putExtra("market", "US")))
        waitUntil("the auction price") { us.stockDetails?.quote?.biddingInfo != null }
        // The auction price only has to be within 0.5 of the held price.
        assertEquals(200.0, us.stockDetails!!.quote!!.biddingInfo!!.biddingPrice, 0.5)
        // Expects exactly one pre- and after-market panel among the header's direct children.
        val pre = (0 until us.bindView.headerLayout.childCount).map { us.bindView.headerLayout.getChildAt(it) }.filterIsInstance<PreMarketView>().single()
        // Its high stands beside the High label.
        assertEquals(app.getString(R.string.s_zg), pre.findViewById<TextView>(R.id.pq_high_name).text.toString())
        // The high is formatted with the quote's own precision.
        assertEquals(NumberUtils.formatPrecisionHalf(us.stockDetails!!.quote!!.biddingInfo!!.biddingHigh, us.stockDetails!!.quote!!.precision),
            pre.findViewById<TextView>(R.id.pq_high).text.toString())
    }
}
