package user

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import app.UserSession
import com.alibaba.fastjson.JSONObject
import com.link_wh.R
import http.ApiServiceFactory
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.time.Duration

/** The stand-in server for each test, the app pointed at it, and waits over the app's coroutines and animations. */
abstract class UserTestSupport {
    lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.start(0)
        System.setProperty("app.api.baseUrl", server.url())
    }

    @After
    fun stopServer() = server.shutdown()

    /** Runs the main looper (and its clock) until [done] holds; the app's calls run on other threads. */
    fun waitUntil(what: String, done: () -> Boolean) {
        // by the wall clock: the stand-in server and the app's calls run on other threads, slower on a busy machine
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(25, java.util.concurrent.TimeUnit.MILLISECONDS)
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what")
    }

    fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    fun text(id: Int): String = RuntimeEnvironment.getApplication().getString(id)

    /** The text of the app's last toast (ToastUtils shows one shared custom view). */
    fun lastToast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv)?.text?.toString()

    fun waitForToast(id: Int) = text(id).let { t -> waitUntil("toast '$t'") { lastToast() == t } }

    /** The demo user logs in as the log-in screen stores it. */
    fun logIn() {
        val app = RuntimeEnvironment.getApplication()
        val result = runBlocking { ApiServiceFactory.getEncryptedOrDefaultService(app, true).loginUser(JSONObject()) }
        UserSession.saveUser(result.data?.userinfo)
    }

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent ?: Intent(RuntimeEnvironment.getApplication(), cls)).setup().get()

    /** Starts, as Android would, the activity [from] asked for last. */
    fun <T : Activity> follow(from: Activity, cls: Class<T>): T {
        val next = shadowOf(from).nextStartedActivity ?: throw AssertionError("nothing started from ${from.javaClass.simpleName}")
        check(next.component?.className == cls.name) { "started ${next.component?.className}, not ${cls.name}" }
        return launch(cls, next)
    }

    fun startedNext(from: Activity): String? = shadowOf(from).nextStartedActivity?.component?.className

    fun click(root: Activity, id: Int) = click(root.findViewById<View>(id))
    fun click(v: View) { v.performClick(); idle() }

    /** The popup shown last (BasePopup shows its content in a PopupWindow). */
    fun popup(): PopupWindow = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow ?: throw AssertionError("no popup shown")

    /** Whether the popup shown last is showing and holds a view with [id]. */
    fun shownPopupWith(id: Int): Boolean =
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.let { it.isShowing && it.contentView.findViewById<View>(id) != null } == true

    fun clickInPopup(id: Int) = click(popup().contentView.findViewById<View>(id))
}
