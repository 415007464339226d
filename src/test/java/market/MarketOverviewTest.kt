/*
 * Checks the market tab of the main screen against the server started in MarketTestSupport. It
 * follows the HK overview's index strip, plates and menu to the hot stocks screen, and checks that
 * the CN page stays empty until a logged-in user with an opened account gets the Stock Connect
 * dashboard. Pages are found as child fragments of the market home fragment, and the resumed one
 * is taken as the page on screen.
 */
package market

import activity.MainActivity
import activity.MarkHotStockActivity
import adapter.MenuPageAdapter
import androidx.recyclerview.widget.RecyclerView
import activity.LoginActivity
import app.UserSession
import fragment.MarketFragment
import fragment.MarketHomeFragment
import fragment.MarketOverviewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The market tab of the main screen, its HK overview and a menu entry. */
@RunWith(RobolectricTestRunner::class)
class MarketOverviewTest : MarketTestSupport() {

    @Test
    fun marketTabShowsTheHkOverview() {
        val main = launch(MainActivity::class.java)
        main.bindingView.market.performClick()
        val home = main.supportFragmentManager.fragments.filterIsInstance<MarketHomeFragment>().single()
        // Several overview pages may exist in the pager; the wait is for one that is resumed.
        waitUntil("the HK page") { home.childFragmentManager.fragments.any { it is MarketOverviewFragment && it.isResumed } }
        val hk = home.childFragmentManager.fragments.filterIsInstance<MarketOverviewFragment>().first { it.isResumed }
        // The strip must start with HSI and have its quote loaded.
        waitUntil("the index strip") { hk.stockAdapter.data.firstOrNull()?.symbol == "HSI" && hk.stockAdapter.data[0].quote != null }
        waitUntil("the plates") { hk.plateAdapter.data.isNotEmpty() }
        // Every plate key has the HK prefix.
        assertTrue(hk.plateAdapter.data.all { it.key!!.startsWith("HK") })
        val menus = hk.bindView.vpMenu.adapter as MenuPageAdapter
        waitUntil("the menu") { menus.data.isNotEmpty() }
        // The menu is a list of pages; flattening gives the keys in page order.
        val names = menus.data.flatten().map { it.key }
        // On failure the message shows the keys that came back.
        assertTrue(names.toString(), "warrants" in names && "hotStock" in names)

        // The hot stocks entry opens its screen for this market.
        val pages = hk.bindView.vpMenu.getChildAt(0) as RecyclerView
        // measure(0, 0) leaves both sizes unspecified. The layout at 1080 by 800 creates the view
        // holder for the first page.
        pages.measure(0, 0); pages.layout(0, 0, 1080, 800)
        val grid = (pages.findViewHolderForAdapterPosition(0)!!.itemView).findViewById<RecyclerView>(com.link_wh.R.id.menu_rv)
        // The flattened index matches a row in the first page's grid only while hotStock is on
        // that page.
        clickRow(grid, names.indexOf("hotStock"))
        val next = org.robolectric.Shadows.shadowOf(app).nextStartedActivity
        assertEquals(MarkHotStockActivity::class.java.name, next.component?.className)
        // The market type goes to the hot stocks screen as an extra.
        assertEquals("HK", next.getStringExtra("marketType"))
    }

    /** The CN page shows nothing without an opened account; with one, the Stock Connect dashboard. */
    @Test
    fun cnDashboardNeedsAnOpenedAccount() {
        val main = launch(MainActivity::class.java)
        main.bindingView.market.performClick()
        val home = main.supportFragmentManager.fragments.filterIsInstance<MarketHomeFragment>().single()
        // Page index 2 is the CN market.
        home.bindView.viewPager.setCurrentItem(2, false)
        waitUntil("the CN page") { home.childFragmentManager.fragments.any { it is MarketFragment && it.isResumed } }
        val cn = home.childFragmentManager.fragments.filterIsInstance<MarketFragment>().single()
        // Logged out, the page hides its content.
        assertEquals(android.view.View.GONE, cn.bindView.refreshLayout.visibility)

        logIn()
        UserSession.setOpen(true)
        // Pausing and resuming the fragment makes it load again with the new session and account
        // flag.
        cn.onPause(); cn.onResume()
        waitUntil("the CN indices") { cn.dapanAdapter.data.firstOrNull()?.quote != null }
        // The indices come from exactly two markets, in this order.
        assertEquals(listOf("SSE", "SZSE"), cn.dapanAdapter.data.map { it.market }.distinct())
        waitUntil("the connect lists") { cn.hkListAdapter.data.isNotEmpty() && cn.cnListAdapter.data.isNotEmpty() }
        assertTrue(cn.hkListAdapter.data.all { it.market == "HKEX" })
        assertTrue(cn.cnListAdapter.data.all { it.market == "SSE" || it.market == "SZSE" })
        waitUntil("the flow") { cn.flowHk2cn != null }
        assertTrue(cn.bindView.updateTimeText.text.isNotBlank())
        // With the southbound chart picked, a refresh that brings no southbound flow draws no bars.
        cn.bindView.ggt.performClick()
        cn.bindView.flowChart.setHttpData(cn.flowHk2cn, null)
        assertTrue(cn.bindView.flowChart.data.barData.dataSets.all { it.entryCount == 0 })

        // A CN index opens only for a logged-in user: logged out, the log-in screen opens instead.
        UserSession.clearUserData()
        // UserSession.clearUserData logged the user out, so tapping the first index must not open
        // it.
        cn.bindView.zsRv.let { clickRow(it, 0) }
        assertEquals(LoginActivity::class.java.name, started())
    }
}
