/*
 * On code 1 it starts the activity's countdown timer, and on any other code it runs the timer's
 * finish handler and then cancels it. Both paths hide the progress bar and show the send-code
 * view.
 */
package activity

import android.view.View
import bean.HttpResult

/**
 * 根据请求结果启动或结束倒计时，并切换视图显示
 */
internal fun LoginStatusUpdateCoroutine(end: HttpResult<*>, activity: LoginCounterActivity) {
    if (end.code == 1) {
        activity.countDownTimer.start()
        activity.progressBar.visibility = View.GONE
        activity.sendCodeView.visibility = View.VISIBLE
    } else {
        activity.countDownTimer.onFinish()
        activity.countDownTimer.cancel()
        activity.progressBar.visibility = View.GONE
        activity.sendCodeView.visibility = View.VISIBLE
    }
}
