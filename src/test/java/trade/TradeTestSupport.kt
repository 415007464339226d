package trade

import android.app.Activity
import android.content.Intent
import android.os.Looper
import java.time.Duration
import android.view.View
import android.view.WindowManagerGlobal
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import app.AppConfig
import app.UserSession
import com.alibaba.fastjson.JSONObject
import com.link_wh.R
import http.ApiServiceFactory
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import market.storeStartUpConfig
import stubserver.StubServer

/** Starts the stand-in server for each test and points the app at it; small waits over the app's coroutines. */
abstract class TradeTestSupport {
    lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.start(0)
        System.setProperty("app.api.baseUrl", server.url())
        storeStartUpConfig(app)
    }

    @After
    fun stopServer() = server.shutdown()

    /** Runs the main looper until [done] holds (the app's calls run on IO threads against the server). */
    fun waitUntil(what: String = "condition", done: () -> Boolean) {
        // by the wall clock: the stand-in server and the app's calls run on other threads, slower on a busy machine
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what (last toast: ${lastToast()})")
    }

    /** Lets the app's pending calls come back (about a second). */
    fun settle() = repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25)); Thread.sleep(20) }

    /** The text of the app's last toast (ToastUtils shows one shared custom view). */
    fun lastToast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv)?.text?.toString()

    fun waitForToast(text: String) = waitUntil("toast '$text'") { lastToast() == text }

    /** The demo user logs in as LoginSuccessHandler stores it. */
    fun logIn() {
        val app = RuntimeEnvironment.getApplication()
        val result = runBlocking { ApiServiceFactory.getEncryptedOrDefaultService(app, true).loginUser(JSONObject()) }
        UserSession.saveUser(result.data?.userinfo)
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /** The trading-account log-in with its second factor, stored as LoginCounterActivity stores it. */
    fun counterLogIn(accountId: String = "80001234") = runBlocking {
        val api = ApiServiceFactory.getEncryptedOrDefaultService(app, true)
        val id = JSONObject().apply { put("accountId", accountId); put("password", "Secret123") }
        if (api.loginAccount(id).data?.isNeed2Fa == true) {
            api.send2faCode(JSONObject().apply { put("accountId", accountId) })
            api.login2fa(id.apply { put("token", server.lastSmsCode()) })
        }
        UserSession.setLoginTradeAccount(true)
        UserSession.setOpen(true)
        UserSession.setTradeId(accountId)
    }

    /** A trade password set as TradePasswordSet2Activity sets it. */
    fun setTradePassword(password: String) = runBlocking {
        ApiServiceFactory.getEncryptedOrDefaultService(app, true).setTradePassword(JSONObject().apply { put("password", password); put("captcha", "") })
        UserSession.setSetTradePass(true)
    }

    fun text(id: Int) = app.getString(id)

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent ?: Intent(RuntimeEnvironment.getApplication(), cls)).setup().get()

    /** Starts, as Android would, the activity [from] asked for last. */
    fun <T : Activity> follow(from: Activity, cls: Class<T>): T {
        val next = shadowOf(from).nextStartedActivity ?: throw AssertionError("nothing started from ${from.javaClass.simpleName}")
        check(next.component?.className == cls.name) { "started ${next.component?.className}, not ${cls.name}" }
        return launch(cls, next)
    }

    /**
     * A shown view with [id] in the newest window (activity, dialog or popup) that has one, waiting for it to show;
     * with [over], only in the windows opened over that screen (its popups). Searched view by view: a popup's
     * window (BasePopup) wraps the PopupWindow's own root, which findViewById does not enter.
     */
    fun <T : View> shown(id: Int, over: Activity? = null): T {
        var found: T? = null
        waitUntil("a shown ${RuntimeEnvironment.getApplication().resources.getResourceEntryName(id)}") {
            val windows = WindowManagerGlobal.getInstance().windowViews
            found = windows.drop(if (over == null) 0 else windows.indexOf(over.window.decorView) + 1).reversed()
                .filter { (it.context.activity()?.isFinishing) != true }
                .firstNotNullOfOrNull { root -> allViews(root).firstOrNull { it.id == id && it.isShown } as T? }
            found != null
        }
        return found!!
    }

    private fun android.content.Context.activity(): Activity? =
        this as? Activity ?: (this as? android.content.ContextWrapper)?.baseContext?.activity()

    /** Every view under [root] of type [T], depth first. */
    inline fun <reified T : View> all(root: View): List<T> = allViews(root).filterIsInstance<T>()

    fun allViews(root: View): List<View> =
        listOf(root) + if (root is android.view.ViewGroup) (0 until root.childCount).flatMap { allViews(root.getChildAt(it)) } else emptyList()

    /** Row [position] of [list], after laying the list out. */
    fun row(list: androidx.recyclerview.widget.RecyclerView, position: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight.coerceAtLeast(1))
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Taps row [position] of [list] as a finger would. */
    fun clickRow(list: androidx.recyclerview.widget.RecyclerView, position: Int) = click(row(list, position))

    /** A limit buy placed as the order screen places it: priced in plain (checkOrder), then sent encrypted. */
    fun placeOrder(symbol: String, price: Double, num: Int) = runBlocking {
        val form = JSONObject().apply {
            put("symbol", symbol); put("market", "HKEX"); put("securityType", 1); put("tradeNum", num.toString())
            put("tradeType", 1); put("direction", 1); put("tradePrice", price.toString()); put("currency", "HKD"); put("isFinance", 0)
        }
        ApiServiceFactory.getDefaultServiceWithContext(app).checkOrder(form)
        val order = JSONObject(form).apply { put("priceType", 1); put("expireType", 1) }
        ApiServiceFactory.getEncryptedOrDefaultService(app, true).createOrder(order).blockingFirst().also { check(it.code == 1) { it.msg ?: "order refused" } }
    }

    fun click(root: Activity, id: Int) = click(root.findViewById<View>(id))
    fun click(v: View) { v.performClick(); shadowOf(Looper.getMainLooper()).idle() }
}
