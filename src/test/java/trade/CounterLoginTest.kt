package trade

import activity.LoginCounterActivity
import activity.MainActivity
import android.view.View
import android.widget.TextView
import app.UserSession
import com.link_wh.R
import fragment.TradeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import views.AccountView
import views.LoginCounterView
import views.PasswordView

/** The trading-account log-in from the account tab, with its second factor, and the log-out. */
@RunWith(RobolectricTestRunner::class)
class CounterLoginTest : TradeTestSupport() {

    private fun accountTab(main: MainActivity): TradeFragment {
        click(main, R.id.account)
        return main.supportFragmentManager.fragments.filterIsInstance<TradeFragment>().single()
    }

    @Test
    fun logInWithSecondFactorThenLogOut() {
        logIn()
        val main = launch(MainActivity::class.java)
        val tab = accountTab(main)
        // No trading session yet: the tab asks for the trading-account log-in.
        waitUntil("log-in panel") { tab.bindView.frameLeft.getChildAt(0) is LoginCounterView }
        click(tab.loginCounterView.findViewById<View>(R.id.mmdl))

        val login = follow(main, LoginCounterActivity::class.java)
        login.findViewById<AccountView>(R.id.v_phone).setMobile("80001234")
        login.findViewById<PasswordView>(R.id.v_password).text = "Secret123"
        click(login, R.id.login)
        // A device not yet trusted gets the second factor.
        waitUntil("2FA dialog") { login.m2FADialog.isShowing }
        assertEquals("80001234", login.accountText.text.toString())
        click(login.sendCodeView)
        waitUntil("code sent") { server.lastSmsCode() != null && login.sendCodeView.visibility == View.VISIBLE }
        login.codeEditText.setText(server.lastSmsCode())
        click(login.m2FADialog.getView(R.id.confirm))
        waitUntil("log-in finished") { login.isFinishing }
        assertTrue(UserSession.isLoginTradeAccount())
        assertEquals("80001234", UserSession.getTradeId())

        // Back on the tab, the account shows with its market tabs.
        tab.onResume()
        waitUntil("account view") { tab.bindView.frameLeft.getChildAt(0) === tab.accountView.root }

        // Log-out asks first, then ends the trading session: the tab offers the log-in again.
        click(tab.accountView.logout)
        click(shown<View>(R.id.confirm))
        waitUntil("log-in panel again") { tab.bindView.frameLeft.getChildAt(0) is LoginCounterView }
        assertTrue(!UserSession.isLoginTradeAccount())
    }
}
