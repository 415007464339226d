/*
 * Walks a simulated order through the app's own screens: SearchActivity opened with an asset id,
 * its first result, then SimulateFirmBargainActivity reached by following the intent search
 * started. openOrder returns only once the quote, the account name and maxBuyNum have all loaded,
 * because the quantity check and the order both depend on them. The placed order is then checked
 * on the server through the api rather than on screen. A second order screen from openOrder must
 * refuse a quantity above maxBuyNum.
 */
package simulate

import activity.SearchActivity
import activity.SimulateFirmBargainActivity
import activity.SimulateTradingActivity
import android.content.Intent
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.link_wh.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A simulated order, from the search the account page's trade key opens to the confirmation popup. */
@RunWith(RobolectricTestRunner::class)
class SimulateOrderTest : SimulateTestSupport() {

    /** Search with the account's id (as SimulateAssetFragment.startTradeNew opens it), pick 00700. */
    private fun openOrder(assetId: Int): SimulateFirmBargainActivity {
        val search = launch(SearchActivity::class.java, Intent(app, SearchActivity::class.java).putExtra("assetId", assetId).putExtra("type", 3))
        search.bindingView.searchInput.setText("00700")
        // Setting the input text starts the search; the wait covers the call to the server.
        waitUntil("search results") { search.bindingView.searchResultList.adapter!!.itemCount > 0 }
        click(rows(search.bindingView.searchResultList)[0])
        val order = follow(search, SimulateFirmBargainActivity::class.java)
        // maxBuyNum above 0 is what later lets a quantity be checked against the cash.
        waitUntil("quote, account and position") {
            order.bindingView.stockName.text.contains("00700") && order.bindingView.assetName.text.isNotEmpty() && order.maxBuyNum > 0
        }
        return order
    }

    @Test
    fun buyAtTheMarketThenRefuseMoreThanTheCashBuys() {
        logIn()
        val hk = account("HK")
        val order = openOrder(hk.assetId)
        // The account name is the two strings joined, the same pair the account page shows for HK.
        assertEquals(text(R.string.s_hk) + text(R.string.s_mnzh), order.bindingView.assetName.text.toString())
        order.bindingView.editNum.setText("100")
        click(order.bindingView.mr)
        // An off-tick price first asks whether to go on; the confirmation popup then places the order.
        views(shown<View>(R.id.content, order).rootView).firstOrNull { it.id == R.id.rrtj }?.let { click(it) }
        // Passing the order screen as `besides` skips its own window, so this clicks the view with
        // that id in the newest other window, the popup.
        click(shown(R.id.mr, order))
        // Finishing the order screen is the sign the order went through.
        waitUntil("the order placed") { order.isFinishing }
        val next = shadowOf(order).nextStartedActivity
        assertEquals(SimulateTradingActivity::class.java.name, next.component?.className)
        // The HK account's order hands the trading screen market 0.
        assertEquals(0, next.getIntExtra("market", -1))
        // Asked by asset id, market HKEX and symbol: 100 shares held, and the available cash has
        // dropped.
        val held = runBlocking {
            api.getSimulatePositionInfo(JSONObject().apply { put("assetId", hk.assetId); put("market", "HKEX"); put("symbol", "00700") })
        }.data!!.detail!!
        assertEquals(100.0, held.totalNum!!, 0.0)
        assertTrue(account("HK").availableAsset < hk.availableAsset)

        // The mistake: more shares than the cash buys.
        val again = openOrder(hk.assetId)
        // maxBuyNum plus 10000 is always beyond what the cash buys; for example, a maximum of 5000
        // gives 15000.
        again.bindingView.editNum.setText((again.maxBuyNum + 10000).toString())
        click(again.bindingView.mr)
        // Read straight after the click, so the refusal is shown before any popup or server call.
        assertEquals(text(R.string.toast_cglkmsl), lastToast())
    }
}
