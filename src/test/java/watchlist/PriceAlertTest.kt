/*
 * Drives the price-alert screens end to end against the suite's server, using the suite's own API
 * client to seed and read server data while the screens are launched and clicked as a user would.
 * openAlert adds 00700 on HKEX, copies the server's watch list into UserSession, opens the edit
 * screen for HK and taps the first row's bell to reach the alert screen. Screen work finishes
 * asynchronously, so each step waits with waitUntil. Results are checked on the server through
 * warns() as well as on screen.
 */
package watchlist

import activity.AddWarnActivity
import activity.MineWarningActivity
import activity.OptionalEditActivity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.UserSession
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.link_wh.R
import fragment.WarnListFragment
import http.ApiServiceFactory
import kotlinx.coroutines.runBlocking
import market.MarketTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.TestSupport

/** A price alert set from the watch list's edit screen, listed and deleted in "my alerts"; the rules the alert screen checks. */
@RunWith(RobolectricTestRunner::class)
class PriceAlertTest : MarketTestSupport() {
    /**
     * A getter, so each use calls the factory again for the service bound to app; nothing is
     * cached in the test.
     */
    private val api get() = ApiServiceFactory.getDefaultServiceWithContext(app)

    /**
     * Reads page 1 of the server's alerts with an empty marketType. A null data or list becomes an
     * empty list, so callers can test isEmpty() or single() without a null case.
     */
    private fun warns() = runBlocking { api.getWarnList(JSONObject().fluentPut("page", 1).fluentPut("marketType", "")) }.data?.list.orEmpty()

    /**
     * View holders exist only once the list is measured and laid out, so this does both by hand in
     * a frame 1080 px wide and at most 4000 px high; findViewHolderForAdapterPosition needs it.
     */
    private fun RecyclerView.layOut() {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        // coerceAtLeast keeps the frame at least 1 px high even when measuredHeight is 0.
        layout(0, 0, 1080, measuredHeight.coerceAtLeast(1))
    }

