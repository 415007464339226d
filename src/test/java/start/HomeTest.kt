/*
 * Drives the home tab, and the screens it opens, through TestSupport.launchToMain and the
 * fragments' own adapters. Lists are read only once their adapters hold data, and taps go through
 * StartTestSupport.clickRow. The screen a tap opens is found among started intents, either with
 * started() here or with TestSupport.waitForStart. The news tab is the child fragment tagged f0
 * and the announcements tab f1, the tags ViewPager2's fragment adapter gives by position. Sharing
 * goes through the article page's end icon and a popup of targets; a package is installed only
 * where the share has to reach an app.
 */
package start

import activity.LoginActivity
import activity.MainActivity
import activity.MarkHotStockActivity
import activity.StockDetailsActivity
import activity.WebViewActivity
import adapter.NewsAdapter
import adapter.NewsNoticeAdapter
import adapter.NoticesAdapter
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.UserSession
import bean.BannerBean
import com.link_wh.R
import fragment.DiscoverFragment
import fragment.NewsListFragment
import fragment.NoticeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.StartTestSupport.app
import start.StartTestSupport.clickRow
import start.StartTestSupport.loadedUrl
import testsupport.TestSupport

/** The home tab (banner, menu, plates, news tabs), reading and sharing its news, and a stock's notices. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    @Test
    fun homeShowsBannerMenuPlatesAndNews() {
        val home = TestSupport.launchToMain().getHomeFragment()
        TestSupport.waitFor("the banner") { home.bindView.banner.data.size == 2 }
        // A list set on the first plate shows that the plates and their stocks have loaded.
        TestSupport.waitFor("the plates with their stocks") { home.recommendAdapter.data.firstOrNull()?.list != null }
        assertEquals(listOf(R.string.s_yw, R.string.s_gg, R.string.s_pb, R.string.s_yd).map { app.getString(it) },
            TestSupport.visibleTexts(home.bindView.tabLayout))
        val news = newsOf(home)
        assertEquals("Hong Kong shares open higher as tech rebounds", news.data[0].articleTitle)
        // The announcements tab lists the articles of its type.
        home.bindView.vp.setCurrentItem(1, false)
        // Fragment f1 resumes only once its page is current, so its list exists after this wait.
        TestSupport.waitFor("the announcements tab") { home.childFragmentManager.findFragmentByTag("f1")?.isResumed == true }
        val notices = (home.childFragmentManager.findFragmentByTag("f1") as NewsListFragment).bindView.recyclerView.adapter as NewsNoticeAdapter
        TestSupport.waitFor("the announcements") { notices.data.isNotEmpty() }
        assertTrue(notices.data.all { it.articleType == "2" })
        // By now each plate's own stocks (asked by its code) have replaced the first ones: Internet's members.
        assertEquals(setOf("00700", "09988", "03690"), home.recommendAdapter.data[0].list!!.map { it.symbol }.toSet())

        // A menu key of the app opens its own screen; an H5 entry opens its page.
        TestSupport.waitFor("the menu") { home.menuAdapter.data.isNotEmpty() }
        clickMenu(home, "hotStock")
        val hot = started(MarkHotStockActivity::class.java)
        // The hot-stock entry passes HK as its marketType.
        assertEquals("HK", hot.getStringExtra("marketType"))
        clickMenu(home, "activity")
        val page = TestSupport.waitForStart(WebViewActivity::class.java)
        // The H5 page's url is the test server's url followed by the activity-centre path.
        assertEquals(TestSupport.server().url() + "app_page/#/dashboard/activityCenter", loadedUrl(page))
    }

    @Test
    fun aLogInOnlyBannerSendsALoggedOutUserToLogIn() {
        // With no user, the banner's second entry, flagged as needing log-in, has to lead to
        // LoginActivity.
        UserSession.clearUserData()
        val banner = TestSupport.launchToMain().getHomeFragment().bindView.banner
        TestSupport.waitFor("the banner") { banner.data.size == 2 }
        assertTrue((banner.data[1] as BannerBean).isNeedLogin)
        // The banner's first child is its ViewPager2, whose first child is the RecyclerView of
        // banner pages; row 1 there is the second banner.
        val pager = banner.getChildAt(0) as ViewPager2
        pager.setCurrentItem(1, false)
        clickRow(pager.getChildAt(0) as RecyclerView, 1)
        started(LoginActivity::class.java)
    }

    @Test
    fun newsOpensItsPageAndIsShared() {
        // Installed before launch, so the share to this package has an app to reach.
        installApp("com.whatsapp")
        val main = TestSupport.launchToMain()
        val news = newsOf(main.getHomeFragment())
        val page = openFirstArticle(main)
        assertEquals(news.data[0].url, loadedUrl(page))

        page.findViewById<View>(R.id.end_icon).performClick()
        TestSupport.waitFor("the share choices") { TestSupport.latestPopup()?.findViewById<View>(R.id.w_app)?.isShown == true }
        TestSupport.latestPopup().findViewById<View>(R.id.w_app).performClick()
        var share: Intent? = null
        // Drains started intents until a SEND one; any others are dropped.
        TestSupport.waitFor("the share") { share = TestSupport.nextStarted()?.takeIf { it.action == Intent.ACTION_SEND }; share != null }
        assertEquals("com.whatsapp", share!!.`package`)
        val text = share!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The text is the title, a newline, and then the url at the end; the text itself is the
        // failure message.
        assertTrue(text, text.startsWith(news.data[0].articleTitle + "\n") && text.endsWith(news.data[0].url!!))
    }

    @Test
    fun sharingToAnAppNotInstalledSaysSo() {
        // No package is installed here, so this share target is missing and a toast says so.
        val page = openFirstArticle(TestSupport.launchToMain())
        page.findViewById<View>(R.id.end_icon).performClick()
        TestSupport.waitFor("the share choices") { TestSupport.latestPopup()?.findViewById<View>(R.id.w_friends)?.isShown == true }
        TestSupport.latestPopup().findViewById<View>(R.id.w_friends).performClick()
        val missing = app.getString(R.string.s_qxazyy)
        TestSupport.waitFor("the toast") { StartTestSupport.lastToast() == missing }
    }

    @Test
    fun aStocksNoticeOpensItsDocument() {
        TestSupport.launchToMain()
        val stock = Intent(app, StockDetailsActivity::class.java).putExtra("market", "HKEX").putExtra("symbol", "00700").putExtra("securityType", 1)
        val detail = Robolectric.buildActivity(StockDetailsActivity::class.java, stock).setup().get()
        // A set pagerAdapter means the tabs exist and a page can be chosen.
        TestSupport.waitFor("the tabs") { detail.pagerAdapter != null }
        // Index 3 is the page whose NoticeFragment is waited for next.
        detail.binding.viewPager.currentItem = 3
        TestSupport.waitFor("the notices tab") { detail.supportFragmentManager.fragments.any { it is NoticeFragment && it.isResumed } }
        // single() also fails if more than one NoticeFragment is present.
        val list = detail.supportFragmentManager.fragments.filterIsInstance<NoticeFragment>().single().bindView.recyclerView
        val notices = list.adapter as NoticesAdapter
        TestSupport.waitFor("the notices") { notices.data.isNotEmpty() }
        clickRow(list, 0)
        val page = TestSupport.waitForStart(WebViewActivity::class.java)
        // The notice page loads the notice's file url and shows its title.
        assertEquals(notices.data[0].ossFile, loadedUrl(page))
        assertEquals(notices.data[0].noticeTitle, page.findViewById<TextView>(R.id.title).text.toString())
    }

    private fun newsOf(home: DiscoverFragment): NewsAdapter {
        // f0 must be resumed before its list can be read, then the wait below covers the news
        // call.
        TestSupport.waitFor("the first news tab") { home.childFragmentManager.findFragmentByTag("f0")?.isResumed == true }
        val list = (home.childFragmentManager.findFragmentByTag("f0") as NewsListFragment).bindView.recyclerView
        val news = list.adapter as NewsAdapter
        TestSupport.waitFor("the news") { news.data.isNotEmpty() }
        return news
    }

    private fun openFirstArticle(main: MainActivity): WebViewActivity {
        // Called only for its waits; its adapter isn't needed.
        newsOf(main.getHomeFragment())
        val home = main.getHomeFragment()
        clickRow((home.childFragmentManager.findFragmentByTag("f0") as NewsListFragment).bindView.recyclerView, 0)
        return TestSupport.waitForStart(WebViewActivity::class.java)
    }

    /** Taps the home menu's entry [key], turning to its page first. */
    private fun clickMenu(home: DiscoverFragment, key: String) {
        // The menu data is a list of pages, each a list of entries; `page` is the first page
        // holding `key`, or -1 if none does.
        val pages = home.menuAdapter.data
        val page = pages.indexOfFirst { p -> p.any { it.key == key } }
        home.bindView.vpMenu.setCurrentItem(page, false)
        val rv = home.bindView.vpMenu.getChildAt(0) as RecyclerView
        // Laying out the pager's RecyclerView makes its view holders, so the current page's holder
        // can be found.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 800)
        // The holder at position `page` holds that page's grid of entries.
        val grid = rv.findViewHolderForAdapterPosition(page)!!.itemView.findViewById<RecyclerView>(R.id.menu_rv)
        // The row clicked is the entry's index within its own page.
        clickRow(grid, pages[page].indexOfFirst { it.key == key })
    }

    private fun started(cls: Class<*>): Intent =
        generateSequence { TestSupport.nextStarted() }.firstOrNull { it.component?.className == cls.name }
            ?: throw AssertionError("${cls.simpleName} was not started")

    /**
     * Registers a package with only its name set, enough for the package manager to report it
     * installed.
     */
    private fun installApp(pkg: String) = shadowOf(app.packageManager).installPackage(
        PackageInfo().apply { packageName = pkg; applicationInfo = ApplicationInfo().apply { packageName = pkg } })
}
