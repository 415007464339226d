/*
 * Works through the account tab's HK page with orders placed directly through the API, then
 * through the order history and the bonus-issue records; the last test drives StockCcAdapter on
 * its own. Each screen test logs in twice, places its orders with placeOrder, launches
 * MainActivity, taps the account button and takes the resumed TradeAccountFragment from
 * TradeFragment's child fragments. Rows are picked by their data from the adapters, never by a
 * fixed position, since the tests do not set the order in which the server lists them.
 */
package trade

import activity.FhpxActivity
import activity.FirmBargainActivity
import activity.MainActivity
import activity.TradeRecordActivity
import activity.TradeRecordDetailsActivity
import adapter.FhpxListAdapter
import adapter.MenuRvAdapter
import adapter.StockCcAdapter
import adapter.StockWtAdapter
import adapter.TradeStatusAdapter
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bean.PositionBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.link_wh.R
import fragment.TradeAccountFragment
import fragment.TradeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The account tab's positions and today's orders; amend, cancel, and the order history. */
@RunWith(RobolectricTestRunner::class)
class OrdersPositionsTest : TradeTestSupport() {

    @Test
    fun positionsOrdersAmendCancelAndHistory() {
        logIn()
        counterLogIn()
        placeOrder("00700", 500.0, 100)    // above the market: it fills at once
        placeOrder("00700", 1.0, 100)      // far below the market: it stays open
        val main = launch(MainActivity::class.java)
        click(main, R.id.account)
        val tab = main.supportFragmentManager.fragments.filterIsInstance<TradeFragment>().single()
        // The account page is a child fragment; waiting for a resumed one makes sure the page read
        // below is the one on screen.
        waitUntil("HK account page") { tab.childFragmentManager.fragments.any { it is TradeAccountFragment && it.isResumed } }
        val hk = tab.childFragmentManager.fragments.filterIsInstance<TradeAccountFragment>().first { it.isResumed }
        val positions = hk.bindView.rvPosition
        // Only the filled buy makes a position; the open order adds none.
        waitUntil("the position") { positions.adapter?.itemCount == 1 }

        // Today's orders: the filled one can no longer be cancelled; the open one can.
        click((hk.bindView.tabLayout.getChildAt(0) as ViewGroup).getChildAt(1))
        // Read after tapping the tab layout's second tab, which shows today's orders.
        val orders = hk.bindView.rvEntrust
        waitUntil("today's orders") { orders.adapter?.itemCount == 2 }
        val rows = (orders.adapter as StockWtAdapter).data
        // The rows are told apart by price text: the open order is priced 1.0, shown as "1.000",
        // so any other price is the filled one.
        val filled = rows.indexOfFirst { it.tradePrice != "1.000" }
        clickRow(orders, filled)
        settle()
        // For the filled order the cancel entry in the row's popup is disabled.
        assertFalse(shown<View>(R.id.cd_layout).isEnabled)
        val open = rows.indexOfFirst { it.tradePrice == "1.000" }
        clickRow(orders, open)
        // The amend entry starts FirmBargainActivity with isGd 1 and the order's id; the intent is
        // only checked here, not launched.
        click(shown<View>(R.id.gd_layout))
        val amend = shadowOf(main).nextStartedActivity
        assertEquals(FirmBargainActivity::class.java.name, amend.component?.className)
        assertEquals(1, amend.getIntExtra("isGd", 0))
        assertEquals(rows[open].orderId, amend.getStringExtra("id"))

        // The row is tapped again to bring up its options once more before cancelling.
        clickRow(orders, open)
        click(shown<View>(R.id.cd_layout))
        click(shown<View>(R.id.confirm))
        waitForToast(text(R.string.s_cdsqytj))
        // The wait ends once the cancelled order has left the list or no longer carries one of the
        // statuses 0, 1, 5 and 9.
        waitUntil("cancelled") { (orders.adapter as StockWtAdapter).data.none { it.orderId == rows[open].orderId && it.status in listOf(0, 1, 5, 9) } }

        // The order history from the tab's menu, and one order's details.
        val menu = all<RecyclerView>(hk.bindView.vpMenu).first { it.adapter is MenuRvAdapter }
        // The menu row is found by its key, the text of the 交易记录 resource, not by its position.
        clickRow(menu, (menu.adapter as MenuRvAdapter).data.indexOfFirst { it.key == text(R.string.交易记录) })
        val history = follow(main, TradeRecordActivity::class.java)
        // It opens filtered on the first configured status (accepted); the user picks "filled".
        settle()
        // The status button shows a list in recycler_view2; the entry with value 6 is picked as
        // the filter.
        click(history, R.id.status)
        val statuses = history.findViewById<RecyclerView>(R.id.recycler_view2)
        clickRow(statuses, (statuses.adapter as TradeStatusAdapter).data.indexOfFirst { it.value == 6 })
        val list = history.findViewById<RecyclerView>(R.id.recycler_view)
        // Of the two orders only the filled one matches the filter, so exactly one row is
        // expected.
        waitUntil("the filled order") { (list.adapter as BaseQuickAdapter<*, *>).data.size == 1 }
        clickRow(list, 0)
        // follow fails unless the details screen was the activity started.
        follow(history, TradeRecordDetailsActivity::class.java)
    }

