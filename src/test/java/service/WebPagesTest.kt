/*
 * Tests WebViewActivity with the app's H5 pages. Each test opens a page by path under the base H5
 * url, calls a bridge method through TestSupport.pageCalls as a page script would, and checks what
 * the app starts next. nextPage takes the next started intent, asserts it is another
 * WebViewActivity, and returns its url, so a native screen started there fails the test. Unknown
 * or incomplete bridge arguments, such as an unknown records tab or a trade task with no symbol,
 * must start nothing. A logged-out visitor still reaches customer service, but with no
 * customizedId.
 */
package service

import activity.CustomizedMQConversationActivity
import activity.FirmBargainActivity
import activity.LoginActivity
import activity.MainActivity
import activity.WebViewActivity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import app.AppConstants
import app.UserSession
import com.alibaba.fastjson.JSON
import com.link_wh.R
import http.ApiServiceFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.TestSupport
import java.net.URL

/**
 * Money movements, help and customer service, and points and invites: H5 pages in
 * WebViewActivity, and the bridge calls their scripts make.
 */
@RunWith(RobolectricTestRunner::class)
class WebPagesTest : ServiceTestSupport() {

    /**
     * Prefixes the base H5 url, so callers pass only the path. The assert confirms the web view's
     * last loaded url ends with that path.
     */
    private fun open(path: String): WebView {
        val screen = launch(WebViewActivity::class.java, Intent(app, WebViewActivity::class.java).putExtra("url", ApiServiceFactory.getBaseH5Url() + path))
        val web = webViewOf(screen)
        assertTrue(shadowOf(web).lastLoadedUrl.endsWith(path))
        return web
    }

    /** The url of the H5 page the app asked to open next, or null when it opened nothing. */
    private fun nextPage(): String? = shadowOf(app).nextStartedActivity?.let {
        // When nothing was started, the let block is skipped, so nextPage returns null without
        // asserting.
        assertEquals(WebViewActivity::class.java.name, it.component?.className)
        it.getStringExtra("url")
    }

    @Test
    fun depositThenTheRecords() {
        logIn()
        val deposit = open("/app_page/#/dashboard/payment/selectCurrency")
        // The page host is served by the test server under app_page/, which this checks by
        // fetching its text.
        assertTrue(URL(server.url() + "app_page/").readText().contains("Account and activity pages"))
        // getToken answers with a JSON object whose data field must equal the session's token.
        assertEquals(UserSession.getToken(), JSON.parseObject(TestSupport.pageCalls(deposit, "getToken", null)).getString("data"))
        // end_tv is found through the web view's rootView, so it belongs to the activity's window
        // rather than the page.
        val records = deposit.rootView.findViewById<TextView>(R.id.end_tv)
        assertEquals(View.VISIBLE, records.visibility)
        assertEquals(text(R.string.s_jl1), records.text.toString())
        records.performClick()
        // The records key opens tab 0, and the bridge call with "1" opens tab 1, so the argument
        // becomes the currentIndex of the url.
        assertTrue(nextPage()!!.endsWith("/dashboard/chargeRecord?currentIndex=0"))
        TestSupport.pageCalls(deposit, "enterDepositOrWithdrawRecord", "1")
        assertTrue(nextPage()!!.endsWith("/dashboard/chargeRecord?currentIndex=1"))
    }

    @Test
    fun anUnknownRecordsTabOpensNothing() {
        logIn()
        val withdraw = open("/app_page/#/dashboard/withdraw?currency=HKD")
        // Neither 2 nor the string "all" is accepted as a tab, so no page is started.
        TestSupport.pageCalls(withdraw, "enterDepositOrWithdrawRecord", "2")
        TestSupport.pageCalls(withdraw, "enterDepositOrWithdrawRecord", "\"all\"")
        assertNull(nextPage())
    }

    @Test
    fun helpThenCustomerService() {
        logIn()
        val account = open("/app_page/#/dashboard/basicInformation")
        TestSupport.pageCalls(account, "startHelp", null)
        val helpUrl = nextPage()!!
        assertTrue(helpUrl.endsWith("/app_page/#/dashboard/questionHelp"))
        // The help url is cut back to its path so open() can rebuild and load it like any other
        // page.
        val help = open(helpUrl.substring(ApiServiceFactory.getBaseH5Url().length))
        TestSupport.pageCalls(help, "enterCustomerService", null)
        val chat = TestSupport.waitForStart(CustomizedMQConversationActivity::class.java)
        // A logged-in user's chat shows the user id after the "Customer service: " prefix.
        assertTrue(TestSupport.visibleTexts(chat.window.decorView).contains("Customer service: " + UserSession.getUserId()))
    }

    @Test
    fun aVisitorChatsWithoutAnId() {
        TestSupport.pageCalls(open("/app_page/#/dashboard/questionHelp"), "enterCustomerService", null)
        val chat = TestSupport.waitForStart(CustomizedMQConversationActivity::class.java)
        // Without logIn(), the chat starts with no customizedId extra.
        assertNull(chat.intent.getStringExtra("customizedId"))
    }

    @Test
    fun aMineRowOpensItsPage() {
        val main = launch(MainActivity::class.java)
        main.bindingView.mine.performClick()
        // Logged out, the points row leads to LoginActivity; after logIn(), the same click opens
        // the points page.
        main.findViewById<View>(R.id.jf_layout).performClick()
        TestSupport.waitForStart(LoginActivity::class.java)
        logIn()
        main.findViewById<View>(R.id.jf_layout).performClick()
        val points = TestSupport.waitForStart(WebViewActivity::class.java)
        // The loaded url is the base H5 url plus the integralCenter path constant.
        assertEquals(ApiServiceFactory.getBaseH5Url() + AppConstants.UrlPaths.integralCenter, shadowOf(webViewOf(points)).lastLoadedUrl)
    }

    @Test
    fun pointsTasksLeadToTheirPages() {
        logIn()
        val points = open("/app_page/#/dashboard/integral/integralCenter")
        // Task type 3 opens the invitation page and type 5 the deposit currency page. Type 2
        // starts a native trade screen with the given symbol and a type extra of 1.
        TestSupport.pageCalls(points, "enterTaskPage", """{"type":3}""")
        assertTrue(nextPage()!!.endsWith("/dashboard/integral/invitationPage"))
        TestSupport.pageCalls(points, "enterTaskPage", """{"type":5}""")
        assertTrue(nextPage()!!.endsWith("/dashboard/payment/selectCurrency"))
        TestSupport.pageCalls(points, "enterTaskPage", """{"type":2,"symbol":"00700","market":"HKEX"}""")
        // Read directly rather than through nextPage, since a FirmBargainActivity would fail
        // nextPage's assertion.
        val trade = shadowOf(app).nextStartedActivity
        assertEquals(FirmBargainActivity::class.java.name, trade.component?.className)
        assertEquals("00700", trade.getStringExtra("symbol"))
        assertEquals(1, trade.getIntExtra("type", 0))
    }

    @Test
    fun aTradeTaskWithoutItsStockOpensNothing() {
        logIn()
        // Type 2 with a market but no symbol must start no activity.
        TestSupport.pageCalls(open("/app_page/#/dashboard/activityCenter"), "enterTaskPage", """{"type":2,"market":"HKEX"}""")
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
