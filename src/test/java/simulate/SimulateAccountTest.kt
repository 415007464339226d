package simulate

import activity.SimulateAssetDetailActivity
import activity.SimulateTradingActivity
import activity.WebViewActivity
import adapter.SimulateCcAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import bean.SimulatePositionBean
import com.alibaba.fastjson.JSONObject
import com.link_wh.R
import fragment.SimulateAssetFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The simulated account page (home menu key simulateTrade): cash, positions and orders, cancelling, resetting, details. */
@RunWith(RobolectricTestRunner::class)
class SimulateAccountTest : SimulateTestSupport() {

    @Test
    fun accountPageCancelsAnOrderAndResetsTheAccount() {
        logIn()
        val hk = account("HK")
        order(hk.assetId, "00700", 1, 2, "0", 100)  // at the market: filled at once
        order(hk.assetId, "00700", 1, 1, "1", 100)  // a limit far below the price: stays open

        val trading = launch(SimulateTradingActivity::class.java)
        layOut(trading.window.decorView)
        waitUntil("the HK page") { trading.supportFragmentManager.fragments.any { it is SimulateAssetFragment && it.isResumed } }
        val page = trading.supportFragmentManager.fragments.filterIsInstance<SimulateAssetFragment>().first { it.isResumed }
        val view = page.requireView()
        val positions = view.findViewById<RecyclerView>(R.id.position_list)
        val orders = view.findViewById<RecyclerView>(R.id.Y)
        waitUntil("the account") { positions.adapter!!.itemCount == 1 && orders.adapter!!.itemCount == 2 }
        assertEquals(text(R.string.s_hk) + text(R.string.s_mnzh), view.findViewById<TextView>(R.id.Z).text.toString())
        assertTrue(view.findViewById<TextView>(R.id.T).isEnabled)
        assertEquals("00700", rows(positions)[0].findViewById<TextView>(R.id.symbol).text.toString())

        // The open order (newest, first row): its sheet's cancel key cancels it on the server.
        click(rows(orders)[0])
        click(shown(R.id.cd_layout))
        waitForToast(text(R.string.s_cdcg))
        assertEquals(0, runBlocking { api.getSimulateAccount(JSONObject().apply { put("assetId", hk.assetId) }) }.data!!.entrust!!.list!!.count { it.status == 1 })

        // The mistake: cancelling the order that has already filled is refused with the server's word.
        waitUntil("the reload") { orders.adapter!!.itemCount == 2 }
        click(rows(orders)[1])
        click(shown(R.id.cd_layout))
        waitForToast("Only open orders can be cancelled")

        // Reset: after the confirmation the account has its starting cash and no position.
        click(view.findViewById(R.id.reset_button))
        click(shown(R.id.confirm))
        waitForToast(text(R.string.s_czcg))
        waitUntil("the reset account") { positions.adapter!!.itemCount == 0 }
        assertEquals(hk.availableAsset, account("HK").availableAsset, 0.001)

        // The total-assets line opens the account details; the contests key the H5 contest list.
        click(view.findViewById(R.id.K2))
        val detail = follow(trading, SimulateAssetDetailActivity::class.java)
        waitUntil("the details") { detail.bindingView.textViewFourth.text.contains("HKD") }
        click(view.findViewById(R.id.C))
        val web = shadowOf(trading).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.component?.className)
        assertTrue(web.getStringExtra("url")!!.endsWith("/app_page/#/dashboard/simulation/matchList"))
    }

    @Test
    fun aPositionWithoutALatestPriceShowsNoLoss() {
        // Cost 10, 200 shares and no latest price yet: the price reads "--" and the profit 0.00, not a loss of 2,000.
        val list = RecyclerView(app).apply { layoutManager = LinearLayoutManager(app) }
        list.adapter = SimulateCcAdapter(mutableListOf(SimulatePositionBean("10", "10", "HKD", 0, 200.0, "", 0, 0.0, "Tencent", 3, null, null, 200.0, 0)))
        val row = rows(list)[0]
        assertEquals("--", row.findViewById<TextView>(R.id.tv_price).text.toString())
        assertEquals("0.00", row.findViewById<TextView>(R.id.tv_profit).text.toString())
    }
}
