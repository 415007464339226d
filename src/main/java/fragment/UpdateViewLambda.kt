/*
 * Updates TradeFragment after a send-code request. Code 1 starts the countdown timer, and any
 * other code finishes and cancels it. Both cases hide the progress bar and show the send-code
 * view.
 */
package fragment

import android.view.View
import bean.HttpResult

internal class UpdateViewLambda(private val result: HttpResult<Any>, val fragment: TradeFragment) {
    suspend fun invoke() {
        if (result.code == 1) {
            fragment.countdownTimer.start()
            fragment.progressBar.visibility = View.GONE
            fragment.sendCodeView.visibility = View.VISIBLE
        } else {
            fragment.countdownTimer.onFinish()
            fragment.countdownTimer.cancel()
            fragment.progressBar.visibility = View.GONE
            fragment.sendCodeView.visibility = View.VISIBLE
        }
    }
}
