/*
 * Drives the order screen, FirmBargainActivity, against the test server for the stock named by the
 * intent extras. Each test first logs in to the app and to the trading account, then uses
 * openOrder, which launches the screen and waits until both the quote and the order user have
 * loaded. The buy test sets a trade password through the API, unlocks the screen with it through
 * the pin popup, places a 100-share order and checks today's trade records through the API. The
 * other tests check that a sell quantity survives a price change and that the loaded order state
 * survives Java serialization.
 */
package trade

import activity.FirmBargainActivity
import activity.MainActivity
import bean.OrderTradeBean
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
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
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/** A real buy order, unlocked with the trade password and confirmed in the order popup. */
@RunWith(RobolectricTestRunner::class)
class OrderTest : TradeTestSupport() {

    private fun openOrder(type: Int = 1): FirmBargainActivity {
        // As the stock detail's buy (1) or sell (2) button opens it.
        val intent = Intent(RuntimeEnvironment.getApplication(), FirmBargainActivity::class.java)
            .putExtra("market", "HKEX").putExtra("symbol", "00700").putExtra("securityType", 1).putExtra("type", type)
        val order = launch(FirmBargainActivity::class.java, intent)
        // Both fields stay null until the screen's own calls return, and the tests read quote for
        // prices and pass orderUser into OrderTradeBean.
        waitUntil("quote and order config") { order.quote != null && order.orderUser != null }
        return order
    }

    @Test
    fun buyAfterUnlockingThenRefuseAnEmptyQuantity() {
        logIn()
        counterLogIn()
        // The password is set through the API only, so the screen opens locked; the check below
        // expects the s_jsjy text on mr, not s_mr.
        setTradePassword("135790")
        val order = openOrder()
        val mr = order.findViewById<TextView>(R.id.mr)
        assertEquals(text(R.string.s_jsjy), mr.text.toString())

        order.findViewById<EditText>(R.id.edit_price).setText(order.quote!!.latestPrice.toString())
        order.findViewById<EditText>(R.id.edit_num).setText("100")
        // On a locked screen this first click opens the pin popup instead of ordering.
        click(mr)
        settle()
        // These must be the digits given to setTradePassword, or the button stays locked and the
        // wait below fails after 30 seconds.
        shown<EditText>(R.id.pinView).setText("135790")
        waitUntil("unlocked") { mr.text.toString() == text(R.string.s_mr) }
        // shown searches the newest window first, so with the order popup open this clicks that
        // popup's mr rather than the screen's.
        click(shown<View>(R.id.mr))
        waitUntil("order placed") { order.isFinishing }
        assertEquals(text(R.string.s_wtcg), lastToast())
        // On success the screen finishes and starts MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(order).nextStartedActivity.component?.className)
        // The order is confirmed with the server's own record of today's trades, not through the
        // screen; direction 1 matches placeOrder's buys.
        val today = runBlocking {
            ApiServiceFactory.getDefaultServiceWithContext(order).getTodayTradeRecord(JSONObject().apply { put("marketType", "HK") })
        }
        assertTrue(today.data!!.list!!.any { it.symbol == "00700" && it.tradeNum == 100.0 && it.direction == 1 })

        // Unlocked now, the button checks the order first: an empty quantity is refused.
        val again = openOrder()
        // A new screen in an unlocked session shows s_mr at once, so the next click runs the order
        // check instead of the pin popup.
        assertEquals(text(R.string.s_mr), again.findViewById<TextView>(R.id.mr).text.toString())
        again.findViewById<EditText>(R.id.edit_num).setText("")
        click(again, R.id.mr)
        assertEquals(text(R.string.toast_slbnwk), lastToast())
    }

    @Test
    fun aSellQuantityStaysWhenThePriceChanges() {
        logIn()
        counterLogIn()
        val order = openOrder(2)
        val num = order.findViewById<EditText>(R.id.edit_num)
        num.setText("100")
        order.findViewById<EditText>(R.id.edit_price).setText((order.quote!!.latestPrice + 1).toString())
        settle()
        assertEquals("100", num.text.toString())
    }

    @Test
    fun theLoadedOrderStatePassesThroughJavaSerialization() {
        logIn()
        counterLogIn()
        val order = openOrder()
        // assertEquals uses the bean's equals, so the check is for an equal value after a write
        // and read.
        val state = OrderTradeBean(order.orderUser, order.orderConfigBean)
        // use closes the ObjectOutputStream, flushing it, before also hands back the byte stream
        // for toByteArray.
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(state) } }.toByteArray()
        assertEquals(state, ObjectInputStream(ByteArrayInputStream(bytes)).use { it.readObject() })
    }
}
