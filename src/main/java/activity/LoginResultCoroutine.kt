/*
 * Holds two LoginActivity response handlers. The first resets and re-enables the login button,
 * then may open a popup for certain codes. The second starts the countdown only when the code is
 * 1.
 */
package activity

import bean.HttpResult
import bean.LoginBean

import com.link_wh.R

import utils.NumberUtils

suspend fun LoginActivity.loginResultCoroutine(r: HttpResult<LoginBean>) {
    binding().login.backToStart()

    binding().login.isEnabled = true

    // Codes 1010110 and 1010109 show the notice popup, 1010602 shows the logoff popup, and any
    // other code only resets the button.
    if (r.code == 1010110 || r.code == 1010109) {
        iKnowPopWindow.setDialogText(
            NumberUtils.getStringSafe(this , R.string.s_wxts),
            r.msg ?: "",
            ""
        )
        iKnowPopWindow.showPopupWindow()
    } else if (r.code == 1010602) {
        logoffPopWindow.setMessage(r.msg)
        logoffPopWindow.showPopupWindow()
    }
}

fun LoginActivity.LoginResultCoroutine(
    activity: LoginActivity,
    login: HttpResult<Any?>
) {
    if (login.code == 1) {
        activity.dismissProgressDialog()
        activity.countDownTimer.start()
    } else {
        activity.dismissProgressDialog()
        activity.countDownTimer.onFinish()
        activity.countDownTimer.cancel()
    }
}
