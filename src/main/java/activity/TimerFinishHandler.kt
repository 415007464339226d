/*
 * Closes the progress dialog after a request, then starts the activity's countdown on code 1, or
 * otherwise finishes and cancels it.
 */
package activity

import bean.HttpResult

internal class TimerFinishHandler(
  private val result: HttpResult<Any>,
  private val activity: SMSCodeActivity
) {
  operator fun invoke() {
    if (result.code == 1) {
      activity.dismissProgressDialog()
      activity.countdownTimer.start()
    } else {
      activity.dismissProgressDialog()
      activity.countdownTimer.onFinish()
      activity.countdownTimer.cancel()
    }
  }
}
