/*
 * Checks the company actions screen and the financial calendar against the server started in
 * MarketTestSupport. The actions test finds each market's page by its argument, reads its rows and
 * taps them; an A-share row must ask for a log-in. The calendar test fetches events straight from
 * the server, works out where the first event's day sits in the month grid, taps that cell, and
 * expects the list to show that day's titles.
 */
package market

import activity.CalendarActivity
import activity.CompanyActionActivity
import activity.LoginActivity
import activity.StockDetailsActivity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import bean.ActionBean
import bean.NewsBean
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.haibin.calendarview.BaseView
import fragment.CompanyActionFragment
import http.ApiServiceFactory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit

/** The company actions of each market, and the financial calendar of a picked day. */
@RunWith(RobolectricTestRunner::class)
class CompanyActionCalendarTest : MarketTestSupport() {

    /**
     * Picks the page by its "marketType" argument, not its pager position.
     */
    private fun page(actions: CompanyActionActivity, market: String) = actions.supportFragmentManager.fragments
        .filterIsInstance<CompanyActionFragment>().first { it.requireArguments().getString("marketType") == market }

    private fun rows(page: CompanyActionFragment) = (page.bindView.recyclerView.adapter as BaseQuickAdapter<*, *>).data.map { it as ActionBean }

    @Test
    fun actionsByMarketAndAnAShareNeedsLogIn() {
        val actions = launch(CompanyActionActivity::class.java)
        // Three market pages.
        waitUntil("the market pages") { actions.supportFragmentManager.fragments.filterIsInstance<CompanyActionFragment>().size == 3 }
        val hk = page(actions, "HK")
        waitUntil("the HK actions") { rows(hk).isNotEmpty() }
        // The HK list in the server's order: two rows for each of two symbols.
        assertEquals(listOf("00005", "00005", "03690", "03690"), rows(hk).map { it.symbol })
        clickRow(hk.bindView.recyclerView, 0)
        assertEquals(StockDetailsActivity::class.java.name, started())

        // Tab 2 is the CN page. No log-in happened in this test.
        actions.bindingView.tabLayout.getTitleView(2).performClick()
        val cn = page(actions, "CN")
        waitUntil("the CN actions") { rows(cn).isNotEmpty() }
        clickRow(cn.bindView.recyclerView, 0)
        assertEquals(LoginActivity::class.java.name, started())
    }

    @Test
    fun aPickedDayShowsItsEvents() {
        // The start of today in the local zone, as epoch seconds.
        val today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond()
        val events = runBlocking {
            ApiServiceFactory.createTypedService(app, 1).getNewsCalendarList(JSONObject().apply {
                put("startTime", today + 86400); put("endTime", today + 40 * 86400); put("types", "1,2,5,9,10") // from tomorrow
            })
        }.data!!.list!!
        val calendar = launch(CalendarActivity::class.java)
        val news = calendar.bindingView.recyclerViewG2.adapter as BaseQuickAdapter<*, *>
        // Today may have no events, so either the empty label or a filled list ends the wait.
        waitUntil("today's list") { calendar.bindingView.textViewR.visibility == View.VISIBLE || news.data.isNotEmpty() }

        // Goes on to the first event's month (scrollToNext) and taps its day in the month grid (Sunday first, from the week of the 1st).
        fun dayOf(seconds: Long) = Instant.ofEpochSecond(seconds).atZone(ZoneId.systemDefault()).toLocalDate()
        val day = dayOf(events.first().articleTime)
        val first = day.withDayOfMonth(1)
        // Counts whole months from the current month to the event's month and moves the calendar
        // forward that many times.
        repeat(ChronoUnit.MONTHS.between(LocalDate.now().withDayOfMonth(1), first).toInt()) { calendar.bindingView.calendarViewN.scrollToNext(false) }
        // dayOfWeek runs from Monday 1 to Sunday 7, and % 7 makes Sunday 0. So offset is the
        // number of cells before the 1st in a row that starts on Sunday. For example, a month
        // starting on Wednesday gives offset 3, and its 10th lands at index 3 + 9 = 12.
        val offset = first.dayOfWeek.value % 7
        val index = offset + ChronoUnit.DAYS.between(first, day).toInt()
        val grid = (0 until calendar.bindingView.calendarViewN.childCount).map { calendar.bindingView.calendarViewN.getChildAt(it) }
            .first { it is BaseView && it.visibility == View.VISIBLE }
        // Rounds up to whole weeks. With offset 3 and 31 days, (3 + 31 + 6) / 7 * 7 = 35 cells,
        // which is five rows.
        val cells = (offset + first.lengthOfMonth() + 6) / 7 * 7
        // A 700-pixel width makes each of the seven columns 100 pixels wide. The grid is measured,
        // laid out and drawn before the touch.
        grid.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        grid.layout(0, 0, 700, grid.measuredHeight)
        grid.draw(Canvas(Bitmap.createBitmap(700, grid.measuredHeight, Bitmap.Config.ARGB_8888)))
        // Splits the measured height evenly over the rows.
        val rowHeight = grid.measuredHeight / (cells / 7)
        val x = (index % 7) * 100 + 50f
        // Aims at the cell's centre. Index 12 is row 1, column 5, so x = 550 and y is 1.5 row
        // heights.
        val y = (index / 7) * rowHeight + rowHeight / 2f
        // Sends only an ACTION_UP at that point.
        grid.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
        val expected = events.filter { dayOf(it.articleTime) == day }.map { it.articleTitle }
        // Titles must match that day's events in the server's order.
        waitUntil("the day's events") { news.data.map { (it as NewsBean).articleTitle } == expected }
    }
}
