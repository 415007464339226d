/*
 * Walks the password screens: the forgotten-password path from the log-in screen, and changing the
 * password from the security screen, first with the old password and then by SMS. Each step that
 * calls the server starts its next screen only after the reply, so waitAndFollow() polls for the
 * started intent before following it. typeCode() copies the code the server recorded, and
 * setNewPassword() finishes both SMS paths the same way, waiting for toast s_xgcg and the screen
 * closing.
 */
package user

import activity.AccountAndSecurityActivity
import activity.FindPasswordActivity
import activity.LoginActivity
import activity.OldLoginPwdActivity
import activity.ReplacePwdActivity
import activity.SMSCodeActivity
import activity.SetPasswordActivity
import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import com.link_wh.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import views.PasswordView
import views.PhoneView

/** A forgotten log-in password, and changing it, knowing it or by SMS. */
@RunWith(RobolectricTestRunner::class)
class PasswordTest : UserTestSupport() {

    /** Types the code the server sent into the SMS screen; the last digit submits it. */
    private fun typeCode(sms: SMSCodeActivity) = sms.findViewById<EditText>(R.id.pinView).setText(server.lastSmsCode())

    /** Sets a new password on SetPasswordActivity and waits for it to close with the success toast. */
    private fun setNewPassword(screen: SetPasswordActivity) {
        // Both fields get the same value; a mismatch would stop the confirm tap before the server
        // is called.
        screen.findViewById<PasswordView>(R.id.v_password).text = "abcd1234"
        screen.findViewById<PasswordView>(R.id.v_password2).text = "abcd1234"
        click(screen, R.id.confirm)
        waitForToast(R.string.s_xgcg)
        waitUntil("the screen to close") { screen.isFinishing }
    }

    private fun <T : Activity> waitAndFollow(from: Activity, cls: Class<T>): T {
        // Polls with peek so the intent is left in place for follow() to take and check.
        waitUntil("${cls.simpleName} to start") { org.robolectric.Shadows.shadowOf(from).peekNextStartedActivity() != null }
        return follow(from, cls)
    }

    @Test
    fun forgotPasswordFromTheLoginScreen() {
        val login = launch(LoginActivity::class.java)
        login.findViewById<PhoneView>(R.id.v_phone).setMobile("13800000000")
        click(login, R.id.qiehuan)
        click(login, R.id.wjmm)
        val find = follow(login, FindPasswordActivity::class.java)
        // An empty number is refused with toast s_qsrsjh before any code is requested.
        find.findViewById<PhoneView>(R.id.v_phone).setMobile("")
        click(find, R.id.hqyzm)
        assertEquals(text(R.string.s_qsrsjh), lastToast())

        find.findViewById<PhoneView>(R.id.v_phone).setMobile("13800000000")
        click(find, R.id.hqyzm)
        val sms = waitAndFollow(find, SMSCodeActivity::class.java)
        // The SMS screen masks the middle of the number, keeping the first three and last four
        // digits: 13800000000 shows as 138****0000.
        assertEquals("138****0000", sms.findViewById<TextView>(R.id.phone).text.toString())
        typeCode(sms)
        setNewPassword(waitAndFollow(sms, SetPasswordActivity::class.java))
    }

    @Test
    fun changePasswordKnowingTheOldOneOrBySms() {
        logIn()
        val security = launch(AccountAndSecurityActivity::class.java)
        click(security, R.id.xgdlmm_layout)
        val old = follow(security, OldLoginPwdActivity::class.java)
        click(old, R.id.qd)
        // Confirming with no old password gives toast s_qsrydlmm and stays on the screen.
        assertEquals(text(R.string.s_qsrydlmm), lastToast())

        old.findViewById<PasswordView>(R.id.v_password).text = "demo1234"
        // The old password must match the server's record before ReplacePwdActivity is started.
        click(old, R.id.qd)
        val replace = waitAndFollow(old, ReplacePwdActivity::class.java)
        replace.findViewById<EditText>(R.id.new_password).setText("abcd1234")
        replace.findViewById<EditText>(R.id.new_password2).setText("abcd1234")
        click(replace, R.id.find_password_btn)
        waitForToast(R.string.s_xgcg)
        waitUntil("the screen to close") { replace.isFinishing }

        val forgot = launch(OldLoginPwdActivity::class.java)
        // The forgot link skips the old password and goes to SMS verification, then to the same
        // new-password screen as the forgotten-password path.
        click(forgot, R.id.wjmm)
        val sms = waitAndFollow(forgot, SMSCodeActivity::class.java)
        typeCode(sms)
        setNewPassword(waitAndFollow(sms, SetPasswordActivity::class.java))
    }
}
