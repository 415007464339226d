/*
 * Checks which log-in the trade history screen demands as the sessions are added. openHistory
 * launches a fresh TradeRecordActivity for HK each time; redirected waits until that screen starts
 * another activity, consumes it and checks its class and its code extra. The single test runs
 * three states in order: no session, app log-in only, then both log-ins.
 */
package trade

import activity.LoginActivity
import activity.LoginCounterActivity
import activity.TradeRecordActivity
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The sessions the trade screens rest on: no app log-in answers 401, no trading session 402, each sends to its log-in screen. */
@RunWith(RobolectricTestRunner::class)
class SessionRulesTest : TradeTestSupport() {

    private fun openHistory(): TradeRecordActivity = launch(TradeRecordActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), TradeRecordActivity::class.java).putExtra("marketType", "HK"))

    private fun redirected(from: TradeRecordActivity, to: Class<*>, code: Int) {
        // peekNextStartedActivity leaves the intent in place; the next line takes it off.
        waitUntil("${to.simpleName}") { shadowOf(from).peekNextStartedActivity() != null }
        val next = shadowOf(from).nextStartedActivity
        assertEquals(to.name, next.component?.className)
        assertEquals(code, next.getIntExtra("code", 0))
    }

    @Test
    fun withoutSessionsTheTradeCallsSendToLogIn() {
        redirected(openHistory(), LoginActivity::class.java, 401)
        logIn()
        redirected(openHistory(), LoginCounterActivity::class.java, 402)
        counterLogIn()
        val history = openHistory()
        settle()
        // With both sessions in place, nothing is started even after the calls have had about a
        // second.
        assertEquals(null, shadowOf(history).peekNextStartedActivity())
    }
}