    /** The edit screen's bell on Tencent's row opens the alert screen, once its quote shows. */
    private fun openAlert(): AddWarnActivity {
        logIn()
        runBlocking { api.insertOptional(JSONObject().fluentPut("market", "HKEX").fluentPut("symbol", "00700")) }
        // The server's list, fetched after the insert, goes into UserSession before the edit
        // screen starts; the !! makes a missing data or list fail the test here.
        UserSession.setOptionList(runBlocking { api.getOptionalList(JSONObject().fluentPut("marketType", "")) }.data!!.list!!.toMutableList())
        val edit = launch(OptionalEditActivity::class.java, Intent(app, OptionalEditActivity::class.java).putExtra("marketType", "HK"))
        edit.binding.recyclerView.layOut()
        edit.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.notice).performClick()
        val warn = follow(edit, AddWarnActivity::class.java)
        // The price field fills in asynchronously, and the later steps compute their inputs from
        // it, so the wait lasts until it parses as a number.
        waitUntil("the quote") { warn.binding.price.text.toString().toDoubleOrNull() != null }
        return warn
    }

    @Test
    fun setListAndDeleteAnAlert() {
        val warn = openAlert()
        assertEquals("00700", warn.binding.footerText.text.toString())
        // The whole part of the price plus 20, with ".5" appended: a shown price of 385.2 gives
        // "405.5", which is above the current price. The string is kept to compare the row's text
        // later.
        val target = "${warn.binding.price.text.toString().toDouble().toInt() + 20}.5"
        warn.binding.editUp.setText(target)
        warn.binding.confirmButton.performClick()
        // The screen finishes itself only after a save it accepted.
        waitUntil("the alert saved") { warn.isFinishing }
        // single() also fails if more than one alert was saved.
        assertEquals(target.toDouble(), warns().single().targetUpPrice!!.toDouble(), 1e-9)

        // My alerts lists it for HK, and deletes it after the confirmation.
        val mine = launch(MineWarningActivity::class.java)
        // Several WarnListFragment pages may be attached; the resumed one is the page on screen,
        // and first() throws if none is resumed.
        val page = mine.supportFragmentManager.fragments.filterIsInstance<WarnListFragment>().first { it.isResumed }
        val rows = page.bindView.recyclerView
        waitUntil("the alert row") { (rows.adapter?.itemCount ?: 0) > 0 }
        rows.layOut()
        waitUntil("the list's end") { page.adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.End } // shown, it asks for its next page
        val row = rows.findViewHolderForAdapterPosition(0)!!.itemView
        // Exact text match: the row must show the price as typed, e.g. "405.5", not reformatted.
        assertEquals(target, row.findViewById<android.widget.TextView>(R.id.price_up).text.toString())
        row.findViewById<View>(R.id.delete).performClick()
        TestSupport.latestPopup().findViewById<View>(R.id.confirm).performClick()
        waitUntil("the delete") { warns().isEmpty() }
        // Two waits, because the server dropping the alert does not by itself prove the list
        // removed its row.
        waitUntil("the row gone") { rows.adapter!!.itemCount == 0 }
    }

    /** A delete that cannot reach the server lets the screen go: the progress popup closes. */
    @Test
    fun aDeleteThatFailsClosesItsProgress() {
        logIn()
        // The alert is seeded straight on the server, so this test does not go through the alert
        // screen.
        runBlocking { api.setWarn(JSONObject().fluentPut("market", "HKEX").fluentPut("symbol", "00700").fluentPut("targetHigh", 100000)) }
        val mine = launch(MineWarningActivity::class.java)
        val page = mine.supportFragmentManager.fragments.filterIsInstance<WarnListFragment>().first { it.isResumed }
        val rows = page.bindView.recyclerView
        waitUntil("the alert row") { (rows.adapter?.itemCount ?: 0) > 0 }
        rows.layOut()
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.delete).performClick()
        // Order matters: the list has already loaded and the popup is open before the shutdown, so
        // only the delete request fails.
        val confirm = TestSupport.latestPopup().findViewById<View>(R.id.confirm)
        server.shutdown() // the network drops
        confirm.performClick()
        TestSupport.idle(0)
        val progress = org.robolectric.Shadows.shadowOf(app).latestPopupWindow
        // The progress popup must be showing first, then close once the failed request returns.
        assertTrue(progress.isShowing)
        waitUntil("the progress closed") { !progress.isShowing }
        assertEquals(1, page.adapter.data.size) // the row stays
    }

    /** Each refusal of the alert screen, checked against the shown price and today's change; nothing reaches the server. */
    @Test
    fun alertRulesRefuseWhatCannotFire() {
        val warn = openAlert()
        val price = warn.binding.price.text.toString().toDouble()
        // Today's change with its trailing % removed, e.g. "-1.25%" gives -1.25.
        val gain = warn.binding.gain.text.toString().trimEnd('%').toDouble()
        // Clicks confirm and expects this message as the latest toast, with the screen still open.
        fun refused(message: Int) {
            warn.binding.confirmButton.performClick()
            assertEquals(app.getString(message), lastToast())
            assertTrue(!warn.isFinishing)
        }
        // No field typed yet, so confirm is refused at once.
        refused(R.string.s_zwsztj)
        // An up price below the current price, e.g. 385.2 × 0.9 gives "346.680".
        warn.binding.editUp.setText("%.3f".format(price * 0.9))
        refused(R.string.s_szjgbxdydqjg)
        // Each field is cleared after its check, so the next refusal comes from the next field
        // alone.
        warn.binding.editUp.setText("")
        // A down price above the current price, e.g. 385.2 × 1.1 gives "423.720".
        warn.binding.editDown.setText("%.3f".format(price * 1.1))
        refused(R.string.s_szjgbxxydqjg)
        warn.binding.editDown.setText("")
        // A day's rise must be above today's change, a day's fall below it (typed as a positive number).
        if (gain >= 0) {
            // Half a point below today's gain, floored at 0: a gain of 1.25 types "0.75", and a
            // gain of 0.3 types "0.00".
            warn.binding.editUpDay.setText("%.2f".format(maxOf(gain - 0.5, 0.0)))
            refused(R.string.s_rzfxdydqzdf)
        } else {
            // -gain is today's drop as a positive number: a gain of -1.25 types "0.75", a smaller
            // fall than today's.
            warn.binding.editDownDay.setText("%.2f".format(maxOf(-gain - 0.5, 0.0)))
            refused(R.string.s_rdfxxydqzdf)
        }
        // None of the refused clicks left an alert on the server.
        assertTrue(warns().isEmpty())
    }
}
