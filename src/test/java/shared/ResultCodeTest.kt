/*
 * Drives real screens against servers and checks how the app answers each result code. In the
 * first test the app's base URL, kept in Hawk, points at a MockWebServer whose dispatcher reads
 * the shared `status` variable at request time, so each send() only changes that variable and
 * clicks the comment screen's toolbar action again. The second test opens the alerts screen with
 * the TestSupport server and a saved token. For the log-in screens, started intents are drained
 * until the expected screen appears, and the `code` extra on its intent is what gets compared.
 */
package shared

import activity.CommentActivity
import activity.LoginActivity
import activity.LoginCounterActivity
import activity.MineWarningActivity
import android.content.Intent
import android.widget.TextView
import app.AppConfig
import app.UserSession
import bean.AllowMarketType
import bean.Market
import bean.SystemConfigBean
import com.link_wh.R
import com.orhanobut.hawk.Hawk
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import testsupport.TestSupport
import utils.ApiUrls

/** The shared result-code handling: 401 opens the log-in, 402 the trading-account log-in, 400 and 500 toast. */
@RunWith(RobolectricTestRunner::class)
class ResultCodeTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Any missing step in the chain, such as no toast shown yet, makes this null rather than
     * throwing.
     */
    private fun lastToast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv)?.text?.toString()

    /** Waits for the app to open [screen] and gives the result code it was handed. */
    private fun opened(screen: Class<*>): Int {
        // Intents for other screens are consumed while searching, so a later call can't find them
        // again.
        var found: Intent? = null
        TestSupport.waitFor(screen.simpleName) {
            found = generateSequence { TestSupport.nextStarted() }.firstOrNull { it.component?.className == screen.name }
            found != null
        }
        // A missing `code` extra reads as 0, which then fails the 401 or 402 assertion.
        return found!!.getIntExtra("code", 0)
    }

    @Test
    fun aScreenHandlesEachCode() {
        // Read inside dispatch on each request, so setting it before a click decides the status
        // and the body's code of the next answer.
        var status = 0
        val web = MockWebServer()
        web.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                MockResponse().setResponseCode(status).setBody("""{"code":$status,"msg":"refused","data":null}""")
        }
        web.start()
        try {
            Hawk.put(ApiUrls.BASE_URL_KEY, web.url("/").toString()) // a server that answers every call with [status]
            UserSession.saveToken("t42")
            val intent = Intent(app, CommentActivity::class.java).putExtra("symbol", "00700").putExtra("market", "HKEX")
            val screen = Robolectric.buildActivity(CommentActivity::class.java, intent).setup().get()
            screen.bindingView.editText.setText("Good results")
            // Each call sets the next answer's status, then clicks the toolbar's right title again
            // with the same text in the field.
            fun send(code: Int) {
                status = code
                screen.bindingView.toolbar.rightTitle.performClick()
            }
            send(400)
            // The toast reads "param error" although the body's msg is "refused", so for 400 the
            // app shows its own text rather than the server's.
            TestSupport.waitFor("the parameter toast") { lastToast() == "param error" }
            send(500)
            TestSupport.waitFor("the server toast") { lastToast() == "server error" }
            send(401)
            // 401 and 402 are told apart by the code extra handed to the screen each one opens.
            assertEquals(401, opened(LoginActivity::class.java))
            send(402)
            assertEquals(402, opened(LoginCounterActivity::class.java))
        } finally {
            // In finally so the server stops even when an assertion or wait fails.
            web.shutdown()
        }
    }

    @Test
    fun aTabSendsALapsedSessionToLogIn() {
        TestSupport.server()
        UserSession.saveToken("lapsed") // a token the server no longer knows
        // A market config whose only allowed type is HK, flagged true.
        AppConfig.setMarketData(SystemConfigBean(null, Market(listOf(AllowMarketType("HK", true)), null, null, null, null), null, null))
        Robolectric.buildActivity(MineWarningActivity::class.java).setup() // its HK page loads the alerts
        assertEquals(401, opened(LoginActivity::class.java))
    }
}
