/*
 * Covers the message centre and the push settings. It checks unread counts and mark-all-read,
 * opening a kind's notices, a logged-out visit sent to LoginActivity with code 401, and turning
 * one push switch off. The switches helper reads the saved switch states from the server as a map
 * from type to status, so each settings test checks the server's copy besides the screen. When
 * system notifications are blocked, a tap on a switch must leave every saved status at 1.
 */
package service

import activity.LoginActivity
import activity.MessageRemindActivity
import activity.MineMessageActivity
import activity.PushSettingActivity
import adapter.MessageListAdapter
import adapter.MessageRemindAdapter
import adapter.PushListAdapter
import android.app.NotificationManager
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.link_wh.R
import http.ApiServiceFactory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.TestSupport

/** The message centre and the push settings. */
@RunWith(RobolectricTestRunner::class)
class MessagesTest : ServiceTestSupport() {

    /**
     * associate keeps the last entry for a repeated type. The three types checked below each
     * appear once.
     */
    private fun switches() = runBlocking {
        ApiServiceFactory.getDefaultServiceWithContext(app).getPushSettingInfo(JSONObject().fluentPut("key", "message_switch"))
    }.data!!.value!!.associate { it.type to it.status }

    @Test
    fun readTheNoticesAndMarkAllRead() {
        logIn()
        val centre = launch(MineMessageActivity::class.java)
        val list = centre.bindingView.recyclerView
        val kinds = list.adapter as MessageListAdapter
        waitUntil("the message kinds") { kinds.data.isNotEmpty() }
        // Located by type, since the order of the kinds is not checked.
        val system = kinds.data.indexOfFirst { it.type == "system_notice" }
        assertEquals("Your demo account is ready.", row(list, system).findViewById<TextView>(R.id.desc).text.toString())
        // Before mark-all-read, the system kind shows one unread notice.
        assertEquals("1", row(list, system).findViewById<TextView>(R.id.tv_unread).text.toString())

        val markAllRead = centre.bindingView.bar.rightIcon
        assertTrue("the mark-all-read key shows", markAllRead.isShown)
        markAllRead.performClick()
        // The wait watches the adapter's unread count; the badge's visibility is then checked, so
        // both the data and the view must update.
        waitUntil("all marked read") { kinds.data[system].unReadCount == 0 }
        assertEquals(View.GONE, row(list, system).findViewById<View>(R.id.tv_unread).visibility)

        // row() lays the list out again first, so the click lands on the current view of the
        // system row.
        row(list, system).performClick()
        val notices = TestSupport.waitForStart(MessageRemindActivity::class.java)
        val rows = notices.bindingView.recyclerView.adapter as MessageRemindAdapter
        waitUntil("the notices") { rows.data.isNotEmpty() }
        assertEquals("Welcome", rows.data[0].title)
        assertEquals("Your demo account is ready.", row(notices.bindingView.recyclerView, 0).findViewById<TextView>(R.id.desc).text.toString())
        val settings = notices.bindingView.baseBar.rightIcon
        assertTrue("the push settings key shows", settings.isShown)
        settings.performClick()
        TestSupport.waitForStart(PushSettingActivity::class.java)
    }

    @Test
    fun aLapsedSessionIsSentToLogIn() {
        // No logIn(): the centre's request is refused, and the 401 code reaches LoginActivity as
        // its code extra.
        launch(MineMessageActivity::class.java)
        val login = TestSupport.waitForStart(LoginActivity::class.java)
        assertEquals(401, login.intent.getIntExtra("code", 0))
    }

    @Test
    fun switchOffTradeNotices() {
        logIn()
        val screen = launch(PushSettingActivity::class.java)
        val list = screen.bindingView.listView
        val adapter = list.adapter as PushListAdapter
        // Three switches are expected, one each for stock_news, trade_notice and system_notice.
        waitUntil("the switches") { adapter.data.size == 3 }
        // With notifications allowed, the summary shows s_ykq; the blocked test expects s_wkq
        // instead.
        assertEquals(text(R.string.s_ykq), screen.bindingView.summaryText.text.toString())
        val trade = adapter.data.indexOfFirst { it.type == "trade_notice" }
        // The tap goes to the row's click view; the switch itself is only read for its checked
        // state.
        row(list, trade).findViewById<View>(R.id.click).performClick()
        waitUntil("the switch to turn off") { adapter.data[trade].status == 0 }
        assertFalse(row(list, trade).findViewById<CompoundButton>(R.id.switch_btn).isChecked)
        // Only trade_notice changes on the server; the other two keep status 1.
        assertEquals(mapOf("stock_news" to 1, "trade_notice" to 0, "system_notice" to 1), switches())
    }

    @Test
    fun withNotificationsBlockedTheSwitchesStay() {
        logIn()
        // Notifications are blocked before the screen opens, which changes both the summary text
        // and what a tap does.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val screen = launch(PushSettingActivity::class.java)
        val adapter = screen.bindingView.listView.adapter as PushListAdapter
        waitUntil("the switches") { adapter.data.size == 3 }
        assertEquals(text(R.string.s_wkq), screen.bindingView.summaryText.text.toString())
        row(screen.bindingView.listView, 0).findViewById<View>(R.id.click).performClick()
        // There is no state change to wait on. A fixed pause lets any request start, and the
        // always-true wait then lets the main thread run queued work before the server is read.
        Thread.sleep(500)
        waitUntil("the main thread") { true }
        // Every saved switch still has status 1.
        assertEquals(setOf(1), switches().values.toSet())
    }
}