    @Test
    fun aHoldingWithABonusIssueOpensItsRecord() {
        logIn()
        counterLogIn()
        placeOrder("00005", 100.0, 400) // HSBC gives bonus shares (and pays a dividend, which is no record)
        val main = launch(MainActivity::class.java)
        click(main, R.id.account)
        val tab = main.supportFragmentManager.fragments.filterIsInstance<TradeFragment>().single()
        waitUntil("HK account page") { tab.childFragmentManager.fragments.any { it is TradeAccountFragment && it.isResumed } }
        val positions = tab.childFragmentManager.fragments.filterIsInstance<TradeAccountFragment>().first { it.isResumed }.bindView.rvPosition
        waitUntil("the position") { positions.adapter?.itemCount == 1 }
        // Tapping the position opens its popup, where fhpx starts FhpxActivity.
        clickRow(positions, 0)
        click(shown<View>(R.id.fhpx))
        val records = follow(main, FhpxActivity::class.java)
        val list = records.bindingView.recyclerView.adapter as FhpxListAdapter
        waitUntil("the record") { list.data.isNotEmpty() }
        // single() also fails the test unless there is exactly one record.
        assertEquals("Ex-rights: bonus shares 1 for 20", list.data.single().scheme)
        // Each record shows the label of its kind: 1 split, 2 consolidation, 3 bonus shares.
        val kinds = mapOf(1 to R.string.s_cg1, 2 to R.string.s_hg, 3 to R.string.s_sg)
        list.data.forEachIndexed { i, record ->
            assertEquals(text(kinds.getValue(record.type)), row(records.bindingView.recyclerView, i).findViewById<TextView>(R.id.seventh_text).text.toString())
        }
    }

    @Test
    fun aPositionNotTradingYetShowsNoValueInAReusedRow() {
        // The list shows a live position, then, refreshed, one whose greyFlag is outside 2 to 4 in the same row.
        val app = RuntimeEnvironment.getApplication()
        // A bare list with no activity; row() measures it at 1080 wide and lays it out itself.
        val list = RecyclerView(app).apply { layoutManager = LinearLayoutManager(app) }
        val adapter = StockCcAdapter().also { list.adapter = it }
        // Only greyFlag differs between the two positions; every other value is the same.
        fun position(flag: Int) = PositionBean("10", "10", "HKD", 1, 200.0, "12.5", 0, 2500.0, "Tencent", 3, 10.0, 500.0, 0.25, 200.0, 1).apply { greyFlag = flag }
        adapter.setList(listOf(position(3)))
        // With greyFlag 3 the value 2500.0 is shown grouped with two decimals.
        assertEquals("2,500.00", row(list, 0).findViewById<TextView>(R.id.tv_value).text.toString())
        adapter.setList(listOf(position(1)))
        // The one-row list is rebound in the same row view, which must show "--" instead of
        // keeping "2,500.00".
        assertEquals("--", row(list, 0).findViewById<TextView>(R.id.tv_value).text.toString())
    }
}
