/*
 * Creates records through the api, then reads them on the records screen's two tabs and on an
 * order's detail screen. A market order for 200 shares fills, and a limit order for 100 stays open
 * until the test cancels it, so the filled and cancelled tabs each get a row. The tabs are
 * SimulateTradeRecordFragment pages in the fragment manager's order, filled first. The detail
 * screen is reached from the first filled row, and the filled tab's search input is used for the
 * empty case.
 */
package simulate

import activity.SimulateTradeDetailsActivity
import activity.SimulateTradeRecordActivity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.link_wh.R
import fragment.SimulateTradeRecordFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The simulated trade records (filled and cancelled tabs) and an order's details. */
@RunWith(RobolectricTestRunner::class)
class SimulateRecordTest : SimulateTestSupport() {

    @Test
    fun filledAndCancelledOrdersAndTheirDetails() {
        logIn()
        val hk = account("HK")
        order(hk.assetId, "00700", 1, 2, "0", 200)  // filled at once
        order(hk.assetId, "00700", 1, 1, "1", 100)  // stays open, then is cancelled
        runBlocking {
            // Picks the open order by status 1; first() throws if none is open.
            val open = api.getSimulateAccount(JSONObject().apply { put("assetId", hk.assetId) }).data!!.entrust!!.list!!.first { it.status == 1 }
            api.cancelSimulateOrder(JSONObject().apply { put("orderId", open.orderId) })
        }

        // As the account page's records key opens it.
        val records = launch(SimulateTradeRecordActivity::class.java, Intent(app, SimulateTradeRecordActivity::class.java).putExtra("assetId", hk.assetId))
        // The layout pass makes the pager build its pages, so the fragment list below holds both
        // tabs.
        layOut(records.window.decorView)
        val pages = records.supportFragmentManager.fragments.filterIsInstance<SimulateTradeRecordFragment>()
        // pages[0] is read as the filled tab and pages[1] as the cancelled one, in the order the
        // manager lists them.
        val filled = pages[0].requireView().findViewById<RecyclerView>(R.id.record_list)
        val cancelled = pages[1].requireView().findViewById<RecyclerView>(R.id.record_list)
        waitUntil("the filled tab") { filled.adapter!!.itemCount > 0 }
        // startsWith, so the 200 may be followed by more text such as a unit.
        assertTrue(rows(filled)[0].findViewById<TextView>(R.id.num).text.startsWith("200"))
        // Turns to the cancelled tab so its list loads.
        records.bindingView.viewPager.currentItem = 1
        waitUntil("the cancelled tab") { cancelled.adapter!!.itemCount > 0 }
        assertEquals(text(R.string.s_sdcx), rows(cancelled)[0].findViewById<TextView>(R.id.status).text.toString())
        // Back to the filled tab before one of its rows is clicked.
        records.bindingView.viewPager.currentItem = 0

        click(rows(filled)[0])
        val detail = follow(records, SimulateTradeDetailsActivity::class.java)
        // onScreen fails unless the view is shown inside the phone-sized screen.
        assertEquals("00700", onScreen(detail.bindingView.symbol).text.toString())
        assertEquals(text(R.string.s_mr), onScreen(detail.bindingView.type).text.toString())

        // The mistake: a search that matches no order leaves the tab empty, with its empty mark.
        val search = pages[0].requireView()
        // A query no record matches.
        search.findViewById<TextView>(R.id.search_input).text = "NOSUCH"
        waitUntil("the empty result") { search.findViewById<View>(R.id.second_image).visibility == View.VISIBLE }
        // The delete view is visible too, once the input holds text.
        assertEquals(View.VISIBLE, search.findViewById<View>(R.id.delete).visibility)
    }
}
