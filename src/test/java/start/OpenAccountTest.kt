package start

import activity.LoginActivity
import activity.WebViewActivity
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
import start.StartTestSupport.app
import start.StartTestSupport.loadedUrl
import testsupport.TestSupport

/** Opening a securities account from the account tab, and the supplement the account may be asked for. */
@RunWith(RobolectricTestRunner::class)
class OpenAccountTest {
    /**
     * A getter, so each use reads the demo user of TestSupport.server(), which also starts that
     * server on first use.
     */
    private val user get() = TestSupport.server().demoUser()

    @Test
    fun accountTabOpensTheAccountOpeningPage() {
        // With isOpen false the account tab should read the s_kh string, which the first wait
        // checks.
        user["isOpen"] = false
        try {
            TestSupport.logIn()
            val main = TestSupport.launchToMain()
            val tab = main.bindingView.account.findViewById<TextView>(R.id.text)
            // The label comes from background start-up calls, so this polls the main looper for up
            // to 30 s rather than asserting at once.
            TestSupport.waitFor("the open tab") { tab.text == app.getString(R.string.s_kh) }
            main.bindingView.account.performClick()
            // single() fails unless the tap left exactly one TradeFragment attached.
            val account = main.supportFragmentManager.fragments.filterIsInstance<TradeFragment>().single()
            TestSupport.waitFor("the open button") { account.view?.findViewById<View>(R.id.open)?.isShown == true }
            account.requireView().findViewById<View>(R.id.open).performClick()

            val page = TestSupport.waitForStart(WebViewActivity::class.java)
            assertEquals(app.getString(R.string.s_kh), page.findViewById<TextView>(R.id.title).text.toString())
            val url = loadedUrl(page)
            // The URL must carry the token saved by logIn, followed by "&"; the full URL is the
            // failure message.
            assertTrue(url, url.contains("/open_wap/index.html#/documentType?token=" + UserSession.getToken() + "&"))
        } finally {
            user["isOpen"] = true
        }
    }

    @Test
    fun theAccountTabAsksALoggedOutUserToLogIn() {
        // No session at all; launchToMain still marks consent and guide as done, so the main
        // screen opens.
        UserSession.clearUserData()
        val main = TestSupport.launchToMain()
        main.bindingView.account.performClick()
        TestSupport.waitForStart(LoginActivity::class.java)
        // The fragment exists but stays hidden, because the tap went to the log-in screen instead.
        assertTrue(main.supportFragmentManager.fragments.filterIsInstance<TradeFragment>().single().isHidden)
    }

    /** After the start-up checks, an account whose real-name info is asked for again gets the form's page. */
    @Test
    fun anAccountAskedForMoreInfoIsShownTheForm() {
        user["needSupplement"] = 1
        try {
            TestSupport.logIn()
            // Also logs in the trading account, with a second factor when the server asks for one.
            StartTestSupport.counterLogIn()
            TestSupport.launchToMain()
            val fill = app.getString(R.string.trade_real_info_fill)
            TestSupport.waitFor("the supplement form") {
                // Without a version name in the manifest every build is offered the update first: not now.
                TestSupport.latestPopup()?.findViewById<View>(R.id.cancel)?.takeIf { it.isShown }?.performClick()
                // The loop ends only once the latest popup shows a text view whose text is exactly
                // the fill string.
                TestSupport.latestPopup()?.let { TestSupport.viewWithText(it, fill) } != null
            }
            TestSupport.viewWithText(TestSupport.latestPopup(), fill).performClick()
            val page = TestSupport.waitForStart(WebViewActivity::class.java)
            assertTrue(loadedUrl(page).endsWith("/app_page/#/dashboard/filledInfo"))
        } finally {
            user["needSupplement"] = 0
        }
    }
}
