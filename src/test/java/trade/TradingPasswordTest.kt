/*
 * Changes and then resets the trading-account password starting from its log-in screen.
 * LoginCounterActivity is opened with code 402 and given the account id; change_pwd starts
 * SetCounterPasswordActivity, which carries that id over. Its confirm is first refused for unequal
 * new entries, then accepted. A second pass goes from the change screen to
 * ForgetCounterPasswordActivity, where an address without a domain ending is refused before a full
 * one is sent.
 */
package trade

import activity.ForgetCounterPasswordActivity
import activity.LoginCounterActivity
import activity.SetCounterPasswordActivity
import android.content.Intent
import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import com.link_wh.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import views.AccountView
import views.PasswordView

/** Change the trading-account password from its log-in screen, then reset a forgotten one. */
@RunWith(RobolectricTestRunner::class)
class TradingPasswordTest : TradeTestSupport() {

    @Test
    fun changeThenResetForgottenPassword() {
        logIn()
        // A lapsed trading session (402) opens the log-in screen.
        val login = launch(LoginCounterActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), LoginCounterActivity::class.java).putExtra("code", 402))
        login.findViewById<AccountView>(R.id.v_phone).setMobile("80001234")
        click(login, R.id.change_pwd)
        val change = follow(login, SetCounterPasswordActivity::class.java)
        // The change screen takes the account id from the log-in screen.
        assertEquals("80001234", change.findViewById<AccountView>(R.id.v_phone).mobile)
        // Secret123 is the password counterLogIn sends for this account.
        change.findViewById<PasswordView>(R.id.ymm).text = "Secret123"
        change.findViewById<PasswordView>(R.id.xmm).text = "Secret456"
        change.findViewById<PasswordView>(R.id.xmm2).text = "Secret457"
        click(change, R.id.confirm)
        // The mismatch is caught on the screen before any call, so the toast is there right after
        // the click without a wait.
        assertEquals(text(R.string.s_lcmmsrbyz), lastToast())
        assertFalse(change.isFinishing)
        change.findViewById<PasswordView>(R.id.xmm2).text = "Secret456"
        click(change, R.id.confirm)
        waitUntil("password changed") { change.isFinishing }
        // The toast on success is the literal "success", not a resource string.
        assertEquals("success", lastToast())

        // Forgotten: the change screen links to the reset.
        click(login, R.id.change_pwd)
        val again = follow(login, SetCounterPasswordActivity::class.java)
        click(again, R.id.forget_pwd)
        val forget = follow(again, ForgetCounterPasswordActivity::class.java)
        forget.findViewById<EditText>(R.id.v_email).setText("demo@example")
        click(forget, R.id.confirm)
        // Refused on the screen with s_qsrzqdyx; the screen stays open.
        assertEquals(text(R.string.s_qsrzqdyx), lastToast())
        forget.findViewById<EditText>(R.id.v_email).setText("demo@example.com")
        click(forget, R.id.confirm)
        waitUntil("reset sent") { forget.isFinishing }
        assertEquals("success", lastToast())
    }
}
