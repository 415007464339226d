/*
 * Sets the demo user's HK quote level to 0 on the server so that a stock's details page shows its
 * quote-card advert. It then opens StockDetailsActivity for HKEX 00700 directly and follows the
 * tap to the WebViewActivity. There, TestSupport.pageCalls plays the page's createQuoteCardSuccess
 * call through the bridge, wrapping the argument as {"data": ...}. The tests then read the new
 * level from UserSession or from the market popup. Each test restores HK level 2 in finally, since
 * other tests share the server's demo user.
 */
package start

import activity.StockDetailsActivity
import activity.WebViewActivity
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.UserSession
import com.alibaba.fastjson.JSONObject
import com.link_wh.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.StartTestSupport.app
import start.StartTestSupport.loadedUrl
import start.StartTestSupport.webViewOf
import testsupport.TestSupport

/** A stock's quote card, without real-time quotes, leads to the quote-card page, whose purchase raises the level. */
@RunWith(RobolectricTestRunner::class)
class QuoteCardTest {

    @Test
    fun theQuoteCardPageRaisesTheLevel() {
        // The finally block writes level 2 back into this same object.
        val levels = TestSupport.server().demoUser().getJSONObject("level")
        levels["HK"] = JSONObject().fluentPut("level", 0)
        try {
            TestSupport.logIn()
            TestSupport.launchToMain()
            val stock = Intent(app, StockDetailsActivity::class.java).putExtra("market", "HKEX").putExtra("symbol", "00700").putExtra("securityType", 1)
            val detail = Robolectric.buildActivity(StockDetailsActivity::class.java, stock).setup().get()
            TestSupport.waitFor("the quote card") { detail.findViewById<View>(R.id.quotes_advert)?.isShown == true }
            detail.findViewById<View>(R.id.quotes_advert).performClick()

            val page = TestSupport.waitForStart(WebViewActivity::class.java)
            assertTrue(loadedUrl(page).endsWith("/app_page/#/dashboard/myMarket"))
            // The bridge receives {"data":{"type":"HK","level":2}}. After it returns, the
            // session's HK level must read 2 with no reload.
            TestSupport.pageCalls(webViewOf(page), "createQuoteCardSuccess", "{\"type\":\"HK\",\"level\":2}")
            assertEquals(2, UserSession.getHkLevel())

            // A card of a market the app does not know changes no level.
            TestSupport.pageCalls(webViewOf(page), "createQuoteCardSuccess", "{\"type\":\"JP\",\"level\":0}")
            // HK keeps the 2 from the first call, and US and CN still read 1, so the JP card
            // touched none of the three.
            assertEquals(listOf(2, 1, 1), listOf(UserSession.getHkLevel(), UserSession.getUsLevel(), UserSession.getCnLevel()))
        } finally {
            levels["HK"] = JSONObject().fluentPut("level", 2)
        }
    }

    @Test
    fun theMarketPopupShowsTheLevelItsCardRaised() {
        val levels = TestSupport.server().demoUser().getJSONObject("level")
        levels["HK"] = JSONObject().fluentPut("level", 0)
        try {
            TestSupport.logIn()
            val stock = Intent(app, StockDetailsActivity::class.java).putExtra("market", "HKEX").putExtra("symbol", "00700").putExtra("securityType", 1)
            val detail = Robolectric.buildActivity(StockDetailsActivity::class.java, stock).setup().get()
            // The icon popup needs the loaded details, so the taps wait until stockDetail is set.
            TestSupport.waitFor("the details") { detail.stockDetail != null }
            // A tap on the page's market and quote-level icons, then on the popup's quote-level row.
            fun marketTitle(): TextView {
                // Each call reopens both popups from the page, so a later call reads the title as
                // it is at that moment.
                detail.binding.infoLayout.performClick()
                TestSupport.waitFor("the icon popup") { TestSupport.latestPopup()?.findViewById<View>(R.id.lv_layout)?.isShown == true }
                TestSupport.latestPopup().findViewById<View>(R.id.lv_layout).performClick()
                TestSupport.waitFor("the market popup") { TestSupport.latestPopup()?.findViewById<View>(R.id.title)?.isShown == true }
                return TestSupport.latestPopup().findViewById(R.id.title)
            }
            assertTrue(marketTitle().text.contains("Level0"))
            // The market popup's button leads to the quote-card page.
            TestSupport.latestPopup().findViewById<View>(R.id.button).performClick()

            val page = TestSupport.waitForStart(WebViewActivity::class.java)
            TestSupport.pageCalls(webViewOf(page), "createQuoteCardSuccess", "{\"type\":\"HK\",\"level\":2}")
            // The same details page, never rebuilt, now shows the level the page's call raised.
            assertTrue(marketTitle().text.contains("Level2"))
        } finally {
            levels["HK"] = JSONObject().fluentPut("level", 2)
        }
    }
}
