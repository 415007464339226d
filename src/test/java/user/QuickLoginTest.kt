/*
 * Sets up and then changes a gesture password for quick log-in to the trading account. Biometrics
 * are switched off first, so the offer that follows a trading-account log-in leads to
 * GesturePasswordActivity. draw() turns cell numbers into touch events on the PatternLockerView,
 * and the test reads the screen's tip, whether it finished, and what UserSession stored: the
 * log-in type and an upper-case MD5 of the cells as a list string such as "[0,1,2,5]". Changing
 * the gesture needs the current one drawn first; a refused trading password in the forgot popup
 * leaves the stored gesture as it was.
 */
package user

import activity.AccountAndSecurityActivity
import activity.GesturePasswordActivity
import android.hardware.biometrics.BiometricManager
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import app.UserSession
import com.github.ihsg.patternlocker.PatternLockerView
import com.link_wh.R
import com.orhanobut.hawk.Hawk
import event.CounterLoginSuccessEvent
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import utils.Md5Utils
import views.PasswordView
import views.skinView.SkinSwitchButton

/** Quick log-in to the trading account with a gesture password (this device has no biometrics). */
@RunWith(RobolectricTestRunner::class)
class QuickLoginTest : UserTestSupport() {

    /** Draws through the pad's cells 0..8 in the given order. */
    private fun draw(pad: PatternLockerView, vararg cells: Int) {
        // The 3×3 grid is a square of the pad's smaller side, centred. For a 900×1200 pad a cell
        // is 300, the grid starts at y 150, and cell 5 (row 1, column 2) is touched at x 750, y
        // 600.
        val cell = minOf(pad.width, pad.height) / 3f
        fun x(i: Int) = (pad.width - 3 * cell) / 2 + (i % 3 + 0.5f) * cell
        fun y(i: Int) = (pad.height - 3 * cell) / 2 + (i / 3 + 0.5f) * cell
        // Every event shares the same down time, and each later one is one millisecond on, so the
        // view sees a single stroke in order.
        val t = SystemClock.uptimeMillis()
        cells.forEachIndexed { n, i ->
            val action = if (n == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + n, action, x(i), y(i), 0))
        }
        // The stroke ends where the last cell was touched; idle() then runs whatever the view
        // posted to the main looper.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + cells.size, MotionEvent.ACTION_UP, x(cells.last()), y(cells.last()), 0))
        idle()
    }

    @Test
    fun setAGesturePasswordAfterTheTradingAccountLogInThenChangeIt() {
        // With no biometric authentication available, the quick log-in offer leads to the gesture
        // option.
        Shadow.extract<ShadowBiometricManager>(app().getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        logIn()
        UserSession.setLoginTradeAccount(true)
        val security = launch(AccountAndSecurityActivity::class.java)
        // Right after a trading-account log-in the app offers quick log-in.
        Hawk.put("loginCounterTime", System.currentTimeMillis())
        EventBus.getDefault().post(CounterLoginSuccessEvent())
        idle()
        assertTrue(shownPopupWith(R.id.dlfs))
        clickInPopup(R.id.confirm)
        val gesture = follow(security, GesturePasswordActivity::class.java)
        val pad = gesture.findViewById<PatternLockerView>(R.id.pattern_lock_view)
        val tip = gesture.findViewById<TextView>(R.id.tip)
        draw(pad, 0, 1, 2)
        // A three-cell pattern is refused with tip s_zsljsgd, while the four-cell pattern below is
        // accepted.
        assertEquals(text(R.string.s_zsljsgd), tip.text.toString())
        draw(pad, 0, 1, 2, 5)
        // The same pattern drawn twice confirms it; the screen then finishes with log-in type 2
        // and the pattern's hash stored.
        draw(pad, 0, 1, 2, 5)
        assertTrue(gesture.isFinishing)
        assertEquals(2, UserSession.getLoginCounterType())
        assertEquals(Md5Utils.md5Upper("[0,1,2,5]"), UserSession.getFingerPassword())

        val again = launch(AccountAndSecurityActivity::class.java)
        assertTrue(again.findViewById<SkinSwitchButton>(R.id.switch_gesture).isChecked)
        click(again, R.id.xgssmm_layout)
        val change = follow(again, GesturePasswordActivity::class.java)
        val changePad = change.findViewById<PatternLockerView>(R.id.pattern_lock_view)
        draw(changePad, 0, 3, 6, 7)
        // A pattern that does not match shows tip s_mmcw formatted with the number 4.
        assertEquals(app().getString(R.string.s_mmcw, 4), change.findViewById<TextView>(R.id.tip).text.toString())
        // Forgot the gesture: the trading password is checked against the stored one, whose key is a placeholder, so it is refused.
        click(change, R.id.wjmm)
        popup().contentView.findViewById<PasswordView>(R.id.v_password).text = "123456"
        clickInPopup(R.id.confirm)
        assertTrue(shownPopupWith(R.id.v_password))
        clickInPopup(R.id.cancel)
        // The refused trading password left the popup open; after cancelling it the stored gesture
        // is unchanged.
        assertEquals(Md5Utils.md5Upper("[0,1,2,5]"), UserSession.getFingerPassword())
        // The current pattern is drawn first to unlock the change, then the new one twice to
        // confirm it.
        draw(changePad, 0, 1, 2, 5)
        draw(changePad, 2, 5, 8, 7)
        draw(changePad, 2, 5, 8, 7)
        assertTrue(change.isFinishing)
        assertEquals(Md5Utils.md5Upper("[2,5,8,7]"), UserSession.getFingerPassword())
    }

    /**
     * The Robolectric application, used for its system services and strings.
     */
    private fun app() = org.robolectric.RuntimeEnvironment.getApplication()
}
