package market

import activity.MainActivity
import activity.MarkHotStockActivity
import adapter.MenuPageAdapter
import androidx.recyclerview.widget.RecyclerView
import fragment.MarketHomeFragment
import fragment.MarketOverviewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 17: the market tab of the main screen, its HK overview and a menu entry. */
@RunWith(RobolectricTestRunner::class)
class MarketOverviewTest : MarketTestSupport() {

    @Test
    fun marketTabShowsTheHkOverview() {
        val main = launch(MainActivity::class.java)
        main.bindingView.market.performClick()
        val home = main.supportFragmentManager.fragments.filterIsInstance<MarketHomeFragment>().single()
        waitUntil("the HK page") { home.childFragmentManager.fragments.any { it is MarketOverviewFragment && it.isResumed } }
        val hk = home.childFragmentManager.fragments.filterIsInstance<MarketOverviewFragment>().first { it.isResumed }
        waitUntil("the index strip") { hk.stockAdapter.data.firstOrNull()?.symbol == "HSI" && hk.stockAdapter.data[0].quote != null }
        waitUntil("the plates") { hk.plateAdapter.data.isNotEmpty() }
        assertTrue(hk.plateAdapter.data.all { it.key!!.startsWith("HK") })
        val menus = hk.bindView.vpMenu.adapter as MenuPageAdapter
        waitUntil("the menu") { menus.data.isNotEmpty() }
        val names = menus.data.flatten().map { it.key }
        assertTrue(names.toString(), "warrants" in names && "hotStock" in names)

        // The hot stocks entry opens its screen for this market.
        val pages = hk.bindView.vpMenu.getChildAt(0) as RecyclerView
        pages.measure(0, 0); pages.layout(0, 0, 1080, 800)
        val grid = (pages.findViewHolderForAdapterPosition(0)!!.itemView).findViewById<RecyclerView>(com.link_wh.R.id.menu_rv)
        clickRow(grid, names.indexOf("hotStock"))
        val next = org.robolectric.Shadows.shadowOf(app).nextStartedActivity
        assertEquals(MarkHotStockActivity::class.java.name, next.component?.className)
        assertEquals("HK", next.getStringExtra("marketType"))
    }
}
