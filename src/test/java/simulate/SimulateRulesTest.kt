/*
 * Checks the rules simulated trading rests on, without going through search. The first test opens
 * the trading screen with no user logged in and expects the log-in screen with code 401. The
 * second opens the order screen directly with the extras search would give. Each refusal is read
 * from the latest toast right after a click.
 */
package simulate

import activity.LoginActivity
import activity.SimulateFirmBargainActivity
import activity.SimulateTradingActivity
import android.content.Intent
import com.link_wh.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The rules the simulated-trading jobs rest on: a signed-in user, and the order screen's own checks. */
@RunWith(RobolectricTestRunner::class)
class SimulateRulesTest : SimulateTestSupport() {

    @Test
    fun withoutASessionTheAccountPageSendsTheUserToLogIn() {
        val trading = launch(SimulateTradingActivity::class.java)
        layOut(trading.window.decorView)
        waitUntil("the log-in screen") {
            // peek leaves the intent in the queue, so the assertion below can still take it.
            shadowOf(app).peekNextStartedActivity()?.component?.className == LoginActivity::class.java.name
        }
        assertEquals(401, shadowOf(app).nextStartedActivity.getIntExtra("code", 0))
    }

    @Test
    fun theOrderScreenRefusesASellWithoutSharesAndAnEmptyOrZeroQuantity() {
        logIn()
        val intent = Intent(app, SimulateFirmBargainActivity::class.java)
            .putExtra("symbol", "00700").putExtra("market", "HKEX").putExtra("securityType", 1).putExtra("assetId", account("HK").assetId)
        val order = launch(SimulateFirmBargainActivity::class.java, intent)
        // maxBuyNum above 0 shows the quote and the account have both loaded.
        waitUntil("quote and account") { order.maxBuyNum > 0 }

        click(order.bindingView.mcName)
        // The fresh account holds no shares, so the sell side is refused and direction stays 1.
        assertEquals(text(R.string.s_mycc), lastToast())
        assertEquals(1, order.direction)

        click(order.bindingView.mr)
        // An empty field and a 0 each give their own toast.
        assertEquals(text(R.string.toast_slbnwk), lastToast())
        order.bindingView.editNum.setText("0")
        click(order.bindingView.mr)
        assertEquals(text(R.string.toast_slbnw0), lastToast())
        // zero written another way is still zero
        ShadowToast.reset()
        order.bindingView.editNum.setText("00")
        click(order.bindingView.mr)
        assertEquals(text(R.string.toast_slbnw0), lastToast())
    }
}
