package start

import activity.MainActivity
import activity.PushNewsDetailsActivity
import activity.WebViewActivity
import android.content.Intent
import android.widget.TextView
import com.link_wh.R
import com.umeng.message.PushAgent
import com.umeng.message.entity.UMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.StartTestSupport.app
import start.StartTestSupport.loadedUrl
import testsupport.TestSupport
import utils.ActivityStack
import utils.EventBusHelper

/** A tapped push notification opens its text, or its link, over the main screen. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    private fun tap(afterOpen: String, title: String, text: String, link: String? = null) =
        PushAgent.getInstance(app).notificationClickHandler.handleMessage(app, UMessage().apply {
            after_open = afterOpen
            this.title = title
            this.text = text
            if (link != null) extra = mapOf("extra" to "{\"link\":\"$link\"}")
        })

    /** Main screens of earlier tests in this JVM stop listening for pushes on the app's event bus. */
    @Before
    fun onlyThisTestsMainScreenListens() =
        generateSequence { ActivityStack.findActivity(MainActivity::class.java) }.forEach { EventBusHelper.getInstance().unregister(it); ActivityStack.removeActivity(it) }

    @Test
    fun aTappedPushOpensItsTextOnceTheAppHasStarted() {
        // The app is not running: the tap starts it, and the main screen opens the message for the logged-in user.
        TestSupport.logIn()
        tap("go_app", "Dividend paid", "HKD 0.10 per share reached your account.")
        TestSupport.launchToMain()
        val details = TestSupport.waitForStart(PushNewsDetailsActivity::class.java)
        assertEquals("Dividend paid", details.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("HKD 0.10 per share reached your account.", details.findViewById<TextView>(R.id.content).text.toString())

        // Opened once: the main screen coming back does not open it again.
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        TestSupport.idle(500)
        assertNull(generateSequence { TestSupport.nextStarted() }.firstOrNull { it.component?.className == PushNewsDetailsActivity::class.java.name })
    }

    @Test
    fun aPushWithALinkOpensThePage() {
        TestSupport.launchToMain()
        val link = TestSupport.server().url() + "app_page/#/dashboard/activityCenter"
        tap("go_custom", "New activity", "Join now", link)
        assertEquals(link, loadedUrl(TestSupport.waitForStart(WebViewActivity::class.java)))
    }
}
