package simulate

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.AppConfig
import app.UserSession
import bean.Asset
import com.alibaba.fastjson.JSONObject
import com.link_wh.R
import http.ApiServiceFactory
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.time.Duration

/** The stand-in server for each test with the config SplashActivity stores, the demo user, and waits over the app's calls. */
abstract class SimulateTestSupport {
    lateinit var server: StubServer
    val app get() = RuntimeEnvironment.getApplication()
    val api get() = ApiServiceFactory.getDefaultServiceWithContext(app)

    @Before
    fun startServer() {
        server = StubServer.start(0)
        System.setProperty("app.api.baseUrl", server.url())
        runBlocking {
            val config = api.getAppInitConfigList().data
            AppConfig.setMarketData(config)
            config?.market?.quoteNodeList?.firstOrNull()?.let { AppConfig.setHostQuotes(it.httpHost) }
            AppConfig.setBasicData(api.getEnumConfig().data)
        }
    }

    @After
    fun stopServer() = server.shutdown()

    /** The demo user logs in as the log-in screen stores it. */
    fun logIn() {
        val result = runBlocking { ApiServiceFactory.getEncryptedOrDefaultService(app, true).loginUser(JSONObject()) }
        UserSession.saveUser(result.data?.userinfo)
    }

    /** The simulated account of a market (HK, US, CN) as the server lists it. */
    fun account(type: String): Asset = runBlocking {
        api.getSimulateAssetList(JSONObject().apply { put("marketType", type) }).data!!.list.first()
    }

    /** An order placed in a simulated account as the order screen sends it (priceType 2: at the market). */
    fun order(assetId: Int, symbol: String, direction: Int, priceType: Int, price: String, num: Int) {
        val params = JSONObject().apply {
            put("symbol", symbol); put("market", "HKEX"); put("securityType", 1); put("tradeNum", num.toString()); put("tradeType", 1)
            put("direction", direction); put("priceType", priceType); put("expireType", 1); put("tradePrice", price); put("assetId", assetId)
        }
        api.createSimulateOrder(params).blockingFirst().also { check(it.code == 1) { it.msg ?: "order refused" } }
    }

    /** Runs the main looper (and its clock) until [done] holds; the app's calls run on other threads. */
    fun waitUntil(what: String, done: () -> Boolean) {
        // by the wall clock: the stand-in server and the app's calls run on other threads, slower on a busy machine
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what")
    }

    fun text(id: Int): String = app.getString(id)

    /** The text of the app's last toast (ToastUtils shows one shared custom view). */
    fun lastToast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv)?.text?.toString()

    fun waitForToast(text: String) = waitUntil("toast '$text'") { lastToast() == text }

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent ?: Intent(app, cls)).setup().get()

    /** Starts, as Android would, the activity [from] asked for last. */
    fun <T : Activity> follow(from: Activity, cls: Class<T>): T {
        val next = shadowOf(from).nextStartedActivity ?: throw AssertionError("nothing started from ${from.javaClass.simpleName}")
        check(next.component?.className == cls.name) { "started ${next.component?.className}, not ${cls.name}" }
        return launch(cls, next)
    }

    /** A shown view with [id] in any window but [besides]' (activities, dialogs, popups), the newest window first, once one shows. */
    fun <T : View> shown(id: Int, besides: Activity? = null): T {
        var found: T? = null
        waitUntil("a shown view ${app.resources.getResourceEntryName(id)}") {
            found = WindowManagerGlobal.getInstance().windowViews.reversed().filter { it != besides?.window?.decorView }
                .firstNotNullOfOrNull { root -> views(root).firstOrNull { it.id == id && it.isShown } as T? }
            found != null
        }
        return found!!
    }

    /** [root] and all views under it (a popup's decor marks its content a root namespace, which findViewById skips). */
    fun views(root: View): Sequence<View> =
        sequenceOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { views(g.getChildAt(it)) } } ?: emptySequence())

    /** Lays [root] out on a phone-sized screen, so lists and pagers make their rows and pages. */
    fun layOut(root: View) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
    }

    /** [v] as a user reads it: shown on the phone-sized screen, not hidden or laid out below it. */
    fun <T : View> onScreen(v: T): T {
        layOut(v.rootView)
        check(v.isShown && v.getGlobalVisibleRect(Rect())) { "${app.resources.getResourceEntryName(v.id)} is not on the screen" }
        return v
    }

    /** The rows [list] shows, laid out. */
    fun rows(list: RecyclerView): List<View> {
        layOut(list.rootView)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    fun click(v: View) { v.performClick(); shadowOf(Looper.getMainLooper()).idle() }

    /** The texts shown under [root]. */
    fun texts(root: View): List<String> = when {
        !root.isShown -> emptyList()
        root is TextView -> listOf(root.text.toString())
        root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }
}
