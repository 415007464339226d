/*
 * Covers registration and both ways into LoginActivity, an SMS code or a password, against the
 * StubServer. Each flow first trips a check that stops it with a toast, then completes, and the
 * result is read from UserSession, Hawk and the screen started next. SMS codes are not guessed:
 * sendAndTypeCode() asks for one through the screen's button and copies the one the server
 * recorded. The log-in test also reads MainActivity's launch mode from the package manager, since
 * a second log-in relies on it.
 */
package user

import activity.LoginActivity
import activity.MainActivity
import activity.RegisActivity
import android.content.ComponentName
import android.content.pm.ActivityInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import app.UserSession
import com.link_wh.R
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import views.PasswordView
import views.PhoneView

/** Register, and log in with an SMS code or a password. */
@RunWith(RobolectricTestRunner::class)
class LoginTest : UserTestSupport() {

    /**
     * Fills the log-in screen's phone field with the test account's number.
     */
    private fun LoginActivity.typePhone() = findViewById<PhoneView>(R.id.v_phone).setMobile("13800000000")

    /** Asks for a code with the screen's "get code" button and types the one the server sent. */
    private fun sendAndTypeCode(screen: android.app.Activity) {
        click(screen, R.id.hqyzm)
        // The button disables itself once the countdown starts, after the code request; the code
        // is then taken from the server's record.
        waitUntil("the code countdown") { !screen.findViewById<TextView>(R.id.hqyzm).isEnabled }
        screen.findViewById<EditText>(R.id.edit_yzm).setText(server.lastSmsCode())
    }

    @Test
    fun registerFromTheLoginScreenAfterAgreeingInThePopup() {
        val login = launch(LoginActivity::class.java)
        click(login, R.id.register)
        val regis = follow(login, RegisActivity::class.java)
        regis.findViewById<PhoneView>(R.id.mobile_input).setMobile("13800000000")
        sendAndTypeCode(regis)
        regis.findViewById<PasswordView>(R.id.edit_password).text = "abcd1234"
        regis.findViewById<PasswordView>(R.id.edit_repassword).text = "abcd1235"
        click(regis, R.id.confirm)
        // Different passwords are refused with toast s_lcmmsrbyz and nothing is submitted.
        assertEquals(text(R.string.s_lcmmsrbyz), lastToast())

        regis.findViewById<PasswordView>(R.id.edit_repassword).text = "abcd1234"
        click(regis, R.id.confirm)
        clickInPopup(R.id.confirm) // the consent popup: agreeing ticks the box and submits
        waitForToast(R.string.s_zccg)
        // The consent popup, not the test, ticked the agreement box, and the registration leaves
        // the user logged in and moves on to MainActivity.
        assertTrue(regis.findViewById<CheckBox>(R.id.check_agreement).isChecked)
        assertTrue(UserSession.isLoggedIn())
        assertEquals(MainActivity::class.java.name, startedNext(regis))
    }

    @Test
    fun logInWithAnSmsCodeThenWithAPassword() {
        val login = launch(LoginActivity::class.java)
        login.typePhone()
        login.findViewById<CheckBox>(R.id.read).isChecked = true
        click(login, R.id.login)
        // Without a code the log-in is refused with toast s_qsryzm.
        assertEquals(text(R.string.s_qsryzm), lastToast())

        sendAndTypeCode(login)
        click(login, R.id.login)
        waitUntil("the log-in to finish the screen") { login.isFinishing }
        assertTrue(UserSession.isLoggedIn())
        // A successful log-in stores the phone number in Hawk under "loginMobile".
        assertEquals("13800000000", Hawk.get("loginMobile", ""))
        // A log-in after a 401 opens the main screen again: the running one takes it and its LogoffCancelEvent.
        val main = login.packageManager.getActivityInfo(ComponentName(login, MainActivity::class.java), 0)
        // singleTask means a second start of MainActivity reaches the running instance rather than
        // stacking a new one.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, main.launchMode)

        val again = launch(LoginActivity::class.java)
        // Launching the log-in screen clears the session, so the password log-in below starts
        // logged out.
        assertFalse("opening the log-in screen ends the session", UserSession.isLoggedIn())
        click(again, R.id.qiehuan)
        // After the toggle the screen is in password mode and the toggle's own label reads
        // s_yzmdl.
        assertEquals(text(R.string.s_yzmdl), again.findViewById<TextView>(R.id.qiehuan).text.toString())
        again.findViewById<PasswordView>(R.id.v_password).text = "demo1234"
        again.findViewById<CheckBox>(R.id.read).isChecked = true
        click(again, R.id.login)
        waitUntil("the password log-in") { again.isFinishing }
        assertTrue(UserSession.isLoggedIn())
    }
}
