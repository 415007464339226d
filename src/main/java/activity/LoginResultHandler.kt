/*
 * Ends a login request on the login-counter screen: it hides the progress dialog, then either
 * shows the 2FA dialog or records success and closes the screen.
 */
package activity

import app.UserSession
import bean.HttpResult
import bean.UserCounterBean
import com.orhanobut.hawk.Hawk
import event.CounterLoginSuccessEvent
import org.greenrobot.eventbus.EventBus
import utils.ActivityStack

/**
 * Handle login result and show 2FA dialog if needed
 */
suspend fun LoginCounterActivity.LoginResultHandler(result: HttpResult<UserCounterBean>) {
    dismissProgressDialog()
    if (result.data?.isNeed2Fa == true) {
        // show 2FA
        if (!m2FADialog.isShowing) {
            accountText.text = binding.accountView.getMobile()
            codeEditText.setText("")
            if (!m2FADialog.isShowing) {
                dialogShowing = true
                m2FADialog.show()
            }
        }
    } else {
        // A fast-login counter of 2 skips the timestamp and success event, but the wrong-count
        // reset below still runs.
        if (UserSession.getFastLoginCounter() != 2) {
            Hawk.put("loginCounterTime", System.currentTimeMillis())
            EventBus.getDefault().post(CounterLoginSuccessEvent())
        }
        UserSession.setFingerPasswordWrongCount(5)

        // code is not result.code; 401 or 402 unwinds the stack to MainActivity instead of
        // finishing only this screen.
        if (code == 401 || code == 402) {
            ActivityStack.finishToActivity(MainActivity::class.java)
        } else {
            finish()
        }
    }
}
