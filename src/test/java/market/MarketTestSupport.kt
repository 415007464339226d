package market

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import app.AppConfig
import app.UserSession
import com.alibaba.fastjson.JSONObject
import http.ApiServiceFactory
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.time.Duration

/** What SplashActivity stores before the main screen: the init config with its nodes, and the enum config. */
fun storeStartUpConfig(app: Application) = runBlocking {
    val api = ApiServiceFactory.getDefaultServiceWithContext(app)
    val config = api.getAppInitConfigList().data
    AppConfig.setMarketData(config)
    config?.info?.infoNodeList?.firstOrNull()?.let { AppConfig.setHostNews(it.httpHost) }
    config?.market?.quoteNodeList?.firstOrNull()?.let {
        AppConfig.setHostQuotes(it.httpHost)
        AppConfig.setHostQuotesWebsocket(it.pushHost ?: "")
    }
    AppConfig.setBasicData(api.getEnumConfig().data)
}

/** The stand-in server for each test, the config SplashActivity stores, and small waits over the app's coroutines. */
abstract class MarketTestSupport {
    lateinit var server: StubServer
    val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        server = StubServer.start(0)
        System.setProperty("app.api.baseUrl", server.url())
        storeStartUpConfig(app)
    }

    @After
    fun stopServer() = server.shutdown()

    fun waitUntil(what: String, done: () -> Boolean) {
        // by the wall clock: the stand-in server and the app's calls run on other threads, slower on a busy machine
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** The demo user logs in as LoginSuccessHandler stores it. */
    fun logIn() {
        val result = runBlocking { ApiServiceFactory.getEncryptedOrDefaultService(app, true).loginUser(JSONObject()) }
        UserSession.saveUser(result.data?.userinfo)
    }

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent ?: Intent(app, cls)).setup().get()

    /** Starts, as Android would, the activity [from] asked for last. */
    fun <T : Activity> follow(from: Activity, cls: Class<T>): T {
        val next = shadowOf(app).nextStartedActivity ?: throw AssertionError("nothing started from ${from.javaClass.simpleName}")
        check(next.component?.className == cls.name) { "started ${next.component?.className}, not ${cls.name}" }
        return launch(cls, next)
    }

    fun started(): String? = shadowOf(app).nextStartedActivity?.component?.className

    /** Lays [list] out and taps row [position] as a finger would. */
    fun clickRow(list: RecyclerView, position: Int) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight.coerceAtLeast(1))
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun texts(root: View): List<String> = when (root) {
        is TextView -> listOf(root.text.toString())
        is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()
        ?: ShadowToast.getLatestToast()?.view?.let { texts(it).firstOrNull() }
}
