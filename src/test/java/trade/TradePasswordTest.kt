/*
 * Walks the trade password through its screens: the SMS code check, a first and repeated entry,
 * then a change that begins by verifying the current password. Each screen after the first is
 * reached with follow, which fails unless the previous screen started exactly that class. Between
 * setting and changing, the test checks that the session is unlocked by loading MainActivity and
 * then the order screen.
 */
package trade

import activity.FirmBargainActivity
import activity.MainActivity
import activity.SMSCodeActivity
import activity.TradePasswordEditActivity
import activity.TradePasswordSet2Activity
import activity.TradePasswordSetActivity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import app.UserSession
import com.link_wh.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Set the trade password after an SMS code, then verify it and change it. */
@RunWith(RobolectricTestRunner::class)
class TradePasswordTest : TradeTestSupport() {

    /**
     * waitUntil with a condition that is always true idles the main looper for 25 milliseconds
     * once, letting the pin view react before the next step.
     */
    private fun type(pin: EditText, digits: String) { pin.setText(digits); waitUntil { true } }

    @Test
    fun setVerifyAndChangeTradePassword() {
        logIn()
        // The order screen sends a user without a trade password to the SMS screen with type 9.
        val sms = launch(SMSCodeActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SMSCodeActivity::class.java).putExtra("type", 9))
        click(sms.binding.labelFive)
        // lastSmsCode stays null until the server has issued a code.
        waitUntil("SMS sent") { server.lastSmsCode() != null }
        type(sms.binding.skinOptView, server.lastSmsCode()!!)
        // The SMS screen finishes only once the code has been accepted.
        waitUntil("code checked") { sms.isFinishing }

        val set = follow(sms, TradePasswordSetActivity::class.java)
        type(set.findViewById(R.id.pinView), "135790")
        val repeat = follow(set, TradePasswordSet2Activity::class.java)
        // The second entry must match the first.
        type(repeat.findViewById(R.id.pinView), "135791")
        assertEquals(text(R.string.s_lcjymmsrbyz), lastToast())
        assertFalse(repeat.isFinishing)
        type(repeat.findViewById(R.id.pinView), "135790")
        waitUntil("password set") { repeat.isFinishing }
        assertEquals(text(R.string.s_szjymmcg), lastToast())
        // Setting the password also sets the UserSession flag read by the order screen.
        assertTrue(UserSession.isSetTradePass())

        // Setting it unlocked the session: the main screen's user refresh keeps the order screen unlocked.
        launch(MainActivity::class.java)
        // The main screen's user refresh is what sets isCheckTradePass; the trading log-in only
        // follows after it.
        waitUntil("the user refresh") { UserSession.isCheckTradePass() }
        counterLogIn()
        val order = launch(FirmBargainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), FirmBargainActivity::class.java)
            .putExtra("market", "HKEX").putExtra("symbol", "00700").putExtra("securityType", 1).putExtra("type", 1))
        waitUntil("the quote") { order.quote != null }
        // Lets the screen's other calls finish before the button text is read.
        settle()
        assertEquals(text(R.string.s_mr), order.findViewById<TextView>(R.id.mr).text.toString())

        // Changing it starts by verifying the current one.
        val verify = launch(TradePasswordEditActivity::class.java)
        type(verify.findViewById(R.id.pinView), "135790")
        // The verify screen finishes once the current password is accepted and starts
        // TradePasswordSetActivity again, now for the new password.
        waitUntil("verified") { verify.isFinishing }
        val change = follow(verify, TradePasswordSetActivity::class.java)
        type(change.findViewById(R.id.pinView), "246801")
        val changeRepeat = follow(change, TradePasswordSet2Activity::class.java)
        type(changeRepeat.findViewById(R.id.pinView), "246801")
        waitUntil("password changed") { changeRepeat.isFinishing }
        // A change ends with s_xgcg, not the s_szjymmcg toast the first setting showed.
        assertEquals(text(R.string.s_xgcg), lastToast())
    }
}
